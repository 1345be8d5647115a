/*
 * Runs one background thread that polls a shared push queue about once a second and hands pushes
 * out one at a time. When MyApplication holds no current bean, the thread takes the head of the
 * PushService list and removes it. It then stores it as the current bean and broadcasts mAddWindow
 * with the bean under "base" and type didi. While a current bean is set, it only sleeps. Polling
 * begins only when Start is called, and each call starts a new thread.
 */
package com.garnevia.sslseller.Utils;

import android.content.Context;
import android.content.Intent;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Push.PushService;
import com.garnevia.sslseller.Push.model.DidiPushBean;

/**
 * 轮询推送队列，当前没有正在显示的推送时取出下一条并广播添加窗口
 */
public class DIThread {
    private Thread workMan;
    private Context context;

    public DIThread(Context context){
        this.context = context;
    }

    public void Start(){
        workMan = new Thread(){
            @Override
            public void run() {
                super.run();
                // Keeps polling for as long as context is non-null; nothing in this class assigns
                // null to it.
                while(context != null){
                    // A non-null bean means the previous push is still held, so no new one is
                    // taken until it is cleared elsewhere.
                    DidiPushBean base = MyApplication.getPushBean();
                    if(base == null){
                        // A null from index 0 counts as an empty queue and leads to a one-second
                        // sleep.
                        base = PushService.getMsg(0);
                        if (base != null){
                            // The push is removed before it is stored and broadcast, so this loop
                            // does not dispatch the same item twice. Reading and removing are two
                            // separate calls.
                            PushService.ListRemove(0);
                            // Stored before broadcasting, so the next loop pass sees a current
                            // bean and waits.
                            MyApplication.setDidiPushBean(base);
                            Intent go2AddWindos = new Intent();
                            go2AddWindos.setAction(Constants.mAddWindow);
                            go2AddWindos.putExtra("base", base);
                            go2AddWindos.putExtra("type", Constants.didi);
                            // If the broadcast throws, the bean has already left the queue and
                            // stays set as current.
                            try{
                                context.sendBroadcast(go2AddWindos);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            try{
                                // 1000 ms poll interval. An interrupt is only logged, and the loop
                                // continues.
                                sleep(1000);
                            }catch (InterruptedException e){
                                e.printStackTrace();
                            }
                        }
                    }else {
                        try{
                            sleep(1000);
                        }catch (InterruptedException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        workMan.start();
    }

    public void Stop(){

    }
}
