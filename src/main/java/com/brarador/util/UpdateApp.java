/*
 * Checks storage and network permissions, then runs AutoUpdater's update check with the given
 * description. On API 30 and up, all-files access lets the check start at once. Otherwise the
 * missing runtime permissions are requested from the Activity under request code 100.
 */
package com.brarador.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新
 * 
 */

public class UpdateApp {
	
	Context mContext;
	String desc;
	
	public UpdateApp(Context mContext,String desc){
		this.mContext = mContext;
		this.desc = desc;
	}
	
	public void update(){
		try {
			
			if (Build.VERSION.SDK_INT >= 30) {
				if (Environment.isExternalStorageManager()) {
					new AutoUpdater(mContext,desc).CheckUpdate();
					return;
				}
				// A non-cancelable prompt sends the user to the all-files-access settings;
				// execution then continues into the runtime permission check below.
				new AlertDialog.Builder(mContext).setCancelable(false).setMessage("本应用需要您同意访问所有文件权限，点确定后请选择 "+Comm.getApplicatonName(mContext)+"，开启 授予管理所有文件的权限").setTitle("申请授权").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    }
                }).create().show();
            }
			String[] permissions_array={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.INTERNET};
			List<String> permissions_list=new ArrayList<String>();
			for(int i=0;i<permissions_array.length;i++)
			{
				// Collects only the permissions not yet granted; an empty list means the update
				// check can run now.
				if(mContext.checkSelfPermission(permissions_array[i]) != PackageManager.PERMISSION_GRANTED)
				{
					permissions_list.add(permissions_array[i]);
				}
			}

			if(permissions_list.size()<=0) {
				new AutoUpdater(mContext,desc).CheckUpdate();
			}
			else
			{
				// The full array is requested, not only the missing entries, so mContext must be
				// an Activity.
				ActivityCompat.requestPermissions((Activity) mContext, permissions_array, 100);
			}
		} catch (Exception e) {
			// Any exception in these steps is shown as a short toast instead of reaching the
			// caller.
			Toast.makeText(mContext, "自动更新异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
