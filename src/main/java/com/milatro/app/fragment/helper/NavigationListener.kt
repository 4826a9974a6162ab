package com.milatro.app.fragment.helper

import android.view.View
import com.milatro.app.listener.OnLinkClickedListener

/**
 * Used for providers, that listen for users clicking something.
 */
interface NavigationListener : OnLinkClickedListener, View.OnClickListener
