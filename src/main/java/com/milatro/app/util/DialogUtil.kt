/*
 * Shows a one-button alert that finishes the given Activity however it is dismissed. The title is
 * set only when a resource id other than the -1 default is passed.
 */
@file:JvmName("DialogUtil")

package com.milatro.app.util

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes
import com.eyet.meinschiff.R

fun showMessageDialog(activity: Activity, @StringRes message: Int, @StringRes title: Int = -1) {

    val builder = AlertDialog.Builder(activity).apply {
        if (title != -1) {
            setTitle(title)
        }
        setMessage(message)
        setPositiveButton(R.string.ok,null)
        setOnDismissListener { activity.finish() }
    }
    builder.create().show()
}
