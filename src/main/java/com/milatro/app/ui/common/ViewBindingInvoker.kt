/*
 * Combines a binding factory with an activity into a no-argument function that inflates a new
 * binding with that activity's layout inflater on each call.
 */
package com.milatro.app.ui.common

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ViewBindingInvoker(
    var viewBindingFactory: (LayoutInflater) -> ViewBinding,
    var activity : AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding =viewBindingFactory(activity.layoutInflater)
}
