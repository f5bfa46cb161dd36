/*
 * Immutable pair held by BtnItemAdapter: the title is bound to the row text and the key is handed
 * to the click listener.
 */
package com.brarador.util;

// 设置列表的一项：显示的标题和点击时回传的 key
public class BtnItem {
    private String title;
    private String key;

    public BtnItem(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
