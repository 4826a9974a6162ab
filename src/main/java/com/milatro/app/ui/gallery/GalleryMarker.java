/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.milatro.app.ui.gallery;

public abstract class GalleryMarker {
}
