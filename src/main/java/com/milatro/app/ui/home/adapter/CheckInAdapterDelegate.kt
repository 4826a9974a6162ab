/*
 * Renders check-in teasers as one card with a headline, a description and four step buttons. The
 * delegate claims only CheckInTeaser items and builds the holder from the view binding. On each
 * bind it picks a CheckInState from the teaser's completion flags and passes the teaser and that
 * state to the holder. The holder attaches one shared click listener to all four buttons when it
 * is created. Each bind sets the headline, then either collapses the row when there is no state or
 * fills the description and buttons from the state.
 */
package com.milatro.app.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.CheckInState
import com.milatro.app.data.teasertypes.CheckInTeaser
import com.milatro.app.databinding.ModuleCheckinBinding
import com.milatro.app.util.inflaterFor

class CheckInAdapterDelegate(private val navigationClickListener: View.OnClickListener) :
    AbsListItemAdapterDelegate<CheckInTeaser, Teaser, CheckInAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Teaser, items: MutableList<Teaser>, position: Int): Boolean =
        item is CheckInTeaser

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ModuleCheckinBinding.inflate(parent.inflaterFor(), parent, false).run {
            ViewHolder(this, navigationClickListener)
        }

    override fun onBindViewHolder(item: CheckInTeaser, holder: ViewHolder, payloads: MutableList<Any>) {
        // The state of the first step that is not yet completed is shown
        val checkInState = when {
            !item.manifestCompleted -> item.manifestIncomplete
            !item.paymentCompleted -> item.paymentIncomplete
            !item.checkInCompleted -> item.checkInIncomplete
            else -> item.checkInComplete
        }
        holder.bind(item, checkInState)
    }

    class ViewHolder(binding: ModuleCheckinBinding, navigationClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        private val headlineTv = binding.checkInHeadlineTv
        private val descriptionTv = binding.checkInDescriptionTv
        private val manifestButton = binding.checkInManifest
        private val paymentButton = binding.checkInPayment
        private val onlineButton = binding.checkInOnline
        private val questionnaireButton = binding.checkInQuestionnaire

        /**
         * The listeners are set once per holder rather than on every bind, because the listener
         * never changes between items.
         */
        init {
            manifestButton.setOnClickListener(navigationClickListener)
            paymentButton.setOnClickListener(navigationClickListener)
            onlineButton.setOnClickListener(navigationClickListener)
            questionnaireButton.setOnClickListener(navigationClickListener)
        }

        private fun bindState(state: CheckInState) {
            descriptionTv.text = state.description
            // An empty or null description hides the text view so the card leaves no blank gap.
            descriptionTv.isVisible = !state.description.isNullOrEmpty()

            // Each button has its own icon and a background for its place in the stack. The top
            // and bottom shapes go to manifest and online, and the center shape goes to payment
            // and questionnaire, which sit between them.
            manifestButton.setState(state.manifest, R.drawable.ll_manifest, R.drawable.bg_checkin_button_top)
            paymentButton.setState(state.payment, R.drawable.ll_payment, R.drawable.bg_checkin_button_center)
            // The questionnaire button is hidden when the state has no questionnaire entry.
            questionnaireButton.isVisible = state.questionnaire != null
            questionnaireButton.setState(state.questionnaire, R.drawable.ll_questionnaire, R.drawable.bg_checkin_button_center)
            onlineButton.setState(state.checkIn, R.drawable.ll_checkin, R.drawable.bg_checkin_button_bottom)
        }

        fun bind(teaser: CheckInTeaser, initialState: CheckInState?) {
            headlineTv.text = teaser.headline
            // Without a state the item is collapsed to zero height
            with(this.itemView) {
                // The params are assigned back through the setter so the view requests a new
                // layout. Because holders are recycled, the height is set on every bind, which
                // lets a row collapsed for one item regain WRAP_CONTENT for the next.
                this.layoutParams = this.layoutParams.apply {
                    height = if (initialState != null) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                }
            }
            // With a null state, the description and buttons keep whatever an earlier bind set.
            // The zero height keeps them out of sight.
            initialState?.run {
                bindState(this)
            }
        }
    }
}
