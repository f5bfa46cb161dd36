/*
 * Only getters exist, so the fields are never set in the shown code and are filled by name from
 * outside. Renaming a field breaks its match with the incoming key.
 */
package com.brarador.entity;

// 工单信息（getmaindata 返回的一行，由 Gson 按字段名填充）
public class MainInfo {
	private String UNI_WORKORDER_NO;// 工单号
	private String AUTO_LICENSE_NO;// 车牌号
	private String AUTO_MODEL;// 车型
	private String INCOMING_DATE;// 进厂日期
	private String TAGID;// 当前签单标签
	private String REPAIR_NO;

	public String getUNI_WORKORDER_NO() {
		return UNI_WORKORDER_NO;
	}

	public String getAUTO_LICENSE_NO() {
		return AUTO_LICENSE_NO;
	}

	public String getAUTO_MODEL() {
		return AUTO_MODEL;
	}

	public String getINCOMING_DATE() {
		return INCOMING_DATE;
	}

	public String getTAGID() {
		return TAGID;
	}

	public String getREPAIR_NO() {
		return REPAIR_NO;
	}
}
