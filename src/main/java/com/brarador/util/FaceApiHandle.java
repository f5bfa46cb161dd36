/*
 * Converts a JSON string into FaceApiRetModel with Gson, matching JSON keys to field names.
 */
package com.brarador.util;

import com.google.gson.Gson;

public class FaceApiHandle {

	public static FaceApiRetModel getApiRet(String jsonString) {

		Gson gson = new Gson();

		FaceApiRetModel retModel = gson.fromJson(jsonString, FaceApiRetModel.class);

		return retModel;
	}
}
