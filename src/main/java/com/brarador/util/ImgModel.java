/*
 * Image-list reply: a status code, a message and the image records.
 */
package com.brarador.util;

import java.util.List;

/**
 * 图片列表
 */
public class ImgModel {
    public int code;
    public String msg;
    public List<ImgDataModel> data;
}
