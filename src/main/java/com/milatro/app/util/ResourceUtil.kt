/*
 * Turns ratings, ship codes and ship names into drawable resource ids through fixed `when` tables,
 * tints two shape drawables with one solid color, and draws a vector drawable into a bitmap for
 * use as a map marker. The object keeps no state, and none of its methods calls another, so they
 * can be used in any order. Each lookup table falls back to a default drawable when the input is
 * null or not listed, so callers always get a valid resource id.
 */
package com.milatro.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.eyet.meinschiff.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object ResourceUtil {

    /**
     * `Math.round` rounds half up, so 2.4 picks `ic_rating_2` and 2.5 picks `ic_rating_3`; values
     * that round outside 0..5, such as 5.5 or -1.0, fall to the `else` branch and show the zero
     * icon.
     */
    fun getRatingIconRes(rating: Float): Int {
        return when (Math.round(rating)) {
            0 -> R.drawable.ic_rating_0
            1 -> R.drawable.ic_rating_1
            2 -> R.drawable.ic_rating_2
            3 -> R.drawable.ic_rating_3
            4 -> R.drawable.ic_rating_4
            5 -> R.drawable.ic_rating_5
            else -> R.drawable.ic_rating_0
        }
    }

    /**
     * Code numbers differ from icon numbers: "meinschiff7" maps to the ms1 icon, "meinschiff9" to
     * ms2, "meinschiff17" to ms7 and "meinschiff19" to the Relax icon, while 3 to 6 match
     * directly.
     */
    fun getFrontalShipIconRes(shipCode: String?): Int {
        return when (shipCode) {
            "meinschiff7" -> R.drawable.ic_frontal_ms1
            "meinschiff9" -> R.drawable.ic_frontal_ms2
            "meinschiff3" -> R.drawable.ic_frontal_ms3
            "meinschiff4" -> R.drawable.ic_frontal_ms4
            "meinschiff5" -> R.drawable.ic_frontal_ms5
            "meinschiff6" -> R.drawable.ic_frontal_ms6
            "meinschiff17" -> R.drawable.ic_frontal_ms7_new
            "meinschiff19" -> R.drawable.ic_frontal_ms_relax_new
            else -> R.drawable.ic_frontal_mein_schiff_default
        }
    }

    /**
     * Matches the display name exactly and is case sensitive, returning the same icons that
     * `getFrontalShipIconRes` gives for the matching ship codes.
     */
    fun getFrontalIconForShipName(shipName: String?): Int {
        return when (shipName) {
            "Mein Schiff 1" -> R.drawable.ic_frontal_ms1
            "Mein Schiff 2" -> R.drawable.ic_frontal_ms2
            "Mein Schiff 3" -> R.drawable.ic_frontal_ms3
            "Mein Schiff 4" -> R.drawable.ic_frontal_ms4
            "Mein Schiff 5" -> R.drawable.ic_frontal_ms5
            "Mein Schiff 6" -> R.drawable.ic_frontal_ms6
            "Mein Schiff 7" -> R.drawable.ic_frontal_ms7_new
            "Mein Schiff Relax" -> R.drawable.ic_frontal_ms_relax_new
            else -> R.drawable.ic_frontal_mein_schiff_default
        }
    }
    /**
     * The result is null when `getDrawable` returns null; with `SRC` mode the filter color
     * replaces the drawable's drawn colors instead of blending with them.
     */
    fun getTintedRoundRect(colorInt: Int, context: Context): Drawable? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.rect_round_sides)
        drawable?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC)
        return drawable
    }

    /**
     * Works like `getTintedRoundRect`, but with the region circle shape.
     */
    fun getTintedRegionCircle(colorInt: Int, context: Context): Drawable? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.region_color_circle)
        drawable?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC)
        return drawable
    }

    /**
     * Returns null when the resource cannot be inflated as a vector; otherwise it draws the vector
     * at its intrinsic pixel size into an ARGB_8888 bitmap.
     */
    fun vectorToBitmapDescriptor(@DrawableRes vectorResId: Int, context: Context): BitmapDescriptor? {
        val vectorDrawable: VectorDrawableCompat? =
            VectorDrawableCompat.create(context.resources, vectorResId, context.theme)
        vectorDrawable?.let {
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A drawable with empty bounds draws nothing, so the bounds are stretched to the full
            // bitmap before drawing.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } ?: return null
    }
    /**
     * Uses the same pairing as the frontal icons, so "meinschiff7" maps to the Mein Schiff 1
     * marker and "meinschiff9" maps to Mein Schiff 2.
     */
    fun getShipMarkerIconForCode(shipCode: String?): Int {
        return when (shipCode) {
            "meinschiff3" -> R.drawable.ic_ship_marker_mein_schiff_3
            "meinschiff4" -> R.drawable.ic_ship_marker_mein_schiff_4
            "meinschiff5" -> R.drawable.ic_ship_marker_mein_schiff_5
            "meinschiff6" -> R.drawable.ic_ship_marker_mein_schiff_6
            "meinschiff7" -> R.drawable.ic_ship_marker_mein_schiff_1
            "meinschiff9" -> R.drawable.ic_ship_marker_mein_schiff_2
            "meinschiff17" -> R.drawable.ic_ship_marker_mein_schiff_7_new
            "meinschiff19" -> R.drawable.ic_ship_marker_mein_schiff_relax_new
            else -> R.drawable.ic_ship_pos_ms_default
        }
    }

    /**
     * Images are named after the code number, except that "meinschiff19" maps to `img_flotte_ms8`;
     * this table also lists "meinschiff11" and "meinschiff21", which the other tables do not.
     */
    fun getFleetImageForShipCode(shipCode: String?): Int {
        return when (shipCode) {
            "meinschiff3" -> R.drawable.img_flotte_ms3
            "meinschiff4" -> R.drawable.img_flotte_ms4
            "meinschiff5" -> R.drawable.img_flotte_ms5
            "meinschiff6" -> R.drawable.img_flotte_ms6
            "meinschiff7" -> R.drawable.img_flotte_ms7
            "meinschiff9" -> R.drawable.img_flotte_ms9
            "meinschiff11" -> R.drawable.img_flotte_ms11
            "meinschiff17" -> R.drawable.img_flotte_ms17
            "meinschiff19" -> R.drawable.img_flotte_ms8
            "meinschiff21" -> R.drawable.img_flotte_ms21
            else -> R.drawable.img_flotte_default
        }
    }
}
