/*
 * Gson target: an integer code, a msg string and one RegedPerson.
 */
package com.brarador.util;

public class FaceApiRetModel {
	public int code;
	public String msg;
	public RegedPerson data;
}
