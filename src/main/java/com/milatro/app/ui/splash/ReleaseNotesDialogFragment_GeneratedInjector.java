/*
 * Declares an entry point installed in FragmentComponent whose single method injects a
 * ReleaseNotesDialogFragment; Hilt_ReleaseNotesDialogFragment casts its component to this type to
 * inject itself.
 */
package com.milatro.app.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReleaseNotesDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReleaseNotesDialogFragment_GeneratedInjector {
  void injectReleaseNotesDialogFragment(ReleaseNotesDialogFragment fragment);
}
