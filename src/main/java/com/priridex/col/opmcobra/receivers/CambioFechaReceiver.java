/*
 * Ends a logged-in user's session when the device clock or time zone is changed. onReceive creates
 * both repositories and checks for the two time-change actions. Only when a session exists does it
 * write a "FECHA" debug record and show a toast. It then calls cerrarSesion to record the logout
 * and stop ServicePrincipal, and posts a notification that opens MainActivity. Any other action,
 * or a broadcast with no session, does nothing beyond creating the repositories.
 */
package com.priridex.col.opmcobra.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.priridex.col.opmcobra.activities.MainActivity;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug;
import com.priridex.col.opmcobra.data.database.repositories.DatosDebugRepository;
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository;
import com.priridex.col.opmcobra.services.ServicePrincipal;

public class CambioFechaReceiver extends BroadcastReceiver {
    /**
     * Every field is reassigned inside onReceive, so nothing carries over from one broadcast to
     * the next.
     */
    private NotificationManager notificationManager;
    private AppDatabaseInstance db;
    private DatosLoginRepository datosLoginRepository = null;
    private DatosDebugRepository datosDebugRepository = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        datosLoginRepository = new DatosLoginRepository(context);
        datosDebugRepository = new DatosDebugRepository(context);


        String action = intent.getAction();
        // The null check comes first so equals is never called on a null action; a manual time
        // change and a zone change lead to the same logout.
        if (action != null && (action.equals(Intent.ACTION_TIME_CHANGED) ||
                action.equals(Intent.ACTION_TIMEZONE_CHANGED))) {
            db = AppDatabaseInstance.getInstance(context);
            if (datosLoginRepository.estaLoggeado()) {
                DatosDebug datosDebug = new DatosDebug();
                datosDebug.setUsuario(db.datosLoginDao().getUsuario());
                datosDebug.setTipo("FECHA");
                datosDebug.setDetalles("Cambio de fecha recibido");
                datosDebugRepository.insertarDatosDebug(datosDebug);

                Toast.makeText(context, "Cambió la fecha, debe loguearse en OPM" +
                        " para continar sus gestiones.", Toast.LENGTH_SHORT).show();

                cerrarSesion(context);
                Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel id "micanal" is shared with ServicePrincipal, which creates a
                // channel under the same id and name. The vibration pattern {100, 200, 300} means
                // wait 100 ms, vibrate 200 ms, then pause 300 ms. From Android 8 on, the channel's
                // settings take the place of the sound and vibration set here.
                NotificationCompat.Builder notificacionBuilder = new NotificationCompat.Builder(context, "micanal")
                        .setSmallIcon(android.R.drawable.stat_sys_warning)
                        .setContentTitle("Debe loguearse en OPM")
                        .setContentText("Por cambiar la fecha es necesario que se autentique")
                        .setVibrate(new long[]{100, 200, 300})
                        .setAutoCancel(true)
                        .setSound(sonido);

                // Channels exist only from API 26, and there a notification posted to a channel
                // that was never created is not shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel("micanal", "Notificaciones Priridex OPM", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(mChannel);
                }
                Intent notiIntent = new Intent(context, MainActivity.class);
                // Android 12 requires a mutability flag; FLAG_IMMUTABLE exists from API 23.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                        notiIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

                notificacionBuilder.setContentIntent(pendingIntent);

                // The id 324 is fixed, so a second time change replaces the earlier notification
                // instead of adding another.
                notificationManager.notify(324, notificacionBuilder.build());
            }
        }

    }

    /**
     * Ends the session in two steps. It records the logout through the login repository, then
     * stops ServicePrincipal, which ends position collection and the upload cycle along with it.
     */
    private void cerrarSesion(Context contexto) {
        datosLoginRepository.insertarLogout();
        Intent iServicio = new Intent(contexto, ServicePrincipal.class);
        contexto.stopService(iServicio);

    }
}
