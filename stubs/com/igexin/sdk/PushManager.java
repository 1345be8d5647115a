/*
 * Stand-in for the push SDK, which no registry here serves. It keeps what the app hands it; the
 * SDK's service side, GTIntentService, is the other half.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    public Context context;
    public Class<?> userPushService;
    public Class<?> pushIntentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the arguments; the SDK starts its push service here.
     */
    public void initialize(Context context, Class<?> userPushService) {
        this.context = context;
        this.userPushService = userPushService;
    }

    public void registerPushIntentService(Context context, Class<?> pushIntentService) {
        this.pushIntentService = pushIntentService;
    }
}
