/*
 * Holds one shared instance and a public static activity stack; addActivity pushes onto it, and
 * this class never removes anything.
 */
package com.garnevia.tryappcore;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用中打开的 Activity 栈
 */
public class AppManager {
    public static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
