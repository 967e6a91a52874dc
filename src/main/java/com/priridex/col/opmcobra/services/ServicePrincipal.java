/*
 * Runs in the foreground while a user is logged in, collecting GPS positions and periodically
 * pushing pending data to the server. onCreate requests location updates if fine-location
 * permission is granted, prepares a warning that opens the location settings, shows the ongoing
 * notification, and starts SchedulerEnviarDatos. Every two minutes that scheduler launches the
 * gestiones and image services, sends positions, and records permission or GPS problems as debug
 * entries. PosicionesCallBack stores each position it receives, triggers an upload, and toggles
 * the GPS warning as availability changes. onDestroy stops the scheduler first and the location
 * updates after it.
 */
package com.priridex.col.opmcobra.services;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug;
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin;
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion;
import com.priridex.col.opmcobra.data.database.repositories.DatosDebugRepository;
import com.priridex.col.opmcobra.data.network.WebServiceApi;
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils;
import com.priridex.col.opmcobra.utilities.RedUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ServicePrincipal extends Service {

    private static String TAG = "ServicePrincipal";
    /**
     * 360,000 ms is the preferred gap between location updates. CINCO_MINUTOS, 300,000 ms, is the
     * fastest rate at which updates may be delivered.
     */
    private static final int SEIS_MINUTOS = 1000 * 60 * 6;
    private static final int CINCO_MINUTOS = 1000 * 60 * 5;
    /**
     * Used by both notify and cancel in onLocationAvailability, so both act on the same GPS
     * warning.
     */
    private static final int COD_NOTI_ACTIVAR_GPS = 365;

    private AppDatabaseInstance db;
    private DatosDebugRepository datosDebugRepository = null;
    private WebServiceApi servicioPriridex;

    private FusedLocationProviderClient clientePosiciones;
    private PosicionesCallBack posicionesCallback;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builderNotiActivarGPS;
    /**
     * Set from SchedulerEnviarDatos.empezarTarea and cancelled in onDestroy. It stays null until
     * onCreate has started the task.
     */
    private ScheduledFuture<?> schedulerCtrl;
    private SchedulerEnviarDatos schedulerEnviarDatos;

    public ServicePrincipal() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        db = AppDatabaseInstance.getInstance(this);
        datosDebugRepository = new DatosDebugRepository(this);

        clientePosiciones = LocationServices.getFusedLocationProviderClient(
                getApplicationContext());

        // Asks for high-accuracy positions every six minutes, and accepts them as often as every
        // five when they are available sooner.
        LocationRequest solicitudPosiciones = new LocationRequest();
        solicitudPosiciones.setInterval(SEIS_MINUTOS);
        solicitudPosiciones.setFastestInterval(CINCO_MINUTOS);
        solicitudPosiciones.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Updates are requested only if the permission is held when the service is created.
        // Otherwise posicionesCallback stays null and onDestroy skips removing it. The null looper
        // makes the callback run on the calling thread's looper, here the main thread.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            posicionesCallback = new PosicionesCallBack();
            clientePosiciones.requestLocationUpdates(solicitudPosiciones, posicionesCallback, null);

        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Built once and reused each time onLocationAvailability reports no location. Tapping it
        // opens the system location settings through the pending intent set below.
        builderNotiActivarGPS = new NotificationCompat.Builder(this, "micanal")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Debe activar el GPS")
                .setContentText("Para el correcto funcionamiento de Priridex OPM")
                .setSound(sonido)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400})
                .setAutoCancel(true);
        Intent intentAAbrirNotiGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("micanal", "Notificaciones Priridex OPM", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentAAbrirNotiGPS, PendingIntent.FLAG_IMMUTABLE);
        builderNotiActivarGPS.setContentIntent(pendingIntent);


        NotificationCompat.Builder notificacionBuilder = new NotificationCompat.Builder(this,
                "micanal");
        notificacionBuilder.setSmallIcon(R.drawable.ic_stat_settings);
        notificacionBuilder.setContentTitle("Priridex OPM está corriendo.");
        notificacionBuilder.setContentText("Gestor " + db.datosLoginDao().getUsuario());

        // Id 345 differs from the GPS warning (365) and the time-change notice (324), so neither
        // one replaces the ongoing notification.
        startForeground(345, notificacionBuilder.build());

        servicioPriridex = ServicioWebUtils.getServicioWeb();
        // Starts the 2-minute cycle and sets schedulerCtrl, which onDestroy cancels before it shuts
        // the executor down.
        schedulerEnviarDatos = new SchedulerEnviarDatos();
        schedulerEnviarDatos.empezarTarea();



        // Writes an "Inició" debug record under the current user each time the service is created.
        DatosDebug datosDebug = new DatosDebug();
        datosDebug.setUsuario(db.datosLoginDao().getUsuario());
        datosDebug.setTipo("SERVICIO PRINCIPAL");
        datosDebug.setDetalles("Inició");
        datosDebugRepository.insertarDatosDebug(datosDebug);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The future is cancelled first, interrupting a run in progress, and then the executor is
        // shut down so no new run can start.
        if (schedulerCtrl != null)
            schedulerCtrl.cancel(true);
        if (schedulerEnviarDatos != null)
            schedulerEnviarDatos.scheduler.shutdown();

        // Removing the callback stops further calls to guardarPosicion after the service ends.
        if (posicionesCallback != null) {
            clientePosiciones.removeLocationUpdates(posicionesCallback);
        }

        DatosDebug datosDebug = new DatosDebug();
        datosDebug.setTipo("SERVICIO PRINCIPAL");
        datosDebug.setDetalles("Terminó");
        datosDebugRepository.insertarDatosDebug(datosDebug);
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is never
     * read, so a restart with a null intent takes the same path.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private class SchedulerEnviarDatos {
        /**
         * The pool has one thread, so cycles never overlap. At a fixed rate, a cycle that runs
         * past 120 s delays the next one rather than running alongside it.
         */
        private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

        private Runnable tareaCiclica = new Runnable() {
            @Override
            public void run() {
                // Uploads happen only when both RedUtils checks pass. The three counts decide
                // which work starts, so an empty table launches nothing.
                if (RedUtils.estaNetDisponible(getApplicationContext())) {
                    if (RedUtils.isOnlineNet()) {
                        int cantiGestiones = db.gestionDao().countGestiones();
                        int cantiImagenes = db.imagenDao().contarImagenesNoEnviadas();
                        int cantidadPosiciones = db.posicionDao().contar();

                        if (cantiGestiones > 0) {
                            lanzarServiceGestiones();
                        }
                        if (cantiImagenes > 0) {
                            lanzarServiceImagenes();
                        }
                        if(cantidadPosiciones > 0){
                            // Positions are sent directly here because this code already runs on
                            // the executor thread, not the main thread.
                            ServicioWebUtils.enviarPosicionesConOkHttp(db, getApplicationContext());
                        }
                    }
                }


                // This check runs every cycle whatever the network state. It only writes a debug
                // record and does not request location updates again.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    DatosDebug datosDebug = new DatosDebug();
                    datosDebug.setUsuario(db.datosLoginDao().getUsuario());
                    datosDebug.setTipo("PERMISOS > POSICIONES");
                    datosDebug.setDetalles("Se detectó que los permisos no están " +
                            "consedidos a la hora de enviar las posiciones al servidor");
                    datosDebugRepository.insertarDatosDebug(datosDebug);
                } else {
                    LocationManager locationManager =
                            (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    if (locationManager != null) {
                        // A disabled GPS provider is only logged here as a "GPS" record; the user
                        // is warned through onLocationAvailability.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            DatosDebug datosDebug = new DatosDebug();
                            datosDebug.setUsuario(db.datosLoginDao().getUsuario());
                            datosDebug.setTipo("GPS");
                            datosDebug.setDetalles("Al enviar los datos al server se dectectó " +
                                    "que el GPS esta apagado");
                            datosDebugRepository.insertarDatosDebug(datosDebug);
                        }
                    }
                }
            }
        };

        public void empezarTarea() {
            // The first run comes after 60 s, then one every 120 s. The returned future is stored
            // in the outer schedulerCtrl so onDestroy can cancel it.
            schedulerCtrl = scheduler.scheduleAtFixedRate(tareaCiclica, 60, 120, TimeUnit.SECONDS);
        }

        private void lanzarServiceImagenes() {
            Intent iServicio = new Intent(getApplicationContext(), EnviarImagenesIntentService.class);
            // This action must equal the string EnviarImagenesIntentService compares against, or
            // that service starts and does nothing.
            iServicio.setAction("com.example.contador.manipularimagen.services.extra.ENVIAR_IMAGENES");
            startService(iServicio);
        }

        private void lanzarServiceGestiones() {
            Intent iServicio = new Intent(getApplicationContext(), EnviarGestionesIntentService.class);
            iServicio.setAction("com.ejemplo.contador.manipularimagen.services.extra.ENVIAR_GESTIONES");
            startService(iServicio);
        }
    }


    /**
     * Receives positions from the fused location client and reacts to changes in location
     * availability.
     */
    private class PosicionesCallBack extends LocationCallback {
        private final String gestor;
        private String imei;
        private String empresa;

        /**
         * gestor, imei and empresa are read once from the login row when the callback is built, so
         * every position saved afterwards carries those values.
         */
        public PosicionesCallBack() {
            DatosLogin datosLogin = db.datosLoginDao().get();
            gestor = datosLogin.getUsername();
            imei = datosLogin.getImei();
            empresa = datosLogin.getEmpresa();
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Timber.e("posicion result %s", locationResult);
            // A single result can hold several locations, and each non-null one is stored
            // separately.
            for (Location localizacion : locationResult.getLocations()) {
                if (localizacion != null) {
                    guardarPosicion(localizacion);
                }
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            Timber.tag("Posiciones").e("posicion disponibilidad %s",
                    locationAvailability.isLocationAvailable());
            // When location is unavailable, the GPS warning is posted and logged. Once it is
            // available again the warning is cancelled, so at most one is ever shown.
            if(!locationAvailability.isLocationAvailable()){
                notificationManager.notify(COD_NOTI_ACTIVAR_GPS, builderNotiActivarGPS.build());

                DatosDebug datosDebug = new DatosDebug();
                datosDebug.setUsuario(db.datosLoginDao().getUsuario());
                datosDebug.setTipo("DISPONIBILIDAD > POSICIONES");
                datosDebug.setDetalles("No hay disponibilidad de la posicion");
                datosDebugRepository.insertarDatosDebug(datosDebug);
            }else{
                notificationManager.cancel(COD_NOTI_ACTIVAR_GPS);
            }
        }

        private void guardarPosicion(Location localizacion) {
            Log.v("Posiciones", "Guardamos una posicion");
            // Date and time come from the device clock at the moment of saving, as yyyy-MM-dd and
            // HH:mm:ss, not from the location's own timestamp. Latitude and longitude are stored
            // in their string form.
            String fecha = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String hora = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            Posicion posicion = new Posicion(null, ""
                    + localizacion.getLatitude(), "" + localizacion.getLongitude(), fecha, hora,
                    gestor, imei, empresa);
            db.posicionDao().insertar(posicion);

            // The callback runs on the main thread, so the upload of all stored positions goes to
            // a new thread. Each position received starts one such upload.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ServicioWebUtils.enviarPosicionesConOkHttp(db, getApplicationContext());
                }
            }).start();
        }

    }


}
