/*
 * Two static wrappers load either a resource id or a URL into an ImageView. Glide.with(context)
 * ties each request to that context's lifecycle.
 */
package com.solnevia.yunduan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide (animated GIF resources play).
 */
public class GlideUtil {

    public static void GlideFun(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void glide(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
