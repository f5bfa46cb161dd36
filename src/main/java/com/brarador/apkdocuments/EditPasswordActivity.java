/*
 * Lets the logged-in user change their password. After creation the username field is filled from
 * stored user info. Once the content view is set, the button's listener checks the fields, posts
 * the enterprise number, login, old and new password as JSON to the update endpoint, and on a
 * success code writes the new password to shared preferences. A progress dialog is shown just
 * before the request and dismissed in every callback branch, and each result toast goes through
 * runOnUiThread.
 */
package com.brarador.apkdocuments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brarador.util.ConstUtil;
import com.brarador.util.DataUtil;
import com.brarador.util.HttpCallback;
import com.brarador.util.OkHttpHelper;
import com.brarador.util.ThinkAndroidBaseActivity;
import com.brarador.util.WarnUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ta.annotation.TAInject;
import com.ta.annotation.TAInjectView;
import com.ta.util.http.AsyncHttpClient;

import java.util.HashMap;
import java.util.Map;

public class EditPasswordActivity extends ThinkAndroidBaseActivity {

	/**
	 * New password, sent as newpwd and saved to preferences on success.
	 */
	@TAInjectView(id = R.id.ev_password_2)
	private EditText ev_password_2;

	/**
	 * Current password, sent as oldpwd.
	 */
	@TAInjectView(id = R.id.ev_password)
	private EditText ev_password;

	@TAInjectView(id = R.id.ev_username)
	private EditText ev_username;

	@TAInjectView(id = R.id.btn_edit_password)
	private Button btn_edit_password;

	@TAInject
	private AsyncHttpClient asyncHttpClient;
	
	private Dialog mDialog;
	
	public String locationInfo;
	
	protected void onPreOnCreate(Bundle savedInstanceState) {
		super.onPreOnCreate(savedInstanceState);
		setLayouName(getApplication().getString(R.string.activity_edit_pwd));

	}

	protected void onAfterOnCreate(Bundle savedInstanceState) {
		super.onAfterOnCreate(savedInstanceState);
		// Prefills the login name; the field stays editable, and the value in it at click time is
		// what gets sent.
		Map user_info = DataUtil.getUserInfo(EditPasswordActivity.this);
		ev_username.setText(user_info.get(ConstUtil.LoginUserName).toString());
	}


	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		
	
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int iId = v.getId();
				
				if (iId == R.id.btn_edit_password) {
					// A dialog is created on every click, but it is shown only once validation
					// passes.
					mDialog = WarnUtil.creatRequestDialog(EditPasswordActivity.this);
					//判断ev_username不为空
					if (ev_username.getText().toString().trim().equals("")) {
						WarnUtil.showToast(EditPasswordActivity.this, "请填写登录账号");
					} else if (ev_password.getText().toString().trim().equals("")) {
						WarnUtil.showToast(EditPasswordActivity.this, "请填写密码");
					} else if (ev_password_2.getText().toString().trim().equals("")) {
						WarnUtil.showToast(EditPasswordActivity.this, "请填写密码");
					} else if (ev_password.getText().toString().trim().equals(ev_password_2.getText().toString().trim())) {
						WarnUtil.showToast(EditPasswordActivity.this, "新密码和旧密码一样");
					} else {
						mDialog.show();
						Map<String, Object> map = new HashMap<>();
						// The enterprise number comes from stored user info at send time, not from
						// the form.
						map.put("entnumber",DataUtil.getUserInfo(EditPasswordActivity.this).get(ConstUtil.EntNumber).toString());
						map.put("loginuser", ev_username.getText().toString().trim());
						map.put("oldpwd", ev_password.getText().toString().trim());
						map.put("newpwd", ev_password_2.getText().toString().trim());

						Gson gson=new Gson();
						String json = gson.toJson(map);

						OkHttpHelper.postJson("http://vehicle-erp.example:5297/vrapi/vehicleerp/updatepwd",json, new HttpCallback(){


							@Override
							public void onSuccess(String response) {
								JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

								int code = jsonObject.get("code").getAsInt();
								String msg = jsonObject.get("msg").getAsString();


								// Only code 1 counts as success; any other code shows the server's
								// msg text.
								if (code==1){
									// commit writes synchronously, keeping the stored password in
									// step with the one the server just accepted.
									SharedPreferences.Editor editor = EditPasswordActivity.this.getSharedPreferences(ConstUtil.SP_NAME, Context.MODE_PRIVATE).edit();

									editor.putString(ConstUtil.PASSWORD, ev_password_2.getText().toString().trim());
									editor.commit();

									mDialog.dismiss();
									runOnUiThread(()->WarnUtil.showToast(EditPasswordActivity.this,"修改密码成功"));
								}else {
									mDialog.dismiss();
									runOnUiThread(()->WarnUtil.showToast(EditPasswordActivity.this,"修改密码失败:"+msg));
								}
							}

							@Override
							public void onFailure(String errorMsg) {
								mDialog.dismiss();
								// Transport failures reuse the same failure toast with the
								// helper's error text.
								runOnUiThread(()->WarnUtil.showToast(EditPasswordActivity.this,"修改密码失败:"+errorMsg));

							}
						});//end of okhttp
					}
				}
			}
		};
		
		btn_edit_password.setOnClickListener(listener);
	}
	
}
