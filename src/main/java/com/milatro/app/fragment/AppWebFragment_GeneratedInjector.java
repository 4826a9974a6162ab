package com.milatro.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_AppWebFragment.inject() casts the result of
 * generatedComponent() to it.
 */
@OriginatingElement(
    topLevelClass = AppWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppWebFragment_GeneratedInjector {
  void injectAppWebFragment(AppWebFragment appWebFragment);
}
