/*
 * Declares the Hilt entry point, installed in the activity component, that Hilt_GalleryActivity
 * casts its component to in order to fill GalleryActivity's members.
 */
package com.milatro.app.ui.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GalleryActivity.class)
@GeneratedEntryPoint
public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
