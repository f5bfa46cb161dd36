/*
 * Fetches the image records for a gh value by posting JSON and parsing the reply into ImgModel.
 */
package com.brarador.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NewApi { //使用post提交
    public List<ImgDataModel> getImagesFromApi(String gh) {
        JsonObject params = new JsonObject();
        params.addProperty("gh", gh);
        String json = params.toString();
        String imgApi = "http://vehicle-api.example:5297/vrapi/vehicleerp/getimg/";
        String strJson = OKHttpPost.Post(imgApi,json);//这里调用封装好的方法，strJson是返回json
        Gson gson = new Gson();
        ImgModel imgModel = gson.fromJson(strJson, ImgModel.class);//解析json数据
        // A null parse, such as the empty text OKHttpPost returns after an IOException, or any
        // code other than 1 gives an empty list instead of null.
        if(imgModel!=null && imgModel.code==1){
            return imgModel.data;
        }
        else{
            return new ArrayList<>();
        }
    }
}
