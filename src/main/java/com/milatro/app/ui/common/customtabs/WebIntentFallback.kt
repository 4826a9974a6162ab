/*
 * Opens the URI with a plain ACTION_VIEW intent and lets the system pick the handler.
 */
package com.milatro.app.ui.common.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

class WebIntentFallback : CustomTabFallback {
    override fun open(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
