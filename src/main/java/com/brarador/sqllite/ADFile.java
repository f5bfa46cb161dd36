/*
 * Immutable record of one photo, built in DocumentsActivity after a capture and passed to
 * SLDBManager to look up, insert or update the stored path.
 */
package com.brarador.sqllite;

/**
 * apkdocumentsfile 表的一行：工单号、照片标签、照片路径
 */
public class ADFile {
    private String gh;
    private String tagid;
    private String path;

    public ADFile(String gh, String tagid, String path) {
        this.gh = gh;
        this.tagid = tagid;
        this.path = path;
    }

    public String getGh() {
        return gh;
    }

    public String getTagid() {
        return tagid;
    }

    public String getPath() {
        return path;
    }
}
