/*
 * Helpers that animate views: growing or shrinking a view's height with a ValueAnimator, fading
 * and sliding views with their ViewPropertyAnimator, swapping an extended FAB's icon halfway
 * through a small rotation, and building a repeating rotation. Each function acts only on the view
 * passed in, and the object holds no state. The height and slide helpers hand end-of-animation
 * work to separate listener classes.
 */
package sas.sipremcol.co.common.utils.utilities

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

object AnimationUtils {
    /* ANIMACIONES EXPANDIR / CONTRAER*/
    fun expand(v: View) {
        // Measures the view to find the height it will grow to, which becomes the animator's end
        // value.
        v.measure(MATCH_PARENT, WRAP_CONTENT)
        val targetHeight: Int = v.measuredHeight
        // Height starts at 1, the animator's first value, and the view becomes visible only after
        // this, so it never shows at full size before the first frame.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE

        val animator =
            ValueAnimator.ofInt(1, targetHeight)
        // Each frame writes the current height into the layout params and requests a layout so the
        // parent places the view again at that size.
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        animator.addListener(ExpandAnimatorListener(v))

        animator.duration = 300L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    fun collapse(v: View) {
        // Starts from the last measured height; if the view was never measured, this is 0 and the
        // animation runs from 0 to 0.
        val initialHeight = v.measuredHeight

        val animator =
            ValueAnimator.ofInt(initialHeight, 0)
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        animator.addListener(CollapseAnimatorListener(v))

        animator.duration = 300L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /* ANIMACIONES MOSTRAR / OCULTAR FLOATING*/

    // ocultar
    fun hideBottom200f(view: View) {
        // Fades to transparent while sliding 200 pixels down; a ViewPropertyAnimator starts by
        // itself on the next frame, so start() is not needed.
        view.animate().alpha(0f).translationY(200f)
    }

    // mostrar
    fun showTo0f(view: View) {
        view.animate().alpha(1f).translationY(0f)
    }

    // mostrar top view
    fun showTopViewHeightMultiply(view: View, height: Float, multiplyFactor: Int) {
        // A negative translation lifts the view: height 56 with multiplyFactor 3 moves it to -168
        // pixels.
        view.animate().alpha(1f).translationY((-(height * multiplyFactor))).setListener(
            ShowTopViewHeightMultiplyAnimatorListener(view)
        )
    }

    // REGRESAR VISTA A LA ALTURA NORMAL, SIN MULTIPLICAR
    fun hideTo0f(view: View) {
        // Fades out while moving back to its untranslated position, reversing the lift from
        // showTopViewHeightMultiply.
        view.animate().alpha(0f).translationY(0f).setListener(HideTo0fAnimatorListener(view))
    }

    /* ANIMACIONES ROTAR FLOATINGS */
    fun rotateEFabTo0AndShowIcon(view: View, drawable: Drawable) {
        // The view must be an ExtendedFloatingActionButton, or the cast throws when the first step
        // ends. Rotation is absolute, so both steps target 0°, and the second mainly scales back
        // to 1.
        view.animate()
            .rotation(0f)
            .setDuration(100)
            .scaleX(1.1f)
            .scaleY(1.1f)
            .withEndAction {
                (view as ExtendedFloatingActionButton).setIcon(drawable)
                view.animate()
                    .rotation(0f)
                    .setDuration(100)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
            }.start()
    }

    /**
     * Uses the same two-step pop and icon swap as the 0° version, but targets 180°; once the view
     * is at 180°, another call only scales it and does not turn it.
     */
    fun rotateEFabTo180AndShowIcon(view: View, drawable: Drawable) {
        view.animate()
            .rotation(180f)
            .setDuration(100)
            .scaleX(1.1f)
            .scaleY(1.1f)
            .withEndAction {
                (view as ExtendedFloatingActionButton).setIcon(drawable)
                view.animate()
                    .rotation(180f)
                    .setDuration(100)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
            }.start()
    }

    /**
     * Returns an animation that is not yet started and turns the view from 0° to 180° about its
     * centre at constant speed, forever; each repeat starts again from 0°, and the caller must
     * start and cancel it on a view.
     */
    fun animateRotateGear(_duration: Long): RotateAnimation {
        return RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = _duration
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }
}
