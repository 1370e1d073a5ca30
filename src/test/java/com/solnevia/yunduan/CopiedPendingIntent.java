package com.solnevia.yunduan;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * As on Android, a PendingIntent keeps a copy of its Intent (Robolectric keeps the object, so an
 * Intent reused for several buttons would leave them all with its last extras).
 */
@Implements(PendingIntent.class)
public class CopiedPendingIntent extends ShadowPendingIntent {
    @Implementation
    protected static PendingIntent getActivity(Context c, int code, Intent i, int flags) {
        return ShadowPendingIntent.getActivity(c, code, new Intent(i), flags);
    }

    @Implementation
    protected static PendingIntent getService(Context c, int code, Intent i, int flags) {
        return ShadowPendingIntent.getService(c, code, new Intent(i), flags);
    }
}
