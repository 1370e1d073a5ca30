package com.solnevia.yunduan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens (BaseActivity adds and removes itself) so exit can close them all.
 */
public class ActivityPageManager {
    private static final ActivityPageManager INSTANCE = new ActivityPageManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityPageManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen, which leaves the app.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
