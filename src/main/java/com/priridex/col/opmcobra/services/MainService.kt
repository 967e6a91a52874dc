/*
 * Runs as a foreground service that tracks the device location and schedules a connectivity job.
 * onCreate wires up the database, repositories and web service, posts a persistent notification
 * showing the logged-in username, asks for high-accuracy location updates when fine-location
 * permission is granted, and schedules a JobScheduler job for ConnectionJobScheduler. Each
 * location update overwrites the "lat" and "lng" strings in the "_" shared preferences. The inner
 * scheduler's saveActualLocation task reads those values to build a Posicion row stamped with the
 * current date and time, then inserts it off the main thread. onDestroy tears all of this down and
 * relies on onCreate having set every lateinit field.
 */
package com.priridex.col.opmcobra.services

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.work.WorkManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.activities.SplashScreenActivity
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.data.database.repositories.PosicionRepository
import com.priridex.col.opmcobra.data.network.WebServiceApi
import com.priridex.col.opmcobra.data.network.WebServiceHelper
import com.priridex.col.opmcobra.services.receivers.ConnectionJobScheduler
import com.priridex.col.opmcobra.utilities.IntentFilterHelper
import com.priridex.col.opmcobra.utilities.NotificationUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sas.sipremcol.co.common.utils.receivers.CustomBroadcastReceiver
import sas.sipremcol.co.common.utils.utilities.NetworkUtils

import timber.log.Timber

class MainService : LifecycleService(), CustomBroadcastReceiver.OnReceiveImp {
    private lateinit var webServiceApi: WebServiceApi
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var workManager: WorkManager
    private lateinit var notificationManager: NotificationManager
    private lateinit var locationCallback: LocationCallback
    private lateinit var datosLoginRepository: DatosLoginRepository
    internal lateinit var posicionesRepository: PosicionRepository
    private lateinit var appDatabaseInstance: AppDatabaseInstance
    private lateinit var customBroadcastReceiver: CustomBroadcastReceiver
    private lateinit var mainScheduler: MainScheduler

    /**
     * The scheduler is stopped, location updates are removed, notifications are cancelled and the
     * receiver is unregistered, in that order.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.i("Main service stopped and destroy!")
        // Each field used here must have been assigned in onCreate; an unassigned lateinit field
        // throws UninitializedPropertyAccessException.
        mainScheduler.stop()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        notificationManager.cancelAll()
        customBroadcastReceiver.unregister(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    override fun onCreate() {
        super.onCreate()

        // The !! makes a null database instance throw, so the service fails to start.
        appDatabaseInstance = AppDatabaseInstance.getInstance(this)!!
        webServiceApi = WebServiceHelper.getInstance()
        customBroadcastReceiver =
            CustomBroadcastReceiver(IntentFilterHelper.getFilters())
        customBroadcastReceiver.setOnReceiveListener(this)

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        workManager = WorkManager.getInstance(this)
        datosLoginRepository = DatosLoginRepository(this)
        posicionesRepository = PosicionRepository(this)

        val intent = Intent(
            this,
            SplashScreenActivity::class.java
        )
        // FLAG_ONE_SHOT lets this pending intent open the splash screen only once. Android 12
        // requires a mutability flag; FLAG_IMMUTABLE exists from API 23.
        val pendingIntent = PendingIntent.getActivity(
            this,
            110,
            intent,
            PendingIntent.FLAG_ONE_SHOT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        )

        val builder =
            NotificationCompat.Builder(
                this,
                "sas.sipremcol.co.opmcobra.notification.channel.id"
            )
        builder.setSmallIcon(R.drawable.ic_stat_settings)
        builder.setContentTitle("Demo OPM Cliente se está ejecutando.")
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // This reads the stored login synchronously and asserts that both the DAO and the record
        // are non-null; with no saved login, onCreate throws before the service goes foreground.
        builder.setContentText("Usuario ${appDatabaseInstance.datosLoginDao()!!.get()!!.username}")
        builder.setContentIntent(pendingIntent)

        val notificationUtils = NotificationUtils()

        notificationUtils.registerChannelNotification(notificationManager)

        // Id 101 ties this notification to the service's foreground state; onDestroy's cancelAll
        // removes it.
        startForeground(
            101,
            builder.build()
        )

        // Both intervals are 10000 ms, so updates come about every 10 s and never faster, even
        // when other apps request quicker fixes.
        val locationRequest = LocationRequest().setInterval(10000).setFastestInterval(10000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                // A result can hold several locations; each one overwrites the previous values, so
                // after the loop the preferences hold the last location as plain strings.
                for (location in locationResult.locations) {

                    // Keep the latest known coordinates in the shared preferences
                    Timber.i("Actual location are update: ${location.latitude} - ${location.longitude}")
                    getSharedPreferences("_", Context.MODE_PRIVATE).edit()
                        .putString("lat", location.latitude.toString()).apply()

                    getSharedPreferences("_", Context.MODE_PRIVATE).edit()
                        .putString("lng", location.longitude.toString()).apply()
                }
            }
        }

        // Without fine-location permission no updates are requested, the service still runs, and
        // readers see whatever lat and lng were stored earlier, or the "0.0" defaults.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Delivery on the main looper means the callback and its preference writes run on the
            // main thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback,
                Looper.getMainLooper()
            )
        }

        mainScheduler = MainScheduler(this)
        mainScheduler.run()


        // JobScheduler replaces any pending job with the same id 107, so recreating the service
        // does not stack duplicate jobs.
        val jobInfoBuilder = JobInfo.Builder(
            107,
            ComponentName(packageName, ConnectionJobScheduler::class.java.name)
        )

        // NETWORK_TYPE_ANY makes the job wait until some network connection is available.
        jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        val jobInfo = jobInfoBuilder.build()

        (getSystemService(Context.JOB_SCHEDULER_SERVICE)
                as JobScheduler).schedule(jobInfo)
    }

    private inner class MainScheduler(private val context: Context) {
        private val taskSendData = Runnable {
            NetworkUtils.verifyInternetConnection(
                context
            )
        }

        private val taskSendPosicion = Runnable {
            NetworkUtils.verifyInternetConnection(
                context
            )
        }

        /**
         * The lat and lng come from the same "_" preferences that the location callback writes; if
         * no fix was stored yet, both fall back to "0.0".
         */
        private val saveActualLocation = Runnable {
            val currentLogin = datosLoginRepository.get()
            val lat: String =
                context.getSharedPreferences("_", Context.MODE_PRIVATE)
                    .getString("lat", "0.0")!!
            val lng: String =
                context.getSharedPreferences("_", Context.MODE_PRIVATE)
                    .getString("lng", "0.0")!!

            // The date uses yyyy-MM-dd and the time uses 24-hour HH:mm:ss, both in the default
            // locale and taken from two separate Date() calls.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(Date())
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Date())

            val position = Posicion(
                username = currentLogin.username,
                imei = currentLogin.imei,
                empresa = currentLogin.empresa,
                id = null,
                latitud = lat,
                hora = time,
                longitud = lng,
                fecha = date
            )

            // The insert runs on the IO dispatcher in a fresh scope that is not tied to the
            // service lifecycle, so the runnable returns before the row is written.
            CoroutineScope(Dispatchers.IO).launch {
                posicionesRepository.insert(position)
            }
        }

        fun run() {
        }

        fun stop() {
        }
    }
}
