/*
 * Four listeners that finish a view's animated show or hide. Each holds one view and changes it
 * only in a start or end callback, so the view's final height or visibility is fixed once the
 * animated values stop.
 */
package sas.sipremcol.co.common.utils.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * The end steps of AnimationUtils' animations.
 */
class ExpandAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Replaces the last fixed height the animation set with one measured from the content.
        // requestLayout makes the change take effect.
        view.layoutParams.height = WRAP_CONTENT
        view.requestLayout()
    }
}

class CollapseAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}

class ShowTopViewHeightMultiplyAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}

class HideTo0fAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
    }
}
