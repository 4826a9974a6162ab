/*
 * Declares, as abstract classes, the component tree that Hilt turns into Dagger code, with one
 * class for each component and scope. Each class lists through its interfaces what the component
 * must supply: Hilt's builder and view-model entry points, which let one component create the next
 * one down, and the _GeneratedInjector interface of each injected app class. The generated Dagger
 * classes implement these interfaces, and the Hilt base classes cast a component to an injector
 * interface to inject themselves. So a class whose injector is left out of its component fails at
 * that cast.
 */
package com.milatro.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import javax.inject.Singleton;

/**
 * The app's component tree, in the form Hilt generates it: each component lists the entry points
 * installed in it, and DaggerTUICApplication_HiltComponents_SingletonC implements them.
 */
public final class TUICApplication_HiltComponents {
  /**
   * Only a holder for the nested component classes; it is never instantiated.
   */
  private TUICApplication_HiltComponents() {
  }

  /**
   * Root component, which Hilt_TUICApplication builds with the application context and its
   * component manager holds. Implementing TUICApplication_GeneratedInjector is what makes the cast
   * in hiltInternalInject succeed. It also exposes the builders for the activity-retained and
   * service components. It has no Builder interface because it is created through the generated
   * builder() call, not by a parent component.
   */
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      TUICApplication_GeneratedInjector {
  }

  /**
   * Outlives configuration changes of one activity and hands out the builder for ActivityC and the
   * retained lifecycle, so activity components are created from it rather than from the root.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder Hilt's managers use to create this subcomponent; it adds nothing to the Hilt
     * builder type it extends, and the same holds for each nested Builder below.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance, with the injector of each injected activity listed. An activity
   * added to the app must appear here or its injection cast fails. It also supplies the activity
   * view-model factories and the builders for fragment and view components.
   */
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      com.milatro.app.ui.auth.ChangePinActivity_GeneratedInjector,
      com.milatro.app.ui.auth.ChangePinSuccessfulActivity_GeneratedInjector,
      com.milatro.app.ui.auth.LoginLandActivity_GeneratedInjector,
      com.milatro.app.ui.connect.ConnectActivity_GeneratedInjector,
      com.milatro.app.debug.DebugActivity_GeneratedInjector,
      com.milatro.app.ui.deeplink.DeepLinkActivity_GeneratedInjector,
      com.milatro.app.ui.virtualtour.FullSubActivity_GeneratedInjector,
      com.milatro.app.ui.gallery.GalleryActivity_GeneratedInjector,
      com.milatro.app.ui.home.HomeActivity_GeneratedInjector,
      com.milatro.app.ui.routedetail.RouteDetailBookingActivity_GeneratedInjector,
      com.milatro.app.ui.splash.SplashActivity_GeneratedInjector,
      com.milatro.app.activity.SubActivity_GeneratedInjector,
      com.milatro.app.ui.webcams.WebcamsActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created for Hilt view models; its entry point supplies the view-model entries that
   * HiltViewModelFactory reads.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC and ViewWithFragmentC share the view scope but are separate components, and only the
   * latter is created from a fragment.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance, with each injected fragment's injector listed, dialog fragments
   * included; as with ActivityC, a fragment left out here fails its injection cast. It supplies
   * fragment view-model factories and the builder for views that need their fragment.
   */
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.milatro.app.fragment.AppWebFragment_GeneratedInjector,
      com.milatro.app.ui.boardaccount.BoardAccountFragment_GeneratedInjector,
      com.milatro.app.ui.bridge.BridgeFragment_GeneratedInjector,
      com.milatro.app.ui.home.consent.ConsentDialogFragment_GeneratedInjector,
      com.milatro.app.ui.contact.ContactFragment_GeneratedInjector,
      com.milatro.app.ui.cruiseprice.CruisePriceFragment_GeneratedInjector,
      com.milatro.app.ui.fleet.FleetFragment_GeneratedInjector,
      com.milatro.app.ui.home.HomeFragment_GeneratedInjector,
      com.milatro.app.ui.impression.ImpressionsFragment_GeneratedInjector,
      com.milatro.app.ui.premium.PremiumFragment_GeneratedInjector,
      com.milatro.app.fragment.PrivacyWebFragment_GeneratedInjector,
      com.milatro.app.ui.regions.RegionsFragment_GeneratedInjector,
      com.milatro.app.ui.splash.ReleaseNotesDialogFragment_GeneratedInjector,
      com.milatro.app.fragment.RouteDetailFragment_GeneratedInjector,
      com.milatro.app.ui.fleet.ShipDataFragment_GeneratedInjector,
      com.milatro.app.ui.shipposition.ShipPositionFragment_GeneratedInjector,
      com.milatro.app.ui.virtualtour.VirtualTourFragment_GeneratedInjector,
      com.milatro.app.ui.virtualtour.VirtualTourWebFragment_GeneratedInjector,
      com.milatro.app.fragment.WebViewFragment_GeneratedInjector,
      com.milatro.app.ui.webcams.WebcamsFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service instance; WebcamWidgetService is the only injector installed at this level.
   */
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      com.milatro.app.service.WebcamWidgetService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
