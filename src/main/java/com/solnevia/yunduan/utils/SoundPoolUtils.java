package com.solnevia.yunduan.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short sound effects. The app ships no sound file for them, so they are generated tones.
 */
public class SoundPoolUtils {
    private static ToneGenerator toneGenerator;

    /**
     * The short "pop" of a bubble being taken.
     */
    public static void playPaopaoMusic() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
