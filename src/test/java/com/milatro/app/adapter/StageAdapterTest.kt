/*
 * Checks the stage pager adapter with a single stage teaser that carries a search navigation.
 * instantiateItem has to add the page to the container itself and show the headline and the
 * call-to-action label. A click on the call to action has to reach the adapter's listener with the
 * teaser's navigation item stored on the clicked view under tag_navitem.
 */
package com.milatro.app.adapter

import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.teasertypes.data.AbstractTeaserData
import com.milatro.app.data.teasertypes.data.StageTeaserData
import com.milatro.app.databinding.ItemStageCtaBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StageAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun searchStageShowsItsCallToActionWhichOpensItsNavigation() {
        val stage = StageTeaserData(headline = "Nordland", subline = "7 Nächte")
        // The navigation comes from the feed's JSON; it is set here as Gson would set it.
        AbstractTeaserData::class.java.getDeclaredField("mNavigation").apply { isAccessible = true }
            .set(stage, SimpleNavigationItem(NavigationItem.Type.search, url = "https://x.example/search", ctaLabel = "Jetzt suchen"))
        // The listener records only the tag_navitem tag of each clicked view, so the last
        // assertion checks what the adapter put on the button.
        val clicked = mutableListOf<Any?>()
        val adapter = StageAdapter(context, Glide.with(context), listOf(stage),
            View.OnClickListener { clicked.add(it.getTag(R.id.tag_navitem)) })
        val pager = FrameLayout(context)

        val page = adapter.instantiateItem(pager, 0) as View
        // Binding the page through the call-to-action layout's binding only works if a stage with
        // a navigation got that layout.
        val binding = ItemStageCtaBinding.bind(page)
        binding.cta.performClick()

        assertSame(page, pager.getChildAt(0))
        assertEquals("Nordland", binding.headline.text.toString())
        assertEquals("Jetzt suchen", binding.cta.text.toString())
        // Exactly one click was recorded, and it carries the stage's own navigation object.
        assertEquals(listOf(stage.navigation), clicked)
    }
}
