/*
 * Queries ActivityManager for whether this app's process is in the foreground and for the class
 * name of the top activity in the most recent task.
 */
package com.garnevia.sslseller.Utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class StringUtils {

    /**
     * 应用的进程是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list means no process information was returned, which counts as not in the
        // foreground.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a process whose name equals the package name counts, so a secondary process
                // of the app with another name is never matched.
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 栈顶 Activity 的完整类名，没有任务时为空串
     */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent, whose top activity is reported.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }
}
