/*
 * Logs the lifecycle of activities and fragments as Timber debug lines of the form "Navigation:
 * <event> <class simple name>". The single object serves as both activity and fragment callbacks.
 * Once it receives activity events, each created AppCompatActivity gets it registered on its
 * support FragmentManager, and that registration is removed when the activity is destroyed.
 * Started, stopped and save-state events are received but not logged.
 */
package com.milatro.app.logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

object LifecycleLogger : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {
    private fun logActivityEvent(activity: Activity, message: String) {
        Timber.d("Navigation: $message ${activity.javaClass.simpleName}")
    }

    private fun logFragmentEvent(fragment: Fragment, message: String) {
        Timber.d("Navigation: $message ${fragment.javaClass.simpleName}")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        logFragmentEvent(f, "onCreate")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        logFragmentEvent(f, "onDestroy")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        logFragmentEvent(f, "onPause")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        logFragmentEvent(f, "onResume")
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?,
    ) {
        logFragmentEvent(f, "onViewCreated")
    }

    override fun onFragmentViewDestroyed(
        fm: FragmentManager,
        f: Fragment,
    ) {
        logFragmentEvent(f, "onViewDestroyed")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logActivityEvent(activity, "onCreate")

        if (activity is AppCompatActivity) {
            // The true flag also covers fragments nested in child fragment managers, so their
            // events are logged too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        logActivityEvent(activity, "onDestroy")

        if (activity is AppCompatActivity) {
            // Unregistering here pairs with the registration in onActivityCreated, so the
            // FragmentManager of a destroyed activity no longer holds this object.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        logActivityEvent(activity, "onPause")
    }

    override fun onActivityResumed(activity: Activity) {
        logActivityEvent(activity, "onResume")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
