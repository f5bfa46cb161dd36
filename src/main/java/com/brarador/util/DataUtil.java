/*
 * Static, stateless helpers in four groups. One group pulls a substring out of server response
 * text by splitting on delimiters. Another reads and writes login, location, refresh-time and ID
 * strings in the preference file named by ConstUtil.SP_NAME. A third computes the distance in
 * metres between two longitude/latitude points. The last maps integer state or tag codes to
 * numbers or labels. Setters call commit, which writes synchronously, so a getter called afterward
 * sees the new value; getters return "" for keys that were never saved.
 */
package com.brarador.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 功能:数据处理类
 * 
 */
public class DataUtil {

	/**
	 * 功能描述: 取“{}”之间的数据
	 */
	public static String dataUtil(String data) {
		// Only the last brace pair survives. For example, "a{x}b{y}c" split on "{" gives
		// ["a","x}b","y}c"], and "y}c" split on "}" gives ["y","c"], so the result is "{y}".
		// Braces are stripped and then re-added around parts[0]. A null data argument throws
		// NullPointerException.
		String[] parts = data.split("\\{");
		parts = parts[parts.length - 1].split("\\}");
		parts[0] = "{" + parts[0] + "}";
		System.out.println("data1 = " + parts[0]);
		return parts[0];
	}

	/**
	 * 功能描述: 取返回结果中最后一个“\">”之后、“<”之前的内容
	 */
	public static String dataUtil_editPassword(String data) {
		// Splits on the two-character sequence of a double quote followed by ">". For example, <a
		// b="c">ok</a> gives a last part of ok</a>, which is cut at "<" to "ok".
		String[] parts = data.split("\\\">");
		parts = parts[parts.length - 1].split("\\<");
		return parts[0];
	}

	/**
	 * 功能描述: 取最后一个“>”之后、“<”之前的内容
	 */
	public static String dataMainInfo(String data) {
		// Java's split drops trailing empty strings, so a closing ">" at the end does not produce
		// an empty last part. For example, "<s>abc</s>" gives ["<s","abc</s"], and the last
		// element is cut at "<" to "abc".
		String[] parts = data.split("\\>");
		parts = parts[parts.length - 1].split("\\<");
		System.out.println("data5 = " + parts[0]);
		return parts[0];
	}

	public static String dataMainInfo_2(String data) {
		// Only the &lt; and &gt; entities are decoded; any other entity, such as &amp;, passes
		// through unchanged.
		data = data.replace("&lt;", "<").replace("&gt;", ">");
		System.out.println("data = " + data);
		return data;
	}

	/**
	 * 功能描述: 保存登录信息
	 */
	public static void saveLoginData(Activity activity, Map<String, Object> data) {
		// All five keys must be present and non-null in data because toString is called on each. A
		// missing key throws NullPointerException before commit, so none of the staged values is
		// written.
		SharedPreferences msharedPreferences = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = msharedPreferences.edit();
		editor.putString(ConstUtil.EntNumber, data.get(ConstUtil.EntNumber).toString());
		editor.putString(ConstUtil.PASSWORD, data.get(ConstUtil.PASSWORD).toString());
		editor.putString(ConstUtil.ENTNAME, data.get(ConstUtil.ENTNAME).toString());
		editor.putString(ConstUtil.LOCATION, data.get(ConstUtil.LOCATION).toString());
		editor.putString(ConstUtil.LoginUserName, data.get(ConstUtil.LoginUserName).toString());
		editor.commit();
	}

	/**
	 * 保存地理位置信息
	 */
	public static void saveLocationInfo(Activity activity, String locationInfo) {
		SharedPreferences msharedPreferences = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = msharedPreferences.edit();
		editor.putString(ConstUtil.LOCATION, locationInfo);
		editor.commit();
	}

	public static String getLocationInfo(Activity activity) {
		SharedPreferences mshare = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		return mshare.getString(ConstUtil.LOCATION, "");
	}

	public static Map<String, Object> getUserInfo(Activity activity) {
		// Fills the same five keys that saveLoginData writes, each defaulting to "", so the two
		// methods round-trip the same map shape.
		Map<String, Object> map = new HashMap<String, Object>();
		SharedPreferences mshare = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		map.put(ConstUtil.EntNumber, mshare.getString(ConstUtil.EntNumber, ""));
		map.put(ConstUtil.PASSWORD, mshare.getString(ConstUtil.PASSWORD, ""));
		map.put(ConstUtil.ENTNAME, mshare.getString(ConstUtil.ENTNAME, ""));
		map.put(ConstUtil.LOCATION, mshare.getString(ConstUtil.LOCATION, ""));
		map.put(ConstUtil.LoginUserName, mshare.getString(ConstUtil.LoginUserName, ""));
		return map;
	}

	public static String getEntNumber(Activity activity) {
		String mEntNumber = "";
		SharedPreferences mshare = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		mEntNumber = mshare.getString(ConstUtil.EntNumber, "");
		return mEntNumber;
	}

	public static String getEntName(Activity activity) {
		String mEntName = "";
		SharedPreferences mshare = activity.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		mEntName = mshare.getString(ConstUtil.ENTNAME, "");
		return mEntName;
	}

	public static String getRefreshTime(Context context) {
		String mRefreshTime = "";
		SharedPreferences mshare = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		mRefreshTime = mshare.getString(ConstUtil.REFRESH_TIME, "");
		return mRefreshTime;
	}// getRefreshTime

	public static void setRefreshTime(Context context) {
		SharedPreferences msharedPreferences = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = msharedPreferences.edit();
		// Stored as text in the device's default time zone; getRefreshTime returns "" until this
		// has run once.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = sdf.format(new Date());
		editor.putString(ConstUtil.REFRESH_TIME, time);
		editor.commit();
	}// setRefreshTime

	/* 保存 LAST_ID */
	public static void setLastID(Context context, String mLastID) {
		SharedPreferences msharedPreferences = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = msharedPreferences.edit();
		editor.putString(ConstUtil.LAST_ID, mLastID);
		editor.commit();
	}

	/* 读取 LAST_ID */
	public static String getLastID(Context context) {
		String mLastID = "";
		SharedPreferences mshare = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		mLastID = mshare.getString(ConstUtil.LAST_ID, "");
		return mLastID;
	}

	public static void setNotLastID(Context context, String mLastID) {
		SharedPreferences msharedPreferences = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = msharedPreferences.edit();
		// Uses the NotLAST_ID key, separate from LAST_ID, despite the parameter name; the two
		// values never overwrite each other.
		editor.putString(ConstUtil.NotLAST_ID, mLastID);
		editor.commit();
	}

	public static String getNotLastID(Context context) {
		String mLastID = "";
		SharedPreferences mshare = context.getSharedPreferences(ConstUtil.SP_NAME,
				Context.MODE_PRIVATE);
		mLastID = mshare.getString(ConstUtil.NotLAST_ID, "");
		return mLastID;
	}

	/**
	 * 功能描述: 查询两点间距离，单位为米
	 */
	public static double getShortDistance(double longitude1, double latitude1, double longitude2,
			double latitude2) {
		double x, y, dx, dy, distance;
		final double EARTH_RADIUS = 6370693.5;// 地球半径
		final double DEF_PI = 3.14159265359;
		final double DEF_2PI = 6.28318530712;
		final double DEF_PI180 = 0.01745329252;
		// Equirectangular approximation. Degrees are converted to radians, and a longitude gap
		// larger than π is folded back across the antimeridian. For longitudes 179 and -179, x is
		// 358° (about 6.248 rad) and becomes 2π - 6.248 ≈ 0.0349 rad (2°). The sign may flip,
		// which is harmless because dx is squared.
		x = longitude1 * DEF_PI180 - longitude2 * DEF_PI180;
		if (x > DEF_PI) {
			x = DEF_2PI - x;
		} else if (x < (-DEF_PI)) {
			x = DEF_2PI + x;
		}
		y = latitude1 * DEF_PI180 - latitude2 * DEF_PI180;
		// East-west distance is scaled by the cosine of the first point's latitude only. For a 1°
		// latitude gap with equal longitudes, dy = 6370693.5 × 0.01745329252 ≈ 111,189 m.
		dx = Math.cos(latitude1 * DEF_PI180) * EARTH_RADIUS * x;
		dy = EARTH_RADIUS * y;
		distance = Math.sqrt(dx * dx + dy * dy);
		return distance;

	}// getShortDistance

	/**
	 * 功能描述: 查询两点间距离
	 */
	public static double GetLongDistance(double longitude1, double latitude1, double longitude2,
			double latitude2) {
		double distance = 0;
		final double EARTH_RADIUS = 6370693.5;// 地球半径
		final double DEF_PI180 = 0.01745329252;
		double a = latitude1 * DEF_PI180;
		double b = latitude2 * DEF_PI180;
		// Spherical law of cosines. Rounding can push c slightly past ±1, for example for
		// identical points, and Math.acos would then return NaN, so c is clamped first.
		double c = Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b)
				* Math.cos(longitude1 * DEF_PI180 - longitude2 * DEF_PI180);
		if (c > 1.0) {
			c = 1.0;
		} else if (c < -1.0) {
			c = -1.0;
		}
		distance = EARTH_RADIUS * Math.acos(c);
		return distance;

	}// GetLongDistance

	/**
	 * Only prints the comma-separated part count plus the last and first parts; nothing is
	 * returned or stored.
	 */
	public static void localtionUtil(String GPSLatitude) {
		String[] str_Location = GPSLatitude.split("\\,");
		System.out.println("" + str_Location.length);
		System.out.println("" + str_Location[str_Location.length - 1]);
		System.out.println("" + str_Location[0]);
	}

	public static String getFileNameByPath(String filePath) {
		// Returns the text after the last "/". A path without a slash is returned whole, and
		// because split drops trailing empty strings, "/a/b/" returns "b".
		String[] arr = filePath.split("/");
		return arr[arr.length - 1];
	}

	/**
	 * Maps stateID above 13 to 4, 1 to 13 to 3, and 0 or less to 1. For example, 14 gives 4, 5
	 * gives 3 and 0 gives 1.
	 */
	public static int tagIDUtil(int stateID) {
		int tagID = 1;
		if (stateID > 13) {
			tagID = 4;
		} else if (stateID == 1) {
			tagID = 3;
		} else if (stateID > 1 && stateID < 14) {
			tagID = 3;
		} else {
			tagID = 1;
		}
		return tagID;
	}

	public static String tagIDUtil_File(int TAGID) {
		String fileName = "";

		// Only codes 0, 11 to 15, 21, 22, 31 and 32 have their own label; every other code,
		// including 1 to 10, gets the default label.
		switch (TAGID) {

		case 21:

			fileName = "驶出检测线照片";

			break;
		case 22:

			fileName = "竣工检测报告单";

			break;

		case 0:
			fileName = "左轮拆卸后45度照";
			break;
		case 11:
			fileName = "右后45度作业照";
			break;
		case 12:
			fileName = "作业过程其它照片";
			break;
		case 13:
			fileName = "质检与车身合影";
			break;
		case 14:
			fileName = "合格证照片";
			break;
		case 15:
			fileName = "全部拍完";
			break;
		case 31:

			fileName = "刹车片厚度照片";

			break;
		case 32:

			fileName = "轮胎花纹深度";

			break;
		default:

			fileName = "未开始拍照";

			break;
		}// switch
		return fileName;
	}

}
