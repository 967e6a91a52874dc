package com.priridex.col.opmcobra.utilities

import android.app.Activity

/**
 * The splash's permission check, on PermisosUtils's list.
 */
class PermissionsUtils {

    fun areAllPermission(activity: Activity): Boolean =
        PermisosUtils.validarPermisosConsedidos(activity, REQUEST_CODE, false)

    /**
     * Requests the missing permissions; the answer comes to the activity's
     * onRequestPermissionsResult.
     */
    fun grantAllPermissions(activity: Activity) {
        PermisosUtils.validarPermisosConsedidos(activity, REQUEST_CODE, true)
    }

    companion object {
        private const val REQUEST_CODE = 100
    }
}
