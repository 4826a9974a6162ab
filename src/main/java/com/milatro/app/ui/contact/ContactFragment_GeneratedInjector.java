/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_ContactFragment sets the injected members of a ContactFragment instance.
 */
package com.milatro.app.ui.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactFragment.class
)
@GeneratedEntryPoint
public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
