/*
 * Builds an extended floating button under AppTheme and sets it to 180°. It then calls
 * rotateEFabTo0AndShowIcon and advances the main looper by one second, so the animation can finish
 * before the exact check.
 */
package com.priridex.col.opmcobra.utilities

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.priridex.col.opmcobra.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sas.sipremcol.co.common.utils.utilities.AnimationUtils
import java.time.Duration

/** The floating button's turn back to 0° after one to 180°. */
@RunWith(RobolectricTestRunner::class)
class AnimationUtilsTest {

    @Test
    fun rotateEFabTo0DevuelveElBotonGiradoA180() {
        // The Material button needs a Material theme on its context, or its constructor throws.
        val boton = ExtendedFloatingActionButton(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        boton.rotation = 180f
        AnimationUtils.rotateEFabTo0AndShowIcon(boton, ColorDrawable())
        // The looper is paused, so the animation advances only as this clock is moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, boton.rotation, 0f)
    }
}
