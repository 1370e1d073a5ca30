package com.solnevia.yunduan.ui;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.solnevia.yunduan.R;

/**
 * Looping player driven by the PlayMusic extra. A value of 0 plays, 1 pauses, and anything else
 * stops.
 */
public class MusicService extends Service {
    private boolean isStop = true;
    private MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int type = 2;
        // A restart under START_STICKY delivers a null intent. That falls to type 2 and stops
        // playback.
        if(intent != null) {
            type = intent.getIntExtra("PlayMusic", 2);
        }
        switch (type) {
            case 0:
                // A new player is created only when none exists or after a stop, and the old one
                // is released first. After a pause, the same player resumes. Only "guess" has a
                // sound, so any other type leaves no player and plays nothing.
                if (mediaPlayer == null || isStop) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    String musictype = intent.getStringExtra("music_type");
                    if("garbage".equals(musictype)){

                    }else if("guess".equals(musictype)){
                        mediaPlayer = MediaPlayer.create(this, R.raw.guess);
                    }
                    if (mediaPlayer == null) {
                        break;
                    }
                    mediaPlayer.setLooping(true);
                }
                mediaPlayer.start();
                isStop = false;
                break;
            case 1:
                if (null != mediaPlayer) {
                    mediaPlayer.pause();
                    isStop = false;
                }
                break;
            default:
                if (null != mediaPlayer) {
                    mediaPlayer.stop();
                    isStop = true;
                }
        }
        return Service.START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}
