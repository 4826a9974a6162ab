/*
 * Checks the accordion delegate, with teasers parsed from JSON through the app's Gson setup. The
 * test creates one holder, binds a teaser with two entries and checks that there is one row per
 * entry and that rows start collapsed. A click then opens a row. Binding a teaser with a single
 * entry afterwards shrinks the rows to one and shows the new headline.
 */
package com.milatro.app.adapter.everything

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.milatro.app.data.teasertypes.AccordionTeaser
import com.milatro.app.rest.gson.GsonConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccordionAdapterDelegateTest {
    private val context = RuntimeEnvironment.getApplication()

    // The test JVM keeps Bundle's internals closed to reflection, so the navigation items' Bundle
    // field (not part of the JSON) is left out here.
    private val gson = GsonConfig.gson.newBuilder().setExclusionStrategies(object : ExclusionStrategy {
        // Every field whose declared type is Bundle is skipped; shouldSkipClass lets every class
        // through.
        override fun shouldSkipField(f: FieldAttributes) = f.declaredClass == Bundle::class.java
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    /**
     * For example, teaser("A", "B") parses {"headline":"FAQ","data":[{"headline":"A","text":"Text
     * A"},{"headline":"B","text":"Text B"}]}.
     */
    private fun teaser(vararg headlines: String) = gson.fromJson(
        """{"headline":"FAQ","data":[${headlines.joinToString(",") { """{"headline":"$it","text":"Text $it"}""" }}]}""",
        AccordionTeaser::class.java)

    @Test
    fun accordionRowsFollowTheTeaserAndOpenOnClick() {
        val delegate = AccordionAdapterDelegate(context, null, null, null)
        // RecyclerView refuses to create layout params for a child while it has no layout manager,
        // so the parent gets one before the holder's view is inflated into it.
        val holder = delegate.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) })
        val rows = holder.itemView.findViewById<LinearLayout>(R.id.module_ll_expandables)

        // The item list holds one teaser at position 0, and its two entries become two rows in
        // module_ll_expandables.
        delegate.onBindItem(listOf(teaser("Gepäck", "Landgang")), 0, holder)
        val second = rows.getChildAt(1)
        assertEquals(2, rows.childCount)
        assertEquals("Landgang", second.findViewById<TextView>(R.id.item_tv_headline).text.toString())
        // The content is GONE, so a freshly bound row is collapsed.
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_content).visibility)

        // The click goes to the row view itself, which opens its content.
        second.performClick()
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.item_content).visibility)

        // A rebind with fewer entries reuses the first row and drops the rest.
        delegate.onBindItem(listOf(teaser("Bordkonto")), 0, holder)
        assertEquals(1, rows.childCount)
        assertEquals("Bordkonto", rows.getChildAt(0).findViewById<TextView>(R.id.item_tv_headline).text.toString())
    }
}
