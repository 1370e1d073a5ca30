// Stand-in for the Umeng SDK (com.umeng): an image to share; the stand-in share sends nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
