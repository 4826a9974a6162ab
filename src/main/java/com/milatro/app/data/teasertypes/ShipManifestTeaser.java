/*
 * Teaser subclass that adds no fields or methods of its own.
 */
package com.milatro.app.data.teasertypes;

import com.milatro.app.data.Teaser;

public class ShipManifestTeaser extends Teaser
{
}
