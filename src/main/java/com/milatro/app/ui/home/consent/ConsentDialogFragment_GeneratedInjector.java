/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_ConsentDialogFragment.inject casts the
 * fragment's component to this interface and calls injectConsentDialogFragment to fill the
 * fragment's fields.
 */
package com.milatro.app.ui.home.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConsentDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentDialogFragment_GeneratedInjector {
  void injectConsentDialogFragment(ConsentDialogFragment consentDialogFragment);
}
