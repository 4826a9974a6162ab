/*
 * Visibility transition that moves views vertically by a share of the scene root's height.
 * Appearing views rise into place and disappearing views sink away, with no fade.
 */
package com.milatro.app.ui.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup

class SlideInFromBottom(private val slideFraction: Float) : Visibility() {

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        // Starts below the final position; with a 1000 px root and slideFraction 0.3, the view
        // begins 300 px lower and animates to 0.
        return ObjectAnimator.ofFloat(view, "translationY", sceneRoot.height * slideFraction, 0f)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, sceneRoot.height * slideFraction)
    }
}
