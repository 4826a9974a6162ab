/*
 * Routes a tapped navigation item to whatever it should open, chosen by its type. navigateToItem
 * handles the types that leave the app or open their own activity: dialer, mail, app store, share
 * sheet, the connect and PIN screens, and custom tabs. Every other type goes to launchSubActivity.
 * That method asks getFragmentClass for a fragment class and starts a host activity that carries
 * the class, its arguments and the item as extras. A null item does nothing, and so does a type
 * that getFragmentClass does not map.
 */
package com.milatro.app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.eyet.meinschiff.R
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem.Type
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.AppWebFragment
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.fragment.PrivacyWebFragment
import com.milatro.app.fragment.RouteDetailFragment
import com.milatro.app.ui.auth.ChangePinActivity
import com.milatro.app.ui.boardaccount.BoardAccountFragment
import com.milatro.app.ui.bridge.BridgeFragment
import com.milatro.app.ui.common.customtabs.CustomTabs
import com.milatro.app.ui.connect.ConnectActivity
import com.milatro.app.ui.contact.ContactFragment
import com.milatro.app.ui.cruiseprice.CruisePriceFragment
import com.milatro.app.ui.fleet.FleetFragment
import com.milatro.app.ui.fleet.ShipDataFragment
import com.milatro.app.ui.home.HomeFragment
import com.milatro.app.ui.impression.ImpressionsFragment
import com.milatro.app.ui.premium.PremiumFragment
import com.milatro.app.ui.regions.RegionsFragment
import com.milatro.app.ui.shipposition.ShipPositionFragment
import com.milatro.app.ui.virtualtour.FullSubActivity
import com.milatro.app.ui.virtualtour.VirtualTourFragment
import com.milatro.app.ui.virtualtour.VirtualTourWebFragment
import com.milatro.app.ui.webcams.WebcamsFragment
import timber.log.Timber

object NavigationUtils {
    @JvmStatic
    fun navigateToItem(context: Context, originalItem: SimpleNavigationItem?, selectedId: String?) {
        // A null item returns silently. An unknown type is logged with a Throwable, so the log
        // records a stack trace, and then nothing opens.
        if (originalItem == null) {
            return
        }
        if (originalItem.type == Type.unknown) {
            val message = String.format("Unknown navigation type. selectedId=%s", selectedId)
            Timber.e(Throwable(message), message)
            return
        }
        when (originalItem.type) {
            Type.phonenumber -> {
                val phoneintent = Intent(Intent.ACTION_DIAL)
                // With an empty number the intent has no data, so the dialer opens with nothing
                // filled in.
                if (!TextUtils.isEmpty(originalItem.phoneNumber)) {
                    phoneintent.data = Uri.parse("tel:" + originalItem.phoneNumber)
                }
                // Starting only when some activity resolves ACTION_DIAL keeps startActivity from
                // throwing when nothing can dial.
                if (phoneintent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(phoneintent)
                }
            }

            Type.mail -> if (!TextUtils.isEmpty(originalItem.url)) {
                var uriText = "mailto:" + originalItem.url
                if (!TextUtils.isEmpty(originalItem.subject)) {
                    uriText += "?subject=" + originalItem.subject
                }
                val uri = Uri.parse(uriText)
                val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                // A device without a mail app gets no exception, just no action.
                try {
                    context.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            Type.rate -> {
                val goPlayIntent = Intent(Intent.ACTION_VIEW)
                // Opens the store listing of this app, found by its package name.
                goPlayIntent.data = Uri.parse("market://details?id=" + context.packageName)
                // A device without an app store gets no exception, just no action.
                try {
                    context.startActivity(goPlayIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            Type.recommend -> {
                val sendRecommend = Intent(Intent.ACTION_SEND)
                sendRecommend.type = "text/plain"
                sendRecommend.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_app_subject))
                // The share text is a string resource formatted with the package name.
                // Intent.createChooser makes the user pick a target each time.
                sendRecommend.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.packageName))
                context.startActivity(Intent.createChooser(sendRecommend, context.getString(R.string.share_app_chooser_title)))
            }

            // The on-board internet screen: Wi-Fi settings, or booking a tariff.
            Type.internet_on_board -> context.startActivity(Intent(context, ConnectActivity::class.java))

            // The PIN form opens as a screen of its own.
            Type.changepin -> context.startActivity(Intent(context, ChangePinActivity::class.java))

            // A null url does nothing. The non-null check here is what makes the !! on the next
            // line hold.
            Type.browser, Type.external -> if (originalItem.url != null) {
                CustomTabs.openCustomTab(context, originalItem.url!!)
            }

            else -> {
                // This branch takes every remaining type, including types without a fragment;
                // launchSubActivity drops those.
                launchSubActivity(context, originalItem, selectedId)
            }
        }
    }

    private fun launchSubActivity(context: Context, originalItem: SimpleNavigationItem?, selectedId: String?) {
        if (originalItem == null || originalItem.type == null) return
        // The elvis return stops types without a mapping before any intent is built.
        val fragment: Class<*> = getFragmentClass(originalItem.type!!) ?: return

        val args = NavigationFragment.createArguments(originalItem.name, originalItem.type, originalItem.url, selectedId, false, originalItem.trackingInfo)
        // webviewfull is the only type that opens in FullSubActivity; all other types use
        // SubActivity.
        val intent = when (originalItem.type) {
            Type.webviewfull -> Intent(context, FullSubActivity::class.java)
            else -> Intent(context, SubActivity::class.java)
        }
        // The receiving activity must read these exact keys. Note that the item key has a
        // different prefix from the other three.
        intent.putExtra("com.milatro.app.TITLE", originalItem.name)
        intent.putExtra("com.milatro.app.FRAGMENT", fragment)
        intent.putExtra("com.milatro.app.ARGS", args)
        intent.putExtra("com.eyet.meinschiff.NAV_ITEM", originalItem)
        context.startActivity(intent)
    }

    /**
     * getFragmentClass is public and also accepts null, which returns null. Many web-backed types
     * share AppWebFragment; the type and url in the arguments are what tell them apart.
     */
    fun getFragmentClass(type: Type?): Class<out Fragment>? {
        return when (type) {
            Type.home -> HomeFragment::class.java
            Type.premium -> PremiumFragment::class.java
            Type.regions -> RegionsFragment::class.java
            Type.myarea, Type.internal, Type.webview, Type.agb, Type.about, Type.dashboard_webview, Type.club, Type.search, Type.trips, Type.loginland, Type.login, Type.account, Type.offers, Type.destinations -> AppWebFragment::class.java
            Type.webcams -> WebcamsFragment::class.java
            Type.privacy_webview -> PrivacyWebFragment::class.java
            Type.shipdata -> ShipDataFragment::class.java
            Type.fleet -> FleetFragment::class.java
            Type.virtualreality -> VirtualTourFragment::class.java
            Type.webviewfull -> VirtualTourWebFragment::class.java
            Type.gallery -> ImpressionsFragment::class.java
            Type.routedetail -> RouteDetailFragment::class.java
            Type.contact -> ContactFragment::class.java
            Type.shipposition -> ShipPositionFragment::class.java
            Type.boardaccount -> BoardAccountFragment::class.java
            Type.cruiseprice -> CruisePriceFragment::class.java
            Type.bridge -> BridgeFragment::class.java
            else -> null
        }
    }
}
