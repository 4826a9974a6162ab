/*
 * Shows the internet-connection screen, either pointing the user to the system Wi-Fi settings or
 * offering a tariff login. onCreate reads the reservation id and hash from the intent extras,
 * wires both buttons to onClick and then sets the visible layout once from the current
 * connectivity. A click on the tariff button builds a login URL from those two values and opens it
 * in a custom tab.
 */
package com.milatro.app.ui.connect

import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_WIFI_SETTINGS
import android.view.MenuItem
import android.view.View
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.databinding.ActivityConnectBinding
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.common.customtabs.CustomTabs
import com.milatro.app.util.Connectivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectActivity : Hilt_ConnectActivity(), View.OnClickListener {
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the binding must only be touched from
     * the main thread, as the lifecycle callbacks here are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConnectBinding.inflate(layoutInflater)
    }

    /**
     * Both values are assigned in onCreate before any click listener is set, so onClick never
     * reads them uninitialized; a missing extra becomes an empty string through orEmpty.
     */
    private lateinit var reservationId: String
    private lateinit var hash: String

    // Without a connection, point to the Wi-Fi settings and disable the tariff button.
    private fun updateConnectionState() {
        // The two branches are exact mirrors, so exactly one of the settings panel or the success
        // panel is visible at a time.
        if (!Connectivity.isConnected(this)) {
            binding.connectSettingsLl.visibility = View.VISIBLE
            binding.connectSuccessRl.visibility = View.GONE
            binding.connectTariffText2Tv.visibility = View.VISIBLE
            binding.connectTariffButtonTv.isEnabled = false
        } else {
            binding.connectSettingsLl.visibility = View.GONE
            binding.connectSuccessRl.visibility = View.VISIBLE
            binding.connectTariffText2Tv.visibility = View.GONE
            binding.connectTariffButtonTv.isEnabled = true
        }
    }

    /**
     * Identity comparison against the two bound buttons picks the action; a click from any other
     * view does nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.connectSettingsButtonTv) {
            startActivity(Intent(ACTION_WIFI_SETTINGS))
            return
        }
        if (v == binding.connectTariffButtonTv) {
            val urlConfig = config.urlConfig
            CustomTabs.openCustomTab(this, urlConfig.getSlashLoginUrl(reservationId, hash))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        reservationId = intent.getStringExtra("com.eyet.meinschiff_RESERVATION_ID").orEmpty()
        hash = intent.getStringExtra("com.eyet.meinschiff_HASH").orEmpty()
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.connectSettingsButtonTv.setOnClickListener(this)
        binding.connectTariffButtonTv.setOnClickListener(this)

        // Connectivity is checked only here, so the layout reflects the state at the moment the
        // screen was created.
        updateConnectionState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow simply finishes this activity and returns to whatever screen
            // lies beneath it on the back stack.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is sent on every resume, including each return from Wi-Fi settings or
        // the custom tab.
        TUICApplication.getAnalytics().activeTracker.trackScreenView(Tracker2ScreenViewData.MyTrip.Internet)
    }

    companion object
}
