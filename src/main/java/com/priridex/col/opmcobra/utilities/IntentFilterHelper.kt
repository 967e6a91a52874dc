package com.priridex.col.opmcobra.utilities

import android.content.IntentFilter

object IntentFilterHelper {

    /**
     * The synchronisation actions the app broadcasts: started, finished, finished with an error.
     */
    fun getFilters(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("sas.sipremcol.co.supervisor.intent.INICIO_SYNC")
        intentFilter.addAction("sas.sipremcol.co.supervisor.intent.FINALIZO_SYNC")
        intentFilter.addAction("sas.sipremcol.co.supervisor.intent.FINALIZO_CON_ERROR_SYNC")
        return intentFilter
    }
}
