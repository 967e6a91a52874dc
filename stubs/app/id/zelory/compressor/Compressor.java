/*
 * Replacement for Compressor 2.x (id.zelory.compressor; 3.x is served but has no such API): writes
 * a JPEG copy of an image, scaled to fit within the max width and height, into the cache folder.
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {

    private final File carpetaDestino;
    private int maxWidth = 612;
    private int maxHeight = 816;

    public Compressor(Context context) {
        carpetaDestino = new File(context.getCacheDir(), "images");
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        Bitmap original;
        try (FileInputStream entrada = new FileInputStream(imageFile)) {
            // Unlike Compressor 2.x, which turns the decoded image by its EXIF orientation, this
            // decodes and scales the image as stored, with no rotation.
            original = BitmapFactory.decodeStream(entrada);
        }
        if (original == null) {
            throw new IOException("No se pudo leer la imagen " + imageFile);
        }
        float escala = Math.min(1f, Math.min((float) maxWidth / original.getWidth(),
                (float) maxHeight / original.getHeight()));
        Bitmap escalada = Bitmap.createScaledBitmap(original,
                Math.max(1, Math.round(original.getWidth() * escala)),
                Math.max(1, Math.round(original.getHeight() * escala)), true);
        carpetaDestino.mkdirs();
        File destino = new File(carpetaDestino, imageFile.getName());
        try (FileOutputStream salida = new FileOutputStream(destino)) {
            escalada.compress(Bitmap.CompressFormat.JPEG, 80, salida);
        }
        return destino;
    }
}
