/*
 * Shows a check-in tile whose icon level, texts, enabled state and arrow tint all come from one
 * optional CheckInButtonState passed to setState.
 */
package com.milatro.app.ui.home.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.eyet.meinschiff.R
import com.milatro.app.data.teasertypes.CheckInButtonState
import com.milatro.app.databinding.ViewCheckinButtonBinding
import com.milatro.app.util.inflaterFor

class CheckInButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inactiveTint: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.check_in_inactive))

    private val binding = ViewCheckinButtonBinding.inflate(inflaterFor(), this)

    /**
     * Sets the image level by priority, and checked wins over everything. Checked with no
     * navigation gives 0, unchecked without navigation gives 1, alert gives 2, and any other state
     * gives 3.
     */
    private fun getStatusLevel(state: CheckInButtonState): Int = when {
        state.checked -> 0
        state.navigation == null -> 1
        state.alert -> 2
        else -> 3
    }

    /**
     * A null state disables the button, clears both texts, hides the subline and uses icon level
     * 0. The navigation item is stored as a view tag so click handling can read it back.
     */
    fun setState(checkInButtonState: CheckInButtonState?, iconId: Int, background: Int) {
        setBackgroundResource(background)
        isEnabled = checkInButtonState?.navigation != null
        setTag(R.id.tag_navitem, checkInButtonState?.navigation)
        binding.iconIv.also {
            it.setImageResource(iconId)
            it.setImageLevel(if (checkInButtonState != null) getStatusLevel(checkInButtonState) else 0)
        }
        binding.headlineTv.text = checkInButtonState?.headline
        binding.sublineTv.also {
            it.text = checkInButtonState?.subline
            it.visibility = if (checkInButtonState?.subline?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        // Removing the tint when enabled leaves the arrow in its drawable colour; disabled buttons
        // get the inactive colour.
        binding.arrowIv.imageTintList = if (isEnabled) null else inactiveTint
    }
}
