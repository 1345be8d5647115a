/*
 * Read-only holder of a message type and content string, exposed through getters.
 */
package com.garnevia.sslseller.bean;

/**
 * 服务器返回的消息: type 为 success 或 error，content 为提示内容
 */
public class Message {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        // String concatenation prints missing values as "null".
        return "Message{type='" + type + "', content='" + content + "'}";
    }
}
