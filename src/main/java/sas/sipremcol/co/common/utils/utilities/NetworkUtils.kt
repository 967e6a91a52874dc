package sas.sipremcol.co.common.utils.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

object NetworkUtils {

    /**
     * True when the phone has an active network connection.
     */
    fun verifyInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when the phone's mobile data is switched on, whether or not it is the network in use.
     */
    fun verifyIfMobileDataAreEnable(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).isDataEnabled
        } else {
            Settings.Global.getInt(context.contentResolver, "mobile_data", 1) == 1
        }
    }
}
