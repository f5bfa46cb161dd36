/*
 * One image record; Gson fills these fields by matching the JSON key names.
 */
package com.brarador.util;

/**
 * 图片数据（传参key和其他）
 */
public class ImgDataModel {
    public String ID;
    public String URL;
    public String GH;
    public String TAGID;
    public String LOCATION;
    public String UPLOADDATE;
}
