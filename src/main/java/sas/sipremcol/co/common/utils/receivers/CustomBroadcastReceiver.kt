package sas.sipremcol.co.common.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * A receiver for the actions of the given filter. Nothing in the app registers it or listens to
 * it, so a received broadcast is ignored.
 */
class CustomBroadcastReceiver(val intentFilter: IntentFilter) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
