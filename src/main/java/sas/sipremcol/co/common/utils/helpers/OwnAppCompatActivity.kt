package sas.sipremcol.co.common.utils.helpers

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

/**
 * Base activity of the common library: the screen's setup is split into four steps that a
 * subclass overrides (calling super) and runs inside onProtectedExec, so a failing step is logged
 * and reported with a toast instead of closing the app.
 */
open class OwnAppCompatActivity : AppCompatActivity() {

    protected fun onProtectedExec(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_LONG).show()
        }
    }

    protected open fun initializeInformation() {}

    protected open fun instanceObjects() {}

    protected open fun instanceListeners() {}

    protected open fun loadInformation() {}
}
