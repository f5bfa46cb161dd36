/*
 * Five public string fields, with no behaviour or validation of their own.
 */
package com.brarador.util;

public class FaceDataModel {
	public String gh;
	public String workor;
	public String workorPosition;
	public String platenumber;
	public String detecType;
}
