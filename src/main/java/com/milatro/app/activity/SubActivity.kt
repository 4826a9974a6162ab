/*
 * Hosts a single fragment under a toolbar with an up button, taking the fragment class, its
 * arguments and the toolbar title from the launching intent. onCreate inflates the layout, sets up
 * the action bar and then calls loadFragmentFromIntent, which hands the extras to showFragment.
 * Both methods are open, so subclasses can supply the fragment another way. The injected navigator
 * is attached only between onResume and onPause, and link clicks are routed through
 * NavigationUtils.
 */
package com.milatro.app.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.databinding.SubBinding
import com.milatro.app.listener.OnLinkClickedListener
import com.milatro.app.util.NavigationUtils
import com.milatro.app.util.TextUtil
import com.eyet.meinschiff.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
open class SubActivity : Hilt_SubActivity(), OnLinkClickedListener {
    protected lateinit var binding: SubBinding

    /**
     * Injected by Hilt and used only while the activity is resumed.
     */
    @Inject
    lateinit var appNavigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        binding = SubBinding.inflate(layoutInflater);
        setContentView(binding.root);

        setSupportActionBar(binding.appBar.toolbar);
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true);
            setDisplayShowHomeEnabled(true);
            setDisplayShowCustomEnabled(false);
        }

        loadFragmentFromIntent();
    }

    override fun onLinkClicked(item: SimpleNavigationItem, url: String?) {
        NavigationUtils.navigateToItem(this, item, url);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button simply closes this activity rather than navigating to a
            // declared parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume();
        // Attaching in onResume and detaching in onPause keeps the navigator bound only to the
        // foreground activity.
        appNavigator.attach(this);
    }

    override fun onPause() {
        super.onPause();
        appNavigator.detach();
    }

    protected open fun loadFragmentFromIntent() {
        with(intent) {
            val title = getStringExtra("com.milatro.app.TITLE");
            // A missing extra, or one that is not a Class, yields null, and showFragment then adds
            // no fragment.
            val fragmentClass = getSerializableExtra("com.milatro.app.FRAGMENT") as? Class<*>;
            val args = getBundleExtra("com.milatro.app.ARGS");

            showFragment(title, fragmentClass, args);
        }
    }

    protected open fun showFragment(title: String?, fragmentClass: Class<*>?, args: Bundle?) {
        findViewById<View>(R.id.toolbar_iv_logo).apply {
            visibility = View.GONE;
        }

        // The title is shown, parsed as HTML, only when non-empty; otherwise the title view keeps
        // its layout visibility, while the logo is hidden in either case.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView?>(R.id.toolbar_tv_title).apply {
                title?.let { TextUtil.setHtmlText(this, it) };
                this!!.visibility = View.VISIBLE;
            }
        }

        if (fragmentClass != null) {
            try {
                // newInstance needs a public no-argument constructor; a missing one, or a class
                // that is not a Fragment, throws and is logged below, leaving the container empty.
                val fragmentInstance = fragmentClass.newInstance() as Fragment;

                args?.let { fragmentInstance.arguments = it };

                with(supportFragmentManager) {
                    // Adding is skipped when the container already holds a fragment, as after
                    // recreation when the fragment manager restores the earlier one, so no
                    // duplicate is stacked.
                    if (findFragmentById(R.id.sub_content) == null) {
                        beginTransaction().apply {
                            add(R.id.sub_content, fragmentInstance);
                            commit();
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.w(e, "error creating fragment");
            }
        }
    }

    companion object
}
