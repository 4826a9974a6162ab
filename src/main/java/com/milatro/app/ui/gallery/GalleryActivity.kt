/*
 * Shows full-screen, swipeable images whose URLs arrive as intent extras, with a toolbar that a
 * tap on any image hides or shows. onCreate stores the extras in fields that later callbacks read:
 * onPageSelected sets the title and tracks the page, and shareImage shares the URL of the current
 * page. Hiding the action bar also switches the window to fullscreen and fades the background.
 * onConfigurationChanged derives the fullscreen state again from whether the bar is showing.
 */
package com.milatro.app.ui.gallery

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.ActionBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.elronex.R as ElroNexR
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.databinding.ActivityGalleryBinding
import com.milatro.app.util.TextUtil
import dagger.hilt.android.AndroidEntryPoint
import uk.co.senab.photoview.PhotoViewAttacher

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity(), PhotoViewAttacher.OnPhotoTapListener,
    ViewPager.OnPageChangeListener, PhotoViewAttacher.OnViewTapListener {

    /**
     * Set from the intent in onCreate, or an empty array if the extra is missing; pager positions
     * index into it.
     */
    private lateinit var imageUrls: Array<String>
    private var searchId: String? = null
    private var sharingEnabled: Boolean = false
    private lateinit var binding: ActivityGalleryBinding
    private var trackingName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGalleryBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The window starts with visible bars to match the toolbar, which starts out shown.
        setFullscreen(false)

        setSupportActionBar(binding.toolbar.toolbar.apply {
            setBackgroundResource(R.drawable.bg_toolbar_dark_turquoise_89)
        })

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(ElroNexR.drawable.ic_close)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.titleText.isVisible = true
        binding.toolbar.logoContainer.isGone = true

        intent?.let { intent ->
            imageUrls = intent.getStringArrayExtra("com.milatro.app.IMAGE_URLS") ?: arrayOf()
            searchId = intent.getStringExtra("com.milatro.app.SEARCH_ID")
            sharingEnabled = intent.getBooleanExtra("com.milatro.app.SHARING_ENABLED", false)

            // Without a tracking name, one is built from the ship id looked up by searchId.
            trackingName = intent.getStringExtra("com.milatro.app.TRACKING_NAME")
                ?: "Impressionen_Vollbild_" + config.getShipIdBySearchId(searchId ?: "")

            val selectedPos = intent.getIntExtra("com.milatro.app.SELECTED_POS", 0)
            // Passed on as the adapter's applyCrop flag, which selects the SVG loading path.
            val svg = intent.getBooleanExtra("com.milatro.app.SVG", false)

            binding.photoPager.apply {
                // Keeps two pages alive on each side of the current one, so up to five images can
                // be loaded at once.
                offscreenPageLimit = 2
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = ImagePagerAdapter(
                    this@GalleryActivity,
                    Glide.with(this@GalleryActivity),
                    imageUrls,
                    svg,
                    this@GalleryActivity,
                    this@GalleryActivity
                )
                addOnPageChangeListener(this@GalleryActivity)
                // A negative position falls back to the first page.
                setCurrentItem(selectedPos.coerceAtLeast(0))
            }
            // Called directly so the title and screen tracking run for the first page only when the
            // page was already current (position 0): then no page change event fired.
            if (binding.photoPager.currentItem == 0) onPageSelected(selectedPos.coerceAtLeast(0))
        }

        binding.progressView.isGone = true
    }

    override fun onPhotoTap(view: View, x: Float, y: Float) {
        toggleToolbar(supportActionBar)
    }

    override fun onViewTap(view: View, x: Float, y: Float) {
        toggleToolbar(supportActionBar)
    }

    /**
     * Does nothing when there is no action bar; otherwise the bar visibility and fullscreen state
     * flip together.
     */
    private fun toggleToolbar(bar: ActionBar?) {
        bar?.also {
            if (it.isShowing) {
                it.hide()
                animateToolbarBackground(true)
            } else {
                it.show()
                animateToolbarBackground(false)
            }
        }
    }

    private fun animateToolbarBackground(toFullscreen: Boolean) {
        // The content layout's background has to be a TransitionDrawable or this cast throws; each
        // direction fades over 200 ms.
        val bg = binding.contentLayout.background as TransitionDrawable
        if (toFullscreen) bg.startTransition(200)
        else bg.reverseTransition(200)
        setFullscreen(toFullscreen)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so with 5 images, position 2 gives the arguments 3 and 5.
        setTitleText(getString(R.string.gallery_title, position + 1, imageUrls.size))

        (application as TUICApplication).tracker.trackPage(trackingName)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Back behaves like the close button, including the slide-down exit animation.
     */
    override fun onBackPressed() = closeGallery()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        supportActionBar?.let {
            // For example, if the bar is hidden when the device rotates, fullscreen is applied
            // again.
            setFullscreen(!it.isShowing)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Sharing shows only if the intent enabled it.
        if (sharingEnabled) {
            menuInflater.inflate(R.menu.menu_share, menu)
        }
        // Returns true even when nothing was inflated, so the menu is still shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                closeGallery()
                true
            }
            R.id.menu_share -> {
                shareImage()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setTitleText(title: String) {
        // An empty title keeps the previous text.
        if (title.isNotEmpty()) {
            TextUtil.setHtmlText(binding.toolbar.titleText, title)
        }
    }

    private fun closeGallery() {
        finish()
        // Set right after finish so the gallery slides out downward while the screen below does
        // not animate.
        overridePendingTransition(R.anim.no, R.anim.slide_out_to_bottom)
    }

    private fun shareImage() {
        // If no ship matches searchId, the ship id is empty and the texts are still built.
        val shipTitle = config.dataConfig.shipList?.find {
            it.searchId == searchId
        }?.shipId.orEmpty()

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_image_subject, shipTitle))
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_image_text, shipTitle, imageUrls[binding.photoPager.currentItem])
            )
        }.also {
            startActivity(Intent.createChooser(it, getString(R.string.share_image_chooser_title)))
        }
    }

    private fun setFullscreen(enable: Boolean) {
        // API 30 and above use the insets controller; older versions use the systemUiVisibility
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (enable) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    // Swiping from an edge shows the bars briefly, and they hide again on their
                    // own.
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                window.setDecorFitsSystemWindows(true)
                window.insetsController?.apply {
                    show(WindowInsets.Type.systemBars())
                }
            }
        } else {
            if (enable) {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                // The layout flags stay on, so content keeps drawing behind the bars and doesn't
                // shift when they return; only the hide flags are cleared.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    companion object
}
