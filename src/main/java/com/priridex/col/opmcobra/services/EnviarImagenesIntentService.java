/*
 * Uploads each image row not yet sent, one at a time, while keeping the service in the foreground
 * with a progress notification. Each file is shrunk to fit within 400 by 300 pixels, and a new
 * Imagen built from the resulting path is uploaded. On success the original row is marked
 * "enviada" and saved. The work starts only for an intent whose action equals the string
 * ServicePrincipal sets when it launches this service.
 */
package com.priridex.col.opmcobra.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen;
import com.priridex.col.opmcobra.utilities.EnviarImagen;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class EnviarImagenesIntentService extends IntentService {

    public static String TAG = "EnviarImagenes";

    public EnviarImagenesIntentService() {
        super("EnviarImagenesIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.example.contador.manipularimagen.services.extra.ENVIAR_IMAGENES".equals(action)) {
                enviarImagenes();
            }
        }
    }


    private void enviarImagenes() {
        AppDatabaseInstance db = AppDatabaseInstance.getInstance(this);
        // The channel "michaneldeimg" is separate from "micanal". It is created before the first
        // startForeground so the progress notification can show on Android 8 and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,
                                                                             "michaneldeimg")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle("Enviando imagenes")
                .setContentText("Procesado...");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("michaneldeimg",
                                                                   "descripciondelchanel",
                                                                   NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Notificaciones de Priridex OD");
            notificationManager.createNotificationChannel(mChannel);
        }

        List<Imagen> imagenes = db.imagenDao().getNoEnviadas();

        // cantidadProcesada counts only successful uploads, so a failed image leaves it unchanged.
        // With three images where the second fails, the text reads 1/3, 1/3, then 2/3.
        int cantidadAProcesar = imagenes.size();
        int cantidadProcesada = 0;

        for (Imagen imagen : imagenes) {
            try {
                Log.v(TAG, "ruta imagen no enviada " + imagen.getRuta());
                File archivo = new File(imagen.getRuta());
                try{
                    archivo = new Compressor(this)
                            .setMaxHeight(300)
                            .setMaxWidth(400)
                            .compressToFile(archivo);
                }catch (java.lang.OutOfMemoryError ex){
                    // Sin memoria para comprimir: se envía el archivo original
                }

                // The upload goes from the compressed file, but the row that gets updated is the
                // original one and keeps its original path. An image whose upload fails keeps its
                // earlier state and is picked up again on a later run.
                if (EnviarImagen.subirArchivo(new Imagen(null, archivo.getAbsolutePath(), "no " +
                        "enviada"))) {
                    cantidadProcesada++;
                    imagen.setEstado("enviada");
                    db.imagenDao().actualizar(imagen);
                }
                mBuilder.setProgress(cantidadAProcesar, cantidadProcesada, false);
                mBuilder.setContentText("Enviando... (" + cantidadProcesada + "/" + cantidadAProcesar + ")");
                // Called after every image, whether or not its upload succeeded, always with id
                // 123, so it keeps updating one notification. With no unsent images it is never
                // called.
                startForeground(123, mBuilder.build());

            }  catch (IOException ex) {
                // A failure on one image is logged and the loop moves on to the next one.
                ex.printStackTrace();
                Log.e(TAG, "Error " + ex.getMessage());
            } catch (NullPointerException exception){
                // new File throws a NullPointerException when the stored path is null.
                exception.printStackTrace();
                Log.e(TAG, "File de la imagen original nula");
            }

        }
    }
}
