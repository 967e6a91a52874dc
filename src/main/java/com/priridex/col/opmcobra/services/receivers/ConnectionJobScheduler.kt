/*
 * Runs as a scheduled job that builds a broadcast receiver from the app's intent filters, has
 * NetworkUtils check the internet connection, then reports the job finished.
 */
package com.priridex.col.opmcobra.services.receivers

import android.app.job.JobParameters
import android.app.job.JobService

import com.priridex.col.opmcobra.utilities.IntentFilterHelper

import sas.sipremcol.co.common.utils.receivers.CustomBroadcastReceiver
import sas.sipremcol.co.common.utils.utilities.NetworkUtils

class ConnectionJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        CustomBroadcastReceiver(IntentFilterHelper.getFilters())
        NetworkUtils.verifyInternetConnection(this)
        // Passing true asks the system to reschedule this job, so the check runs again later.
        jobFinished(params, true)
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
