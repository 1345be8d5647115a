/*
 * Holder for a grab-result reply; MainActivity's result dialog shows its text.
 */
package com.garnevia.sslseller.bean;

/**
 * 抢单结果推送
 */
public class DidiResult {
    private String message;

    public String getMessage() {
        return message;
    }
}
