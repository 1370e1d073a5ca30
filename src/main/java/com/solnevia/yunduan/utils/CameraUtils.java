package com.solnevia.yunduan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Blocking image download; call it off the main thread.
 */
public class CameraUtils {

    /**
     * The decoded image, or null when it cannot be fetched.
     */
    public static Bitmap getBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            LogUtils.e("getBitmap " + url + ": " + e);
            return null;
        }
    }
}
