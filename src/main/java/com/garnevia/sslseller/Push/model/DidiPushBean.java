/*
 * Serializable record of a new-order push, with public fields; requestDate is formatted as epoch
 * milliseconds by the home screen.
 */
package com.garnevia.sslseller.Push.model;

import java.io.Serializable;

/**
 * 新订单推送: 由 Gson 从推送内容读出，经广播的 "base" 传给主页窗口
 */
public class DidiPushBean implements Serializable {
    public String channelId;
    public String username;
    public long requestDate;
}
