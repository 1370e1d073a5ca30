/*
 * Shows one custom notification whose five tap areas each send an action_notification intent back
 * to this same service, tagged with a notifi_type from 64 to 68. onCreate builds the RemoteViews,
 * channel and Notification and posts them. onStartCommand then handles taps. Android always calls
 * onCreate before onStartCommand, so mRemoteViews, mNotification and mNotificationManager are
 * already set by then. Only type 64 does work: it restyles part of the view, posts the
 * notification again under the same id, collapses the shade and opens SplashActivity with the type
 * attached. Types 65 to 68 are only logged.
 */
package com.solnevia.yunduan.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.utils.LogUtils;

import java.lang.reflect.Method;

public class NotificationService extends Service {
    /**
     * Created with the service, so onBind gives every client the same binder instance.
     */
    private MyBinder mMyBinder = new MyBinder();
    /**
     * Built once in ShowNotification and changed later in onStartCommand; each change there is
     * followed by SendNotify so that it gets posted.
     */
    private RemoteViews mRemoteViews;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e("=========== service onBind");
        if (mMyBinder != null) {
            return mMyBinder;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("=========== service onDestroy");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("=========== service onCreate");
        ShowNotification();
    }
    /**
     * Handles taps from the notification; a null intent, or one without the action_notification
     * action, goes straight to the default return.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("=========== service onStartCommand");
        if (intent != null && TextUtils.equals(intent.getAction(),"action_notification")){
            int notifi_type =intent.getIntExtra("notifi_type", 0);
            // Type 64 comes from the ll_shouye area; the text colour of tv1 and the image in img1
            // change, then the notification is posted again so the status bar shows the new look.
            if (notifi_type==64){
                LogUtils.e("=========== 44444444444");
                //更改小部件布局,button和文本
                mRemoteViews.setTextColor(R.id.tv1, getResources().getColor(R.color.text_color_aaaaaa));
                mRemoteViews.setImageViewResource(R.id.img1,R.mipmap.notification_img1);
                //刷新通知栏
                SendNotify();
                //收起通知栏
                collapseStatusBar();
                //跳转
                Intent intent1 = new Intent(this, SplashActivity.class);
                // NEW_TASK is needed because the activity is started from a Service context, which
                // has no task of its own; the 64 extra lets SplashActivity pick the matching
                // screen.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("notifi_type", 64);
                startActivity(intent1);
            }else if (notifi_type==65){
                LogUtils.e("=========== 5555555555");
            }else if (notifi_type==66){
                LogUtils.e("=========== 66666666666");
            }else if (notifi_type==67){
                LogUtils.e("=========== 7777777777");
            }else if (notifi_type==68){
                LogUtils.e("=========== 88888888888");
            }


        }

        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 服务的内部类
     */
    class MyBinder extends Binder {
        //自定义一个方法，用于绑定
        public void MyMethods() {
            // Only logs; the binder holds no state and no link back to the service.
            LogUtils.e("=========== MyMethods");
        }

    }

    /**
     * Creates all three notification fields, so it must run before SendNotify or any use of
     * mRemoteViews; onCreate calls it first.
     */
    private void ShowNotification(){

        mRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_float_window);

        // One Intent is reused for all five areas, and only the extra changes between getService
        // calls.
        Intent intent = new Intent(this, NotificationService.class);
        intent.setAction("action_notification");
        intent.putExtra("notifi_type", 64);
        // Each PendingIntent uses its type as its request code, so the system keeps five separate
        // entries; with one shared code and FLAG_UPDATE_CURRENT, every tap would carry the last
        // extra, 68.
        PendingIntent pendingIntent = PendingIntent.getService(this, 64, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_shouye,pendingIntent);

        intent.putExtra("notifi_type", 65);
        PendingIntent pendingIntent2 = PendingIntent.getService(this, 65, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiasu,pendingIntent2);

        intent.putExtra("notifi_type", 66);
        PendingIntent pendingIntent3 = PendingIntent.getService(this, 66, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiangwen,pendingIntent3);

        intent.putExtra("notifi_type", 67);
        PendingIntent pendingIntent4 = PendingIntent.getService(this, 67, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiance,pendingIntent4);

        intent.putExtra("notifi_type", 68);
        PendingIntent pendingIntent5 = PendingIntent.getService(this, 68, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_choujiang,pendingIntent5);
        //设置通知管理
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel; calling createNotificationChannel with
        // an id that already exists leaves that channel in place, so repeat starts add no new
        // channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//适配安卓8.0
            // The id is fixed, so every service creation reuses the one channel.
            String channelId = "APK_test";
            NotificationChannel channel = new NotificationChannel(channelId, "云端清理大师", NotificationManager.IMPORTANCE_LOW);//静默
            //创建通知渠道
            mNotificationManager.createNotificationChannel(channel);
            // setAutoCancel(false) keeps the notification after a tap, so the five areas stay
            // usable.
            mNotification = new Notification.Builder(this, channelId)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.logo)
                    .setCustomContentView(mRemoteViews)
                    .setAutoCancel(false)
                    .build();

        } else {
            // Before 8.0 there is no channel, and setContent makes the custom view the whole
            // notification layout.
            mNotification = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.logo)
                    .setContent(mRemoteViews)
                    .build();

        }
        SendNotify();

    }
    /**
     * The fixed id 1 means each call replaces the one posted notification instead of adding
     * another.
     */
    private void SendNotify() {
        mNotificationManager.notify(1, mNotification);
    }
    /**
     * 收起通知栏
     */
    public void collapseStatusBar() {
        // The status bar service is reached by reflection on android.app.StatusBarManager; if the
        // service is null, the method returns and the shade stays as it is.
        Object statusBarService = getSystemService("statusbar");
        if (statusBarService == null) {
            return;
        }
        try {
            Class<?> statusBarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = null;
            // API 16 and below name the method collapse; later releases name it collapsePanels.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getMethod("collapse");
            } else {
                collapse = statusBarManager.getMethod("collapsePanels");
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception ex) {
            // Any reflection or permission failure is printed and swallowed, so the caller goes on
            // and the activity launch still happens.
            ex.printStackTrace();
        }
    }
}
