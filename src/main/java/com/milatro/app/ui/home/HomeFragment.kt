package com.milatro.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.google.android.material.snackbar.Snackbar
import com.milatro.app.config.Config
import com.milatro.app.databinding.FragmentRecyclerBinding
import com.milatro.app.settings.AppSettings
import com.milatro.app.tracking.PageType
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.home.adapter.HomeAdapter
import com.milatro.app.ui.login.compose.component.LoadingIndicatorScreen
import com.milatro.app.ui.login.utils.State
import com.milatro.app.util.RouteRegister
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The home feed: the teasers of the home navigation item's URL, shown in one list by HomeAdapter.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var routeRegister: RouteRegister

    private val viewModel: HomeViewModel by viewModels()

    private var snackbar: Snackbar? = null

    override fun getTrackingScreenId(): String = "Home"
    override fun getTrackingData(): Tracker2ScreenViewData = Tracker2ScreenViewData.Home

    /**
     * Injection runs on attach, before onCreate reads this, so the settings are already set.
     */
    override fun getPageType2(): PageType? = if (appSettings.selectedTrip == null) PageType.HOME_LOGGED_OUT else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recycler, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRecyclerBinding.bind(view)
        val adapter = HomeAdapter(requireContext(), Glide.with(this), getNavigationClickListener())
        binding.fragmentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentRecycler.adapter = adapter
        binding.fragmentProgress.setContent {
            val loading by viewModel.state.map { it is State.Loading }.collectAsState(initial = false)
            LoadingIndicatorScreen(visible = loading)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.items = state.data.items
                    adapter.notifyDataSetChanged()
                    snackbar?.dismiss()
                    snackbar = null
                    if (state is State.Error) {
                        // Indefinite, so the error stays until the retry loads again.
                        snackbar = Snackbar.make(binding.fragmentRecycler, R.string.error_loading, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.retry) { load() }
                            .also { it.show() }
                    }
                }
            }
        }

        // The view model outlives a recreated view, so the feed is fetched only once.
        if (viewModel.state.value is State.Init) {
            load()
        }
    }

    /**
     * The URL comes with the home navigation item; the config's dashboard URL stands in when the
     * item carries none.
     */
    private fun load() {
        val url = trackingPath.takeUnless { it.isNullOrEmpty() } ?: config.urlConfig.dashboardUrl ?: return
        viewModel.loadHome(url)
    }
}
