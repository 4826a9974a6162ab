package com.milatro.app.ui.common

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Creates a binding delegate tied to this fragment.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (LayoutInflater) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
