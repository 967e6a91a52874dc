package sas.sipremcol.co.common.utils.utilities

import android.content.Context
import android.location.LocationManager

object DeviceUtils {

    /**
     * True when the GPS location provider is switched on.
     */
    fun verifyIfGpsAreEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
