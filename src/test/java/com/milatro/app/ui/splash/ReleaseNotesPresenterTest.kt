/*
 * Runs ReleaseNotesPresenter against a shared-preferences config store, with io work made
 * immediate through RxJava hooks and the main looper idled after loading. The view therefore holds
 * its result when load returns. A stored config with notes shows them, and an empty store closes
 * the dialog instead.
 */
package com.milatro.app.ui.splash

import android.os.Looper
import com.milatro.app.config.Config
import de.obvovan.lib.rcm.configstore.SharedPreferencesConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class ReleaseNotesPresenterTest {
    private val store = SharedPreferencesConfigStore(RuntimeEnvironment.getApplication())
    private val view = object : ReleaseNotesContract.View {
        var notes: List<String>? = null
        var closed = false
        override fun showReleaseNotes(releaseNotes: List<String>) { notes = releaseNotes }
        override fun close() { closed = true }
    }

    /**
     * Io work runs on the calling thread; the hooks are reset after each test so later tests keep
     * the normal scheduler.
     */
    @Before
    fun setUp() = RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }

    @After
    fun tearDown() = RxJavaHooks.reset()

    private fun load() {
        // The presenter reads the store through Config, so entries have to be committed before
        // this call.
        ReleaseNotesPresenter(Config(store)).apply { attach(view) }.loadReleaseNotes()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storedReleaseNotesAreShown() {
        store.putString("navigation_groups", "[]")
        // The notes are stored as a JSON array string and come back as a list in the same order.
        store.putString("releaseNotes_notes", """["New deck plan","Faster search"]""")
        store.commit()

        load()

        assertEquals(listOf("New deck plan", "Faster search"), view.notes)
    }

    @Test
    fun withoutALoadedConfigTheDialogCloses() {
        load()

        assertTrue(view.closed)
    }
}
