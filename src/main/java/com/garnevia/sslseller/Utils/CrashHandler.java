/*
 * Process-wide singleton for uncaught exceptions. init installs it as the default handler and
 * remembers the handler it replaced. Each crash is logged with the thread name and stack trace and
 * then passed to that earlier handler.
 */
package com.garnevia.sslseller.Utils;

import android.content.Context;
import android.util.Log;

/**
 * 全局异常处理: 记录崩溃日志，再交给原来的默认处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Installed a second time, it must not hand crashes on to itself.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "crash in " + thread.getName(), ex);
        // With no earlier handler the crash is only logged, and the failing thread then ends.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
