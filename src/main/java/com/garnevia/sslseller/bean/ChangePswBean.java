/*
 * Holder for a server reply whose only content is one Message.
 */
package com.garnevia.sslseller.bean;

/**
 * 修改密码、提交意见和消息设置的返回结果
 */
public class ChangePswBean {
    private Message message;

    public Message getMessage() {
        return message;
    }
}
