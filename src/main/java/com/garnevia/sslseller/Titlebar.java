/*
 * Immutable holder of the text that TitleBarBinding copies into its title view.
 */
package com.garnevia.sslseller;

/**
 * 标题栏的数据: 标题
 */
public class Titlebar {
    private final String title;

    public Titlebar(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
