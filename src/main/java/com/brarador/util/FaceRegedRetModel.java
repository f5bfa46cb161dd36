/*
 * Like FaceApiRetModel, but its JSON keys are message and a RegedPerson list.
 */
package com.brarador.util;

import java.util.List;

public class FaceRegedRetModel {
	public int code;
	public String message;
	public List<RegedPerson> data ;
}
