/*
 * Wires the app's object graph: a root component built from the application context holds app-wide
 * objects. Child components for retained activity state, activities, fragments, views, ViewModels
 * and services are created through builders that carry their parent components down. Each
 * component fills Provider fields in its initialize step. Each Provider wraps a SwitchingProvider
 * whose integer id selects one construction branch; DoubleCheck or SingleCheck wrapping caches one
 * instance per component, while an unwrapped one builds anew on every get. Injection methods
 * resolve those Providers and pass the values to per-class member injectors in a fixed order, and
 * nothing is built until first requested.
 */
package com.milatro.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.milatro.app.activity.ActivityNavigator;
import com.milatro.app.activity.BaseActivity_MembersInjector;
import com.milatro.app.activity.SubActivity;
import com.milatro.app.activity.SubActivity_MembersInjector;
import com.milatro.app.elronex.ElroNexWrapper;
import com.milatro.app.elronex.PushWrapper;
import com.milatro.app.config.Config;
import com.milatro.app.config.ConfigSettings;
import com.milatro.app.debug.DebugActivity;
import com.milatro.app.debug.DebugScreenViewModel;
import com.milatro.app.debug.DebugScreenViewModel_HiltModules;
import com.milatro.app.di.AppModule;
import com.milatro.app.di.AppModule_ConfigSettings$app_liveReleaseFactory;
import com.milatro.app.di.RestModule_ProvideAuthServiceFactory;
import com.milatro.app.di.AppModule_ProvideAppSettingsFactory;
import com.milatro.app.di.AppModule_ProvideCCoroutineScopeFactory;
import com.milatro.app.di.AppModule_ProvideConfigFactory;
import com.milatro.app.di.AppModule_ProvideConfigStoreFactory;
import com.milatro.app.di.AppModule_ProvideDaoSessionFactory;
import com.milatro.app.di.AppModule_ProvideSessionPrefsFactory;
import com.milatro.app.di.AppModule_ProvideSharedPreferencesFactory;
import com.milatro.app.di.RestModule_ProvideCacheFactory;
import com.milatro.app.di.RestModule_ProvideConfigManagerFactory;
import com.milatro.app.di.RestModule_ProvideMainServiceFactory;
import com.milatro.app.fragment.AppWebFragment;
import com.milatro.app.fragment.AppWebFragment_MembersInjector;
import com.milatro.app.fragment.AppWebViewModel;
import com.milatro.app.fragment.AppWebViewModel_HiltModules;
import com.milatro.app.fragment.AuthWebHeaders;
import com.milatro.app.fragment.PrivacyWebFragment;
import com.milatro.app.fragment.PrivacyWebFragment_MembersInjector;
import com.milatro.app.fragment.RouteDetailFragment;
import com.milatro.app.fragment.RouteDetailFragment_MembersInjector;
import com.milatro.app.fragment.WebAppBridge;
import com.milatro.app.fragment.WebViewFragment;
import com.milatro.app.fragment.WebViewFragment_MembersInjector;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.logging.CrashLogger;
import com.milatro.app.logging.SentryCrashLogger;
import com.milatro.app.repository.LocalRepository;
import com.milatro.app.rest.MainService;
import com.milatro.app.rest.okhttp.OnShipInterceptor;
import com.milatro.app.service.WebcamRemoteViewsFactory;
import com.milatro.app.service.WebcamWidgetService;
import com.milatro.app.service.WebcamWidgetService_MembersInjector;
import com.milatro.app.settings.AppSettings;
import com.milatro.app.ui.boardaccount.BoardAccountFragment;
import com.milatro.app.ui.boardaccount.BoardAccountFragment_MembersInjector;
import com.milatro.app.ui.bridge.BridgeFragment;
import com.milatro.app.ui.bridge.BridgeFragment_MembersInjector;
import com.milatro.app.ui.auth.AuthBaseActivity_MembersInjector;
import com.milatro.app.ui.auth.ChangePinActivity;
import com.milatro.app.ui.auth.ChangePinSuccessfulActivity;
import com.milatro.app.ui.auth.LoginLandActivity;
import com.milatro.app.ui.connect.ConnectActivity;
import com.milatro.app.ui.routedetail.RouteDetailBookingActivity;
import com.milatro.app.ui.contact.ContactFragment;
import com.milatro.app.ui.contact.ContactFragment_MembersInjector;
import com.milatro.app.ui.contact.ContactScreenViewModel;
import com.milatro.app.ui.contact.ContactScreenViewModel_HiltModules;
import com.milatro.app.ui.cruiseprice.CruisePriceFragment;
import com.milatro.app.ui.cruiseprice.CruisePriceFragment_MembersInjector;
import com.milatro.app.ui.deeplink.DeepLinkActivity;
import com.milatro.app.ui.fleet.FleetFragment;
import com.milatro.app.ui.fleet.FleetFragment_MembersInjector;
import com.milatro.app.ui.fleet.ShipDataFragment;
import com.milatro.app.ui.fleet.ShipDataFragment_MembersInjector;
import com.milatro.app.ui.gallery.GalleryActivity;
import com.milatro.app.ui.home.HomeActivity;
import com.milatro.app.ui.home.HomeActivityBase_MembersInjector;
import com.milatro.app.ui.home.HomeActivity_MembersInjector;
import com.milatro.app.ui.home.HomeFragment;
import com.milatro.app.ui.home.HomeFragment_MembersInjector;
import com.milatro.app.ui.home.HomeViewModel;
import com.milatro.app.ui.home.HomeViewModel_HiltModules;
import com.milatro.app.ui.home.consent.ConsentDialogFragment;
import com.milatro.app.ui.home.consent.ConsentDialogFragment_MembersInjector;
import com.milatro.app.ui.home.menu.MenuProvider;
import com.milatro.app.ui.home.menu.MenuViewModel;
import com.milatro.app.ui.impression.ImpressionsFragment;
import com.milatro.app.ui.impression.ImpressionsFragment_MembersInjector;
import com.milatro.app.ui.login.AccountProvider;
import com.milatro.app.ui.login.WebAccountProvider;
import com.milatro.app.ui.premium.PremiumFragment;
import com.milatro.app.ui.premium.PremiumFragment_MembersInjector;
import com.milatro.app.ui.regions.RegionsFragment;
import com.milatro.app.ui.regions.RegionsFragment_MembersInjector;
import com.milatro.app.ui.shipposition.ShipPositionFragment;
import com.milatro.app.ui.shipposition.ShipPositionFragment_MembersInjector;
import com.milatro.app.ui.splash.ReleaseNotesDialogFragment;
import com.milatro.app.ui.splash.ReleaseNotesDialogFragment_MembersInjector;
import com.milatro.app.ui.splash.ReleaseNotesPresenter;
import com.milatro.app.ui.splash.SplashActivity;
import com.milatro.app.ui.splash.SplashActivity_MembersInjector;
import com.milatro.app.ui.splash.SplashScreenViewModel;
import com.milatro.app.ui.splash.SplashScreenViewModel_HiltModules;
import com.milatro.app.ui.virtualtour.FullSubActivity;
import com.milatro.app.ui.virtualtour.VirtualTourFragment;
import com.milatro.app.ui.virtualtour.VirtualTourFragment_MembersInjector;
import com.milatro.app.ui.virtualtour.VirtualTourWebFragment;
import com.milatro.app.ui.virtualtour.VirtualTourWebFragment_MembersInjector;
import com.milatro.app.ui.webcams.WebcamsActivity;
import com.milatro.app.ui.webcams.WebcamsFragment;
import com.milatro.app.ui.webcams.WebcamsFragment_MembersInjector;
import com.milatro.app.util.ExternalUrlModifier;
import com.milatro.app.util.RouteRegister;
import com.milatro.app.util.session.SessionPrefs;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.obvovan.lib.rcm.RemoteConfigManager;
import de.obvovan.lib.rcm.configstore.ConfigStore;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;

/**
 * Root entry point: builder() is the only way in, and build() needs an ApplicationContextModule
 * before it returns the SingletonCImpl that every other component is created from.
 */
@DaggerGenerated
public final class DaggerTUICApplication_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on each call, and builders share no state, so two calls could produce
   * two independent graphs, each with its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required module; the field stays null until applicationContextModule() is
   * called.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException here, so a null module fails when it is set
      // rather than later, inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public TUICApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called; almost every construction branch below reads the context from this module, so the
      // graph cannot work without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the retained-activity component; it keeps the root so the child can reach app-wide
   * bindings, and it requires a SavedStateHandleHolder before build.
   */
  private static final class ActivityRetainedCBuilder implements TUICApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ActivityRetainedC build() {
      // Same two-step rule as the root builder: a null value is rejected when set, and a value
      // never set is rejected here with IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl per Activity. It holds the retained component as well as the root, so
   * that ViewModel builders made by the activity are tied to the retained graph.
   */
  private static final class ActivityCBuilder implements TUICApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestors so the fragment component can read activity-level providers such
   * as mainServiceProvider and appSettingsProvider as well as root singletons.
   */
  private static final class FragmentCBuilder implements TUICApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view hosted inside a fragment, keeping the fragment component as
   * its direct parent.
   */
  private static final class ViewWithFragmentCBuilder implements TUICApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view attached directly to an activity; unlike the fragment variant
   * it has no fragment parent.
   */
  private static final class ViewCBuilder implements TUICApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates a ViewModelCImpl for one ViewModel request. Both the SavedStateHandle and the
   * ViewModelLifecycle must be set, or build() throws IllegalStateException naming the missing
   * type.
   */
  private static final class ViewModelCBuilder implements TUICApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ViewModelC build() {
      // The requirements are checked in this order, so when both values are missing the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang straight off the root with no activity parent, so a service sees only
   * root singletons and its own service-level MainService.
   */
  private static final class ServiceCBuilder implements TUICApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TUICApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds ancestor references only, with no Provider fields and no injection methods, so views
   * inside fragments get no members from this component itself.
   */
  private static final class ViewWithFragmentCImpl extends TUICApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same shape as the other components, which pass their own instance
     * into the builders and SwitchingProviders they create.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component with no Provider fields: every fragment dependency comes either from the
   * root, shared across the app, or from the host ActivityCImpl, shared by every fragment of that
   * activity.
   */
  private static final class FragmentCImpl extends TUICApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so ViewModels requested by a fragment use the same key map
     * and a ViewModelCBuilder tied to the same retained component as ViewModels the activity
     * requests.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call; it passes this fragment component down as the parent of the view
     * component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method with a 2 suffix that returns the
     * instance; the returned value is not used by these callers.
     */
    @Override
    public void injectVirtualTourWebFragment(VirtualTourWebFragment arg0) {
      injectVirtualTourWebFragment2(arg0);
    }

    @Override
    public void injectCruisePriceFragment(CruisePriceFragment arg0) {
      injectCruisePriceFragment2(arg0);
    }

    @Override
    public void injectPrivacyWebFragment(PrivacyWebFragment arg0) {
      injectPrivacyWebFragment2(arg0);
    }

    @Override
    public void injectConsentDialogFragment(ConsentDialogFragment arg0) {
      injectConsentDialogFragment2(arg0);
    }

    @Override
    public void injectRegionsFragment(RegionsFragment arg0) {
      injectRegionsFragment2(arg0);
    }

    @Override
    public void injectShipDataFragment(ShipDataFragment arg0) {
      injectShipDataFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectShipPositionFragment(ShipPositionFragment arg0) {
      injectShipPositionFragment2(arg0);
    }

    @Override
    public void injectContactFragment(ContactFragment arg0) {
      injectContactFragment2(arg0);
    }

    @Override
    public void injectBridgeFragment(BridgeFragment arg0) {
      injectBridgeFragment2(arg0);
    }

    @Override
    public void injectReleaseNotesDialogFragment(ReleaseNotesDialogFragment arg0) {
      injectReleaseNotesDialogFragment2(arg0);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment arg0) {
      injectWebViewFragment2(arg0);
    }

    @Override
    public void injectImpressionsFragment(ImpressionsFragment arg0) {
      injectImpressionsFragment2(arg0);
    }

    @Override
    public void injectAppWebFragment(AppWebFragment arg0) {
      injectAppWebFragment2(arg0);
    }

    @Override
    public void injectBoardAccountFragment(BoardAccountFragment arg0) {
      injectBoardAccountFragment2(arg0);
    }

    @Override
    public void injectVirtualTourFragment(VirtualTourFragment arg0) {
      injectVirtualTourFragment2(arg0);
    }

    @Override
    public void injectRouteDetailFragment(RouteDetailFragment arg0) {
      injectRouteDetailFragment2(arg0);
    }

    @Override
    public void injectPremiumFragment(PremiumFragment arg0) {
      injectPremiumFragment2(arg0);
    }

    @Override
    public void injectWebcamsFragment(WebcamsFragment arg0) {
      injectWebcamsFragment2(arg0);
    }

    @Override
    public void injectFleetFragment(FleetFragment arg0) {
      injectFleetFragment2(arg0);
    }

    private VirtualTourWebFragment injectVirtualTourWebFragment2(
        VirtualTourWebFragment instance) {
      // configProvider is the root SingleCheck binding, so this fragment shares the Config object
      // used by activities and the other fragments.
      VirtualTourWebFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      return instance;
    }

    /**
     * MainService comes from the host activity's cache. Two CruisePriceFragments in one activity
     * get the same MainService, while fragments in different activities get different ones.
     * DaoSession is the root DoubleCheck instance.
     */
    private CruisePriceFragment injectCruisePriceFragment2(CruisePriceFragment instance) {
      CruisePriceFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      CruisePriceFragment_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      return instance;
    }

    private PrivacyWebFragment injectPrivacyWebFragment2(PrivacyWebFragment instance) {
      PrivacyWebFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      // The crash logger is the root DoubleCheck binding, a SentryCrashLogger built once for the
      // whole app.
      PrivacyWebFragment_MembersInjector.injectLogger(instance, singletonCImpl.crashLoggerProvider.get());
      return instance;
    }

    /**
     * Unscoped: builds a new ReleaseNotesPresenter on every call, so each dialog injection gets
     * its own presenter, though all of them wrap the one cached Config.
     */
    private ReleaseNotesPresenter releaseNotesPresenter() {
      return new ReleaseNotesPresenter(singletonCImpl.configProvider.get());
    }

    private ReleaseNotesDialogFragment injectReleaseNotesDialogFragment2(
        ReleaseNotesDialogFragment instance) {
      // Presenter and Config are injected one after another, and both refer to the same Config
      // instance because configProvider caches it.
      ReleaseNotesDialogFragment_MembersInjector.injectPresenter(instance, releaseNotesPresenter());
      ReleaseNotesDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      return instance;
    }

    /**
     * Unscoped like the presenter: each AppWebFragment gets a new WebAppBridge, while the
     * AccountProvider inside it is the single root-level WebAccountProvider.
     */
    private WebAppBridge webAppBridge() {
      return new WebAppBridge(singletonCImpl.accountProvider.get());
    }

    /**
     * Seven members, injected in a fixed order. The bridge from webAppBridge() and the later
     * injectAccountProvider call give the fragment the same AccountProvider object twice, once
     * wrapped and once directly. AppSettings here is the activity's instance, not the root's.
     */
    private AppWebFragment injectAppWebFragment2(AppWebFragment instance) {
      AppWebFragment_MembersInjector.injectWebAppBridge(instance, webAppBridge());
      AppWebFragment_MembersInjector.injectAuthWebHeaders(instance, singletonCImpl.authWebHeadersProvider.get());
      AppWebFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      AppWebFragment_MembersInjector.injectAppSettings(instance, activityCImpl.appSettingsProvider.get());
      AppWebFragment_MembersInjector.injectAppNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      AppWebFragment_MembersInjector.injectAccountProvider(instance, singletonCImpl.accountProvider.get());
      AppWebFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
      return instance;
    }

    private BoardAccountFragment injectBoardAccountFragment2(BoardAccountFragment instance) {
      // Same pairing as CruisePriceFragment: the activity-level MainService and the app-wide
      // DaoSession.
      BoardAccountFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      BoardAccountFragment_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      return instance;
    }

    private ContactFragment injectContactFragment2(ContactFragment instance) {
      // The service comes from the activity cache, and the Config is the app-wide instance.
      ContactFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      ContactFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      return instance;
    }

    private VirtualTourFragment injectVirtualTourFragment2(VirtualTourFragment instance) {
      VirtualTourFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    private RegionsFragment injectRegionsFragment2(RegionsFragment instance) {
      RegionsFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    private PremiumFragment injectPremiumFragment2(PremiumFragment instance) {
      PremiumFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    private ImpressionsFragment injectImpressionsFragment2(ImpressionsFragment instance) {
      ImpressionsFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      // createConfigSettings() is not cached anywhere in this graph. Each injection calls the
      // module factory again, so whether two fragments share a ConfigSettings object depends
      // entirely on that factory.
      ImpressionsFragment_MembersInjector.injectSettings(instance, singletonCImpl.createConfigSettings());
      return instance;
    }

    private ShipPositionFragment injectShipPositionFragment2(ShipPositionFragment instance) {
      ShipPositionFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      HomeFragment_MembersInjector.injectAppSettings(instance, activityCImpl.appSettingsProvider.get());
      // RouteRegister is a root DoubleCheck singleton, so HomeFragment holds the same
      // RouteRegister object that ElroNexWrapper and RouteDetailFragment receive.
      HomeFragment_MembersInjector.injectRouteRegister(instance, singletonCImpl.routeRegisterProvider.get());
      return instance;
    }

    private BridgeFragment injectBridgeFragment2(BridgeFragment instance) {
      BridgeFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    /**
     * Three members from three sources: the activity's MainService, a ConfigSettings from a new
     * factory call, and the app-wide RouteRegister.
     */
    private RouteDetailFragment injectRouteDetailFragment2(RouteDetailFragment instance) {
      RouteDetailFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      RouteDetailFragment_MembersInjector.injectConfigSettings(instance, singletonCImpl.createConfigSettings());
      RouteDetailFragment_MembersInjector.injectRouteRegister(instance, singletonCImpl.routeRegisterProvider.get());
      return instance;
    }

    private WebcamsFragment injectWebcamsFragment2(WebcamsFragment instance) {
      WebcamsFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    private FleetFragment injectFleetFragment2(FleetFragment instance) {
      FleetFragment_MembersInjector.injectMainService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }

    /**
     * The crash logger and Config are app-wide, but AppSettings is the activity-level instance, so
     * this dialog and root-level consumers hold different AppSettings objects built from the same
     * SharedPreferences factory.
     */
    private ConsentDialogFragment injectConsentDialogFragment2(
        ConsentDialogFragment instance) {
      ConsentDialogFragment_MembersInjector.injectCrashLogger(instance, singletonCImpl.crashLoggerProvider.get());
      ConsentDialogFragment_MembersInjector.injectSettings(instance, activityCImpl.appSettingsProvider.get());
      ConsentDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      // ExternalUrlModifier is a root DoubleCheck binding built once over a ConfigSettings, so
      // every WebViewFragment shares it.
      WebViewFragment_MembersInjector.injectUrlModifier(instance, singletonCImpl.externalUrlModifierProvider.get());
      return instance;
    }

    private ShipDataFragment injectShipDataFragment2(ShipDataFragment instance) {
      ShipDataFragment_MembersInjector.injectService(instance, activityCImpl.mainServiceProvider.get());
      return instance;
    }
  }

  /**
   * Like the fragment-hosted view component, this holds only ancestor references and supplies no
   * bindings of its own.
   */
  private static final class ViewCImpl extends TUICApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component: caches three activity-level bindings (AppSettings, MainService and
   * RemoteConfigManager), injects each supported activity type, and creates the fragment, view and
   * ViewModel components for its activity.
   */
  private static final class ActivityCImpl extends TUICApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Per-activity AppSettings, a separate instance from the root appSettingsProvider. For
     * example, with HomeActivity and one SubActivity alive there are three AppSettings objects:
     * one at the root and one per activity.
     */
    private Provider<AppSettings> appSettingsProvider;

    /**
     * Per-activity MainService, shared by this activity and all of its fragments. Its interceptor
     * wraps this component's AppSettings, not the root's.
     */
    private Provider<MainService> mainServiceProvider;

    /**
     * Per-activity RemoteConfigManager, built on first use from a ConfigStore and this activity's
     * own interceptor.
     */
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run before any injection method, because every Provider field is null
      // until it does.
      initialize(activityParam);

    }

    /**
     * DeepLinkActivity, WebcamsActivity, FullSubActivity and SubActivity get the BaseActivity
     * members plus the SubActivity navigator. GalleryActivity, ConnectActivity and RouteDetailBookingActivity get
     * only the BaseActivity members.
     */
    private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      // The navigator is the root DoubleCheck instance, so every sub-activity shares one
      // ActivityNavigator with HomeActivity and AppWebFragment.
      SubActivity_MembersInjector.injectNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      return instance;
    }

    /**
     * Members follow the class hierarchy: the six BaseActivity members first, then the four
     * HomeActivityBase members, then HomeActivity's own PushWrapper.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      // Passes the Provider itself, not a value. menuViewModelProvider is unscoped, so each get()
      // the activity makes yields a new MenuViewModel over the shared MenuProvider.
      HomeActivityBase_MembersInjector.injectProvider(instance, singletonCImpl.menuViewModelProvider);
      HomeActivityBase_MembersInjector.injectLocalRepository(instance, singletonCImpl.localRepositoryProvider.get());
      HomeActivityBase_MembersInjector.injectActivityNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      HomeActivityBase_MembersInjector.injectAccountProvider(instance, singletonCImpl.accountProvider.get());
      // If the application injection has not already done so, this get() builds ElroNexWrapper,
      // which also resolves AccountProvider, Config, the CoroutineScope, RouteRegister and
      // Analytics.
      HomeActivity_MembersInjector.injectPushWrapper(instance, singletonCImpl.pushWrapperProvider.get());
      return instance;
    }

    private WebcamsActivity injectWebcamsActivity2(WebcamsActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      SubActivity_MembersInjector.injectNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      return instance;
    }

    private FullSubActivity injectFullSubActivity2(FullSubActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      SubActivity_MembersInjector.injectNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      return instance;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      // The AccountProvider is the same app-wide WebAccountProvider that ElroNexWrapper, Analytics
      // and the web fragments hold.
      SplashActivity_MembersInjector.injectAccountProvider(instance, singletonCImpl.accountProvider.get());
      return instance;
    }

    /**
     * LoginLandActivity and ChangePinActivity get the BaseActivity members plus a login service
     * built for the current config; ChangePinSuccessfulActivity gets only the BaseActivity members.
     */
    private LoginLandActivity injectLoginLandActivity2(LoginLandActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      // The auth service is requested from the module factory on every injection and is not cached
      // here. Each request also gets a new OnShipInterceptor over this activity's AppSettings,
      // along with the app context and the cached Config.
      AuthBaseActivity_MembersInjector.injectAuthService(instance, RestModule_ProvideAuthServiceFactory.provideAuthService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.configProvider.get(), onShipInterceptor()));
      AuthBaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.createConfigSettings());
      return instance;
    }

    private ChangePinActivity injectChangePinActivity2(ChangePinActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      // Same auth wiring as LoginLandActivity, again rebuilt per injection, so the two activities
      // never share an auth service object through this graph.
      AuthBaseActivity_MembersInjector.injectAuthService(instance, RestModule_ProvideAuthServiceFactory.provideAuthService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.configProvider.get(), onShipInterceptor()));
      AuthBaseActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.createConfigSettings());
      return instance;
    }

    private ChangePinSuccessfulActivity injectChangePinSuccessfulActivity2(ChangePinSuccessfulActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    private ConnectActivity injectConnectActivity2(ConnectActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    private RouteDetailBookingActivity injectRouteDetailBookingActivity2(RouteDetailBookingActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new interceptor on each call around this activity's AppSettings, so the
     * MainService, the RemoteConfigManager and each auth service each get their own interceptor
     * object.
     */
    private OnShipInterceptor onShipInterceptor() {
      return new OnShipInterceptor(appSettingsProvider.get());
    }

    private SubActivity injectSubActivity2(SubActivity instance) {
      BaseActivity_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      BaseActivity_MembersInjector.injectDaoSession(instance, singletonCImpl.provideDaoSessionProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectSettings(instance, appSettingsProvider.get());
      BaseActivity_MembersInjector.injectMenuProvider(instance, singletonCImpl.menuProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      SubActivity_MembersInjector.injectNavigator(instance, singletonCImpl.activityNavigatorProvider.get());
      return instance;
    }

    /**
     * The ids are case labels in SwitchingProvider.get, not an order: id 1 builds AppSettings, 0
     * MainService and 2 RemoteConfigManager. SingleCheck caches the first result without taking a
     * lock, unlike DoubleCheck.
     */
    private void initialize(final Activity activityParam) {
      this.appSettingsProvider = SingleCheck.provider(new SwitchingProvider<AppSettings>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.mainServiceProvider = SingleCheck.provider(new SwitchingProvider<MainService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.remoteConfigManagerProvider = SingleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    /**
     * Returns a new factory on each call. It pairs the ViewModel key map with a new
     * ViewModelCBuilder that holds only the root and retained components, so ViewModel components
     * reach root and retained bindings but nothing from this ActivityCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Five entries, one per ViewModel class, keyed by class-name strings and wrapped in
     * LazyClassKeyMap, which matches a Class key by its name. The Boolean values come from each
     * ViewModel's KeyModule. These names must match ViewModelCImpl.getHiltViewModelMap, which
     * holds the Providers for the same classes.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(5).put(LazyClassKeyProvider.com_milatro_app_fragment_AppWebViewModel, AppWebViewModel_HiltModules.KeyModule.provideEnabled()).put(LazyClassKeyProvider.com_milatro_app_ui_contact_ContactScreenViewModel, ContactScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_milatro_app_debug_DebugScreenViewModel, DebugScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_milatro_app_ui_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provideEnabled()).put(LazyClassKeyProvider.com_milatro_app_ui_splash_SplashScreenViewModel, SplashScreenViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public void injectConnectActivity(ConnectActivity arg0) {
      injectConnectActivity2(arg0);
    }

    @Override
    public void injectLoginLandActivity(LoginLandActivity arg0) {
      injectLoginLandActivity2(arg0);
    }

    @Override
    public void injectChangePinActivity(ChangePinActivity arg0) {
      injectChangePinActivity2(arg0);
    }

    @Override
    public void injectChangePinSuccessfulActivity(ChangePinSuccessfulActivity arg0) {
      injectChangePinSuccessfulActivity2(arg0);
    }

    @Override
    public void injectRouteDetailBookingActivity(RouteDetailBookingActivity arg0) {
      injectRouteDetailBookingActivity2(arg0);
    }

    /**
     * DebugActivity receives no members from this graph; the method only satisfies the component
     * interface.
     */
    @Override
    public void injectDebugActivity(DebugActivity arg0) {
    }

    @Override
    public void injectGalleryActivity(GalleryActivity arg0) {
      injectGalleryActivity2(arg0);
    }

    @Override
    public void injectWebcamsActivity(WebcamsActivity arg0) {
      injectWebcamsActivity2(arg0);
    }

    @Override
    public void injectSubActivity(SubActivity arg0) {
      injectSubActivity2(arg0);
    }

    @Override
    public void injectFullSubActivity(FullSubActivity arg0) {
      injectFullSubActivity2(arg0);
    }

    /**
     * Each call makes an independent FragmentCBuilder, with this activity as the parent of the
     * fragment component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A view component built here has no fragment parent, unlike one from
     * FragmentCImpl.viewWithFragmentComponentBuilder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    /**
     * Same builder type as the one placed inside getHiltInternalFactoryFactory; each call yields a
     * new, independent builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity arg0) {
      injectDeepLinkActivity2(arg0);
    }

    /**
     * Fully qualified class names used as keys in getViewModelKeys; IdentifierNameString marks
     * these strings as class names rather than free text.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String com_milatro_app_debug_DebugScreenViewModel = "com.milatro.app.debug.DebugScreenViewModel";

      static String com_milatro_app_ui_home_HomeViewModel = "com.milatro.app.ui.home.HomeViewModel";

      static String com_milatro_app_fragment_AppWebViewModel = "com.milatro.app.fragment.AppWebViewModel";

      static String com_milatro_app_ui_splash_SplashScreenViewModel = "com.milatro.app.ui.splash.SplashScreenViewModel";

      static String com_milatro_app_ui_contact_ContactScreenViewModel = "com.milatro.app.ui.contact.ContactScreenViewModel";
    }

    /**
     * Dispatches on id to build one activity-level binding. It keeps all three components because
     * its branches read root providers and call onShipInterceptor() on this activity.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.milatro.app.rest.MainService 
          // MainService for this activity: the app context, the app-wide OkHttp Cache
          // (DoubleCheck) and a new interceptor over the activity's AppSettings. Because
          // mainServiceProvider wraps this branch in SingleCheck, it normally runs once per
          // activity.
          return (T) RestModule_ProvideMainServiceFactory.provideMainService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mProvidesBaseUrlCacheProvider.get(), activityCImpl.onShipInterceptor());

          case 1: // com.milatro.app.settings.AppSettings 
          // Reads SharedPreferences through a new factory call; the SingleCheck in initialize
          // caches the resulting AppSettings per activity.
          return (T) AppModule_ProvideAppSettingsFactory.provideAppSettings(singletonCImpl.sharedPreferences());

          case 2: // de.obvovan.lib.rcm.RemoteConfigManager 
          // configStore() calls its factory again here, separately from the call that built the
          // root Config.
          return (T) RestModule_ProvideConfigManagerFactory.provideConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.configStore(), activityCImpl.onShipInterceptor());

          // Reached only if a SwitchingProvider is created with an id that has no case; this
          // component uses ids 0 to 2.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ViewModel component, created through ViewModelCBuilder for each ViewModel request. It caches
   * only a MainService; every ViewModel Provider builds a new object on each get.
   */
  private static final class ViewModelCImpl extends TUICApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppWebViewModel> appWebViewModelProvider;

    private Provider<ContactScreenViewModel> contactScreenViewModelProvider;

    private Provider<DebugScreenViewModel> debugScreenViewModelProvider;

    /**
     * A separate MainService cache, distinct from the activity-level and root-level ones. Its
     * interceptor wraps the root AppSettings rather than an activity's.
     */
    private Provider<MainService> mainServiceProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uses the root AppSettings, because this component has no activity parent to read from.
     */
    private OnShipInterceptor onShipInterceptor() {
      return new OnShipInterceptor(singletonCImpl.appSettingsProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ViewModel Providers are left unwrapped, so each get constructs a new ViewModel. Ids 0,
      // 1, 2, 3 and 5 are ViewModels, and 4 is the MainService.
      this.appWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contactScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.debugScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Only the MainService is cached, so HomeViewModel (id 3) reuses one MainService per
      // ViewModel component instead of building one per get.
      this.mainServiceProvider = SingleCheck.provider(new SwitchingProvider<MainService>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    }

    /**
     * The Provider map Hilt's factory looks ViewModels up in. Its keys are the same five class
     * names as ActivityCImpl.getViewModelKeys, and a class missing from either map is not served
     * from here. The raw Provider casts let each typed Provider sit in a map of
     * Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(5).put(LazyClassKeyProvider.com_milatro_app_fragment_AppWebViewModel, ((Provider) appWebViewModelProvider)).put(LazyClassKeyProvider.com_milatro_app_ui_contact_ContactScreenViewModel, ((Provider) contactScreenViewModelProvider)).put(LazyClassKeyProvider.com_milatro_app_debug_DebugScreenViewModel, ((Provider) debugScreenViewModelProvider)).put(LazyClassKeyProvider.com_milatro_app_ui_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_milatro_app_ui_splash_SplashScreenViewModel, ((Provider) splashScreenViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No ViewModel here uses assisted injection, so the assisted map is always empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Must list the same names as ActivityCImpl's LazyClassKeyProvider, since the key map and the
     * Provider map are matched by name.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String com_milatro_app_debug_DebugScreenViewModel = "com.milatro.app.debug.DebugScreenViewModel";

      static String com_milatro_app_ui_home_HomeViewModel = "com.milatro.app.ui.home.HomeViewModel";

      static String com_milatro_app_fragment_AppWebViewModel = "com.milatro.app.fragment.AppWebViewModel";

      static String com_milatro_app_ui_splash_SplashScreenViewModel = "com.milatro.app.ui.splash.SplashScreenViewModel";

      static String com_milatro_app_ui_contact_ContactScreenViewModel = "com.milatro.app.ui.contact.ContactScreenViewModel";
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.milatro.app.fragment.AppWebViewModel 
          // Takes the app-wide Config and AccountProvider, so every AppWebViewModel shares those
          // objects with the activities and fragments.
          return (T) new AppWebViewModel(singletonCImpl.configProvider.get(), singletonCImpl.accountProvider.get());

          case 1: // com.milatro.app.ui.contact.ContactScreenViewModel 
          // Has no constructor dependencies, so this branch builds it directly.
          return (T) new ContactScreenViewModel();

          case 2: // com.milatro.app.debug.DebugScreenViewModel 
          // Gets the root AppSettings, not any activity's instance.
          return (T) new DebugScreenViewModel(singletonCImpl.appSettingsProvider.get());

          case 3: // com.milatro.app.ui.home.HomeViewModel 
          // Uses this component's cached MainService and the app-wide AccountProvider.
          return (T) new HomeViewModel(viewModelCImpl.mainServiceProvider.get(), singletonCImpl.accountProvider.get());

          case 4: // com.milatro.app.rest.MainService 
          return (T) RestModule_ProvideMainServiceFactory.provideMainService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mProvidesBaseUrlCacheProvider.get(), viewModelCImpl.onShipInterceptor());

          case 5: // com.milatro.app.ui.splash.SplashScreenViewModel 
          // Gets the root AppSettings, the app context, the cached version-code Integer and the
          // app-wide PushWrapper. If nothing has resolved pushWrapperProvider earlier, this get
          // builds ElroNexWrapper.
          return (T) new SplashScreenViewModel(singletonCImpl.appSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesVersionCodeProvider.get(), singletonCImpl.pushWrapperProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: one per Service. It caches a single MainService and injects
   * WebcamWidgetService.
   */
  private static final class ServiceCImpl extends TUICApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private Provider<MainService> mainServiceProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      initialize(serviceParam);

    }

    /**
     * Wraps the root AppSettings, because a service has no activity component above it.
     */
    private OnShipInterceptor onShipInterceptor() {
      return new OnShipInterceptor(singletonCImpl.appSettingsProvider.get());
    }

    private void initialize(final Service serviceParam) {
      this.mainServiceProvider = SingleCheck.provider(new SwitchingProvider<MainService>(singletonCImpl, serviceCImpl, 0));
    }

    @Override
    public void injectWebcamWidgetService(WebcamWidgetService arg0) {
      injectWebcamWidgetService2(arg0);
    }

    /**
     * The service's own MainService is injected alongside the root WebcamRemoteViewsFactory, which
     * holds the root-level MainService, so the service and its factory use two different
     * MainService objects.
     */
    private WebcamWidgetService injectWebcamWidgetService2(WebcamWidgetService instance) {
      WebcamWidgetService_MembersInjector.injectMainService(instance, mainServiceProvider.get());
      WebcamWidgetService_MembersInjector.injectRemoteViewsFactory(instance, singletonCImpl.webcamRemoteViewsFactoryProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.milatro.app.rest.MainService 
          // Same construction as the activity and ViewModel branches, differing only in which
          // component supplies the interceptor.
          return (T) RestModule_ProvideMainServiceFactory.provideMainService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mProvidesBaseUrlCacheProvider.get(), serviceCImpl.onShipInterceptor());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity component: its only binding is the ActivityRetainedLifecycle, and it is the
   * parent from which activity and ViewModel builders take their retained reference.
   */
  private static final class ActivityRetainedCImpl extends TUICApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck gives one lifecycle object per retained component, built under a lock on first
      // use.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same cached lifecycle on every call for this retained component.
      return activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component, one per built graph. It owns every app-wide binding, injects TUICApplication,
   * and hands out the retained-activity and service builders.
   */
  private static final class SingletonCImpl extends TUICApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Thread-locked singleton: DaoSession is built once over the app context and a ConfigSettings.
     */
    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<SessionPrefs> provideSessionPrefsProvider;

    /**
     * Unscoped on its own; it is reached only through accountProvider, whose DoubleCheck turns it
     * into one instance.
     */
    private Provider<WebAccountProvider> webAccountProvider;

    private Provider<AccountProvider> accountProvider;

    private Provider<Config> configProvider;

    private Provider<CoroutineScope> provideCCoroutineScopeProvider;

    private Provider<RouteRegister> routeRegisterProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<PushWrapper> pushWrapperProvider;

    private Provider<CrashLogger> crashLoggerProvider;

    /**
     * Shared HTTP cache passed to every MainService built at root, activity, ViewModel and service
     * level.
     */
    private Provider<Cache> mProvidesBaseUrlCacheProvider;

    private Provider<LocalRepository> localRepositoryProvider;

    private Provider<MenuProvider> menuProvider;

    /**
     * Unscoped MenuViewModel Provider, handed as a Provider to ActivityNavigator and HomeActivity,
     * so each get builds a new MenuViewModel.
     */
    private Provider<MenuViewModel> menuViewModelProvider;

    /**
     * Root AppSettings, used by ViewModels, by services and by the root interceptor; each activity
     * keeps its own separate instance.
     */
    private Provider<AppSettings> appSettingsProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<AuthWebHeaders> authWebHeadersProvider;

    private Provider<ExternalUrlModifier> externalUrlModifierProvider;

    /**
     * The app version code, boxed as an Integer and cached once.
     */
    private Provider<Integer> providesVersionCodeProvider;

    private Provider<WebcamRemoteViewsFactory> webcamRemoteViewsFactoryProvider;

    /**
     * Root MainService, read only by WebcamRemoteViewsFactory.
     */
    private Provider<MainService> mainServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Calls the ConfigStore factory on each use. It feeds Config (case 4) and every activity's
     * RemoteConfigManager.
     */
    private ConfigStore configStore() {
      return AppModule_ProvideConfigStoreFactory.provideConfigStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds the interceptor for the root MainService only, wrapping the root AppSettings.
     */
    private OnShipInterceptor onShipInterceptor() {
      return new OnShipInterceptor(appSettingsProvider.get());
    }

    /**
     * Not cached: the application injection, DaoSession, SessionPrefs, Analytics,
     * SentryCrashLogger, ExternalUrlModifier, WebcamRemoteViewsFactory and several activities and
     * fragments each call the module factory through here.
     */
    private ConfigSettings createConfigSettings() {
      return AppModule_ConfigSettings$app_liveReleaseFactory.provideConfigSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new factory call per use; it backs AppSettings construction at both root and activity
     * level.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assigns every Provider before any can be read. Branches read other fields only inside get(),
     * so order matters only where one field wraps another. Example: the first configProvider.get()
     * makes SingleCheck call SwitchingProvider(4), which reaches case 4, calls configStore() and
     * then provideConfig; later gets return the cached Config.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDaoSessionProvider = DoubleCheck.provider(new SwitchingProvider<DaoSession>(singletonCImpl, 0));
      this.provideSessionPrefsProvider = SingleCheck.provider(new SwitchingProvider<SessionPrefs>(singletonCImpl, 3));
      this.webAccountProvider = new SwitchingProvider<WebAccountProvider>(singletonCImpl, 2);
      // webAccountProvider must already be assigned on the line above before it is wrapped here.
      // The DoubleCheck makes the AccountProvider binding a single WebAccountProvider for the
      // whole app.
      this.accountProvider = DoubleCheck.provider(((Provider) webAccountProvider));
      this.configProvider = SingleCheck.provider(new SwitchingProvider<Config>(singletonCImpl, 4));
      this.provideCCoroutineScopeProvider = SingleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 5));
      this.routeRegisterProvider = DoubleCheck.provider(new SwitchingProvider<RouteRegister>(singletonCImpl, 6));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 7));
      this.pushWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PushWrapper>(singletonCImpl, 1));
      this.crashLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CrashLogger>(singletonCImpl, 8));
      this.mProvidesBaseUrlCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 9));
      this.localRepositoryProvider = SingleCheck.provider(new SwitchingProvider<LocalRepository>(singletonCImpl, 11));
      this.menuProvider = DoubleCheck.provider(new SwitchingProvider<MenuProvider>(singletonCImpl, 10));
      // Left unwrapped: each get() builds a new MenuViewModel, while the MenuProvider it takes is
      // the DoubleCheck singleton.
      this.menuViewModelProvider = new SwitchingProvider<MenuViewModel>(singletonCImpl, 13);
      this.appSettingsProvider = SingleCheck.provider(new SwitchingProvider<AppSettings>(singletonCImpl, 14));
      // ActivityNavigator (id 12) is cached once and keeps menuViewModelProvider as a Provider, so
      // it can ask for new MenuViewModels later.
      this.activityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ActivityNavigator>(singletonCImpl, 12));
      this.authWebHeadersProvider = DoubleCheck.provider(new SwitchingProvider<AuthWebHeaders>(singletonCImpl, 15));
      this.externalUrlModifierProvider = DoubleCheck.provider(new SwitchingProvider<ExternalUrlModifier>(singletonCImpl, 16));
      this.providesVersionCodeProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonCImpl, 17));
      // Root MainService with id 19 and webcam factory with id 18: the factory's branch reads this
      // field, which is why both are set here before any get.
      this.mainServiceProvider = SingleCheck.provider(new SwitchingProvider<MainService>(singletonCImpl, 19));
      this.webcamRemoteViewsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WebcamRemoteViewsFactory>(singletonCImpl, 18));
    }

    @Override
    public void injectTUICApplication(TUICApplication tUICApplication) {
      injectTUICApplication2(tUICApplication);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty set, so no binding contributes a value to this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new builder per call; each one later yields a separate ActivityRetainedCImpl with its own
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * ConfigSettings, PushWrapper, CrashLogger and Analytics are resolved right here. DaoSession
     * is passed as a Provider, so it is not built until the application calls get().
     */
    private TUICApplication injectTUICApplication2(TUICApplication instance) {
      TUICApplication_MembersInjector.injectConfigSettings(instance, createConfigSettings());
      TUICApplication_MembersInjector.injectDaoSession(instance, provideDaoSessionProvider);
      // Resolving the push wrapper builds ElroNexWrapper, which in turn resolves AccountProvider,
      // Config, the CoroutineScope, RouteRegister and Analytics, so two lines later
      // analyticsProvider returns the already cached instance.
      TUICApplication_MembersInjector.injectPushWrapper(instance, pushWrapperProvider.get());
      TUICApplication_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
      TUICApplication_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    /**
     * Root dispatcher: one class with a switch on id instead of a separate factory class per
     * binding; the caching decision is made by the wrapper chosen in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.milatro.app.greendao.DaoSession 
          // Built once, with the app context and a new ConfigSettings.
          return (T) AppModule_ProvideDaoSessionFactory.provideDaoSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createConfigSettings());

          case 1: // com.milatro.app.elronex.PushWrapper 
          // The PushWrapper binding is fulfilled by ElroNexWrapper, which depends on five other
          // root bindings, all resolved on first use.
          return (T) new ElroNexWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.provideCCoroutineScopeProvider.get(), singletonCImpl.routeRegisterProvider.get(), singletonCImpl.analyticsProvider.get());

          case 2: // com.milatro.app.ui.login.WebAccountProvider 
          // SessionPrefs comes from its SingleCheck cache, so the one WebAccountProvider wraps the
          // cached SessionPrefs.
          return (T) new WebAccountProvider(singletonCImpl.provideSessionPrefsProvider.get());

          case 3: // com.milatro.app.util.session.SessionPrefs 
          // SessionPrefs is built over a new ConfigSettings.
          return (T) AppModule_ProvideSessionPrefsFactory.provideSessionPrefs(singletonCImpl.createConfigSettings());

          case 4: // com.milatro.app.config.Config 
          // Config is derived from a ConfigStore obtained at this moment; the SingleCheck around
          // it keeps the first result.
          return (T) AppModule_ProvideConfigFactory.provideConfig(singletonCImpl.configStore());

          case 5: // kotlinx.coroutines.CoroutineScope 
          // The coroutine scope is cached by SingleCheck and used only by ElroNexWrapper in this
          // graph.
          return (T) AppModule_ProvideCCoroutineScopeFactory.provideCoroutineScope();

          case 6: // com.milatro.app.util.RouteRegister 
          return (T) new RouteRegister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.milatro.app.Analytics 
          // Analytics takes the app context, a new ConfigSettings and the app-wide
          // AccountProvider.
          return (T) new Analytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createConfigSettings(), singletonCImpl.accountProvider.get());

          case 8: // com.milatro.app.logging.CrashLogger 
          // The CrashLogger binding is fulfilled by SentryCrashLogger.
          return (T) new SentryCrashLogger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createConfigSettings());

          case 9: // okhttp3.Cache 
          return (T) RestModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.milatro.app.ui.home.menu.MenuProvider 
          // Pulls Config, LocalRepository (which itself pulls DaoSession) and AccountProvider, so
          // the first MenuProvider get can trigger up to three other constructions.
          return (T) new MenuProvider(singletonCImpl.configProvider.get(), singletonCImpl.localRepositoryProvider.get(), singletonCImpl.accountProvider.get());

          case 11: // com.milatro.app.repository.LocalRepository 
          // LocalRepository wraps the one DaoSession, so repository reads and direct DaoSession
          // users share a session.
          return (T) new LocalRepository(singletonCImpl.provideDaoSessionProvider.get());

          case 12: // com.milatro.app.activity.ActivityNavigator 
          // Receives the MenuViewModel Provider rather than an instance, plus the root AppSettings
          // and the app context.
          return (T) new ActivityNavigator(singletonCImpl.menuViewModelProvider, singletonCImpl.appSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.milatro.app.ui.home.menu.MenuViewModel 
          // Each new MenuViewModel wraps the single cached MenuProvider.
          return (T) new MenuViewModel(singletonCImpl.menuProvider.get());

          case 14: // com.milatro.app.settings.AppSettings 
          // Same factory as the activity-level case 1, but cached separately at the root.
          return (T) AppModule_ProvideAppSettingsFactory.provideAppSettings(singletonCImpl.sharedPreferences());

          case 15: // com.milatro.app.fragment.AuthWebHeaders 
          return (T) new AuthWebHeaders(singletonCImpl.accountProvider.get());

          case 16: // com.milatro.app.util.ExternalUrlModifier 
          return (T) new ExternalUrlModifier(singletonCImpl.createConfigSettings());

          case 17: // java.lang.Integer 
          // Reads the version code from AppModule's singleton object and boxes it; the DoubleCheck
          // around it keeps the first value.
          return (T) (Integer) AppModule.INSTANCE.getVersionCode();

          case 18: // com.milatro.app.service.WebcamRemoteViewsFactory 
          // Uses the root MainService, so the widget factory's network calls go through the root
          // interceptor and root AppSettings.
          return (T) new WebcamRemoteViewsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mainServiceProvider.get(), singletonCImpl.createConfigSettings());

          case 19: // com.milatro.app.rest.MainService 
          // Root MainService: shared Cache plus an interceptor over the root AppSettings.
          return (T) RestModule_ProvideMainServiceFactory.provideMainService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mProvidesBaseUrlCacheProvider.get(), singletonCImpl.onShipInterceptor());

          // Reached only for an id without a case; the root uses ids 0 to 19.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
