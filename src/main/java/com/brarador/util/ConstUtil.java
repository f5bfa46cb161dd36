/*
 * Holds the app-wide constants: the SharedPreferences file name and its key strings, two integer
 * codes, fifteen signature-slot labels, the external-storage folder for images and APK files, and
 * web and API URL strings. The URL strings are built by joining a base string with a path.
 * DataUtil reads and writes the preference keys under SP_NAME, and FileOperateUtil creates and
 * writes files under ALBUM_PATH.
 */
package com.brarador.util;

import android.os.Environment;

/**
 * 
 *  全局常量类
 */
public class ConstUtil {

	/**
	 * Every DataUtil getter and setter opens this one preference file in private mode, so renaming
	 * it makes all previously stored login, location and ID values unreachable.
	 */
	public final static String SP_NAME = "user_info_sp";
	public final static String UNI_WORKORDER_NO = "UNI_WORKORDER_NO";
	public final static String REPAIR_NO = "REPAIR_NO";
	
	/**
	 * These values are the actual key names stored on disk, and also the map keys used by
	 * DataUtil.saveLoginData and getUserInfo, so changing a value orphans entries that were
	 * already saved.
	 */
	public final static String LoginUserName = "UserName";
	public final static String EntNumber = "EntNumber";
	public final static String PASSWORD = "Password";
	public final static String ENTNAME = "EntName";
	public final static String LOCATION = "Location";
	public final static String REFRESH_TIME = "REFRESH_TIME";
	public final static String LAST_ID = "LAST_ID";
	public final static String NotLAST_ID = "NotLAST_ID";
	
	public final static int Carema = 211;
	/**
	 * The constant name and its value differ (CAREMA_FILEUPLOAD holds "PHOTO_FILEUPLOAD"), so
	 * search by value as well as by name when tracing its use.
	 */
	public final static String CAREMA_FILEUPLOAD = "PHOTO_FILEUPLOAD";
	
	public final static int Photo = 212;
	public final static String SIGN_FILEUPLOAD = "SIGN_FILEUPLOAD";
	
	public final static String TAGID = "TAGID";
	
	/**
	 * Fifteen labels, numbered 0 to 14 only through the suffix of their names; no array ties them
	 * together.
	 */
	public final static String DOCUMString0 = "汽车二级维护进厂检验单质量检验员签字";
	public final static String DOCUMString1 = "汽车二级维护进厂检验单维修方签字";
	public final static String DOCUMString2 = "过程单作业人员第一处签字";
	public final static String DOCUMString3 = "过程单作业人员第二处签字";
	public final static String DOCUMString4 = "过程单作业人员第三处";
	public final static String DOCUMString5 = "过程单检验人员第一处签字";
	public final static String DOCUMString6 = "过程单检验人员第二处签字";
	public final static String DOCUMString7 = "过程单检验人员第三处签字";
	public final static String DOCUMString8 = "竣工单质量检验员签字";
	public final static String DOCUMString9 = "竣工单托修方签字";
	public final static String DOCUMString10 = "合格证质量检验员签字";
	public final static String DOCUMString11 = "合格证托修方接车人签字";
	public final static String DOCUMString12 = "维修合同送修方签字";
	public final static String DOCUMString13 = "维修合同承修方签字";
	public final static String DOCUMString14 = "结算清单客户签字";

	
	/**
	 * Computed once at class load from the external storage root and ends with a slash, so callers
	 * append a bare file name; FileOperateUtil creates the folder on demand.
	 */
	public final static String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/apkDocumentsfile/";

	public final static String HELP_URL = "http://mobile.vendor.example/Form/TwoLevelMaintenance/Mobile/help.html";
	public final static String BILL_URL = "http://mobile.vendor.example/Form/TwoLevelMaintenance/Mobile/";
	/**
	 * Each bill URL ends with "?gh=", so the caller appends the gh value directly, for example
	 * BILL_PROCESS + value.
	 */
	public final static String BILL_INCOMING = BILL_URL + "incomingbill.html?gh=";
	public final static String BILL_PROCESS = BILL_URL + "processbill.html?gh=";
	public final static String BILL_COMPLET = BILL_URL + "completebill.html?gh=";

	public final static String AUTO_LICENSE_NO = "AUTO_LICENSE_NO";
	
	
	/**
	 * NewApi ends with a slash, so each endpoint path is appended without one; NewApi_GetImg also
	 * ends with a slash, expecting a trailing path segment.
	 */
	public final static String NewApi = "http://api.vendor.example:5297/vrapi/";
	
	public final static String NewApi_Login = ConstUtil.NewApi + "vehicleerp/login";
	public final static String NewApi_UpdateLocation = ConstUtil.NewApi + "vehicleerp/UpldateLocation";
	public final static String NewApi_UpdateApp = ConstUtil.NewApi + "vehicleerp/GetUpdateParams";
	public final static String NewApi_FaceList = ConstUtil.NewApi + "vehicleerp/getfacereg";
	public final static String NewApi_GetImg = ConstUtil.NewApi + "vehicleerp/getimg/";
	public final static String NewApi_UploadPhoto = ConstUtil.NewApi + "vehicleerp/uploadphoto";
	public final static String NewApi_DelePhoto = ConstUtil.NewApi + "vehicleerp/delphoto";
	public final static String NewApi_FaceReg = ConstUtil.NewApi + "vehicleerp/facereg";
	public final static String NewApi_FaceDel = ConstUtil.NewApi + "vehicleerp/delfacereg";
	public final static String NewApi_GetMainData = ConstUtil.NewApi + "vehicleerp/getmaindata";
	public final static String NewApi_UpdatePwd = ConstUtil.NewApi + "vehicleerp/updatepwd";
	
	
	/**
	 * Like the bill URLs, each of these ends with "?gh=" and expects the value appended directly.
	 */
	public final static String SC_JSQD = "http://www.vendor.example/rms/miantenanceOperation/detailsview.aspx?gh=";
	public final static String SC_HGZ = "http://www.vendor.example/rms/miantenanceOperation/hgzmemo.aspx?gh=";
	public final static String SC_WXHT = "http://www.vendor.example/rms/miantenanceOperation/wxhtmemo.aspx?gh=";
	public final static String SC_GCJY = "http://www.vendor.example/rms/miantenanceOperation/sc_gcjyd.aspx?gh=";
	public final static String SC_JCJY = "http://www.vendor.example/rms/miantenanceOperation/sc_jcjyd.aspx?gh=";
	public final static String SC_JGJY = "http://www.vendor.example/rms/miantenanceOperation/sc_jgjyd.aspx?gh=";
	
}
