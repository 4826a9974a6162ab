package com.milatro.app.util

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Extension function to create a LayoutInflater based on the context of the current ViewGroup.
 * @return A LayoutInflater configured with the context of the ViewGroup.
 */
fun ViewGroup.inflaterFor() = LayoutInflater.from(context)
