/* Stand-in for the printer maker's SDK class zj.com.customize.sdk.Other (not served): the four raster helpers BluetoothPrintUtils calls, written here. */
package zj.com.customize.sdk;

import android.graphics.Bitmap;

public class Other {

    /** Scales the bitmap to exactly w x h pixels. */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** A copy of the bitmap in grays (luminance 0.299 R + 0.587 G + 0.114 B). */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        int[] pixels = new int[width * height];
        bmpOriginal.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int gris = (299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000;
            pixels[i] = 0xFF000000 | (gris << 16) | (gris << 8) | gris;
        }
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmpGrayscale.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmpGrayscale;
    }

    /** One byte per pixel, row by row: 1 where the gray is darker than the middle (a dot), else 0. */
    public static byte[] thresholdToBWPic(Bitmap mBitmap) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            data[i] = (byte) ((pixels[i] & 0xFF) < 128 ? 1 : 0);
        }
        return data;
    }

    /**
     * ESC/POS raster commands, one per pixel row: GS v 0 m xL xH yL yH (a row of nWidth / 8 bytes,
     * height 1) followed by the row's dots packed eight to a byte, leftmost dot in the high bit.
     */
    public static byte[] eachLinePixToCmd(byte[] src, int nWidth, int nMode) {
        int bytesPorLinea = nWidth / 8;
        int nHeight = src.length / nWidth;
        byte[] data = new byte[nHeight * (8 + bytesPorLinea)];
        int k = 0;
        for (int i = 0; i < nHeight; i++) {
            data[k++] = 0x1D;
            data[k++] = 0x76;
            data[k++] = 0x30;
            data[k++] = (byte) nMode;
            data[k++] = (byte) (bytesPorLinea % 256);
            data[k++] = (byte) (bytesPorLinea / 256);
            data[k++] = 0x01;
            data[k++] = 0x00;
            for (int j = 0; j < bytesPorLinea; j++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    b = (b << 1) | (src[i * nWidth + j * 8 + bit] & 1);
                }
                data[k++] = (byte) b;
            }
        }
        return data;
    }
}
