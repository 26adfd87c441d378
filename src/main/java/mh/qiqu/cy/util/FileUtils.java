package mh.qiqu.cy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * Writes a JPEG copy of srcPath, scaled down to at most MAX_SIDE pixels on the longer side,
     * into the cache dir. Runs synchronously (callers are on a worker thread).
     *
     * @return the path of the copy, or null when the image cannot be read or written
     */
    public static String compressImage(Context context, String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        File out;
        try {
            // A unique name: uploads of earlier copies may still be reading their files.
            out = File.createTempFile("compress_", ".jpg", context.getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
