// Stand-in for the ThinkAndroid framework's application class (com.ta.TAApplication), written from
// this app's callers: an activity registry keyed by resource id and a small activity manager.
package com.ta;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class TAApplication extends Application {
    private final SparseArray<Class<?>> activities = new SparseArray<>();
    private final AppManager appManager = new AppManager();

    public void registerActivity(int resId, Class<?> activityClass) {
        activities.put(resId, activityClass);
    }

    Class<?> getRegisteredActivity(int resId) {
        return activities.get(resId);
    }

    public AppManager getAppManager() {
        return appManager;
    }

    /** Keeps the activities handed to it. */
    public static class AppManager {
        private final List<Activity> activities = new ArrayList<>();

        public void addActivity(Activity activity) {
            activities.add(activity);
        }
    }
}
