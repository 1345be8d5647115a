/*
 * Serializable holder of a refresh push's status string, kept in one public field.
 */
package com.garnevia.sslseller.Push.model;

import java.io.Serializable;

/**
 * 刷新推送: 经广播的 "base" 传给主页，主页收到后重新加载列表
 */
public class RefreshBean implements Serializable {
    public String status;
}
