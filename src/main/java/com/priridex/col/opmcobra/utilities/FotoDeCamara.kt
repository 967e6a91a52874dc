package com.priridex.col.opmcobra.utilities

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Camera intent that writes the photo to a file of the app; photoPath is that file once the camera
 * has answered.
 */
class FotoDeCamara(private val context: Context) {

    var photoPath: String? = null
        private set

    @Throws(IOException::class)
    fun takePhotoIntent(): Intent {
        val carpeta = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val foto = File.createTempFile("foto_", ".jpg", carpeta)
        photoPath = foto.absolutePath
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", foto)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
