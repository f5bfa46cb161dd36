/*
 * Shows a two-button system alert whose actions depend on type. Type 0 opens location settings and
 * type 1 opens wireless settings, with request codes 0 and 5. Type 2 closes the page. The context
 * must be an Activity, because each action casts it to start a screen or finish.
 */
package com.brarador.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

/**
 * Android系统弹框
 * 参数：（信息，标题，按钮1文字，按钮2文字,类型）
 * 类型：0--定位，1--网络，2--关闭页面
 */

public class SystemDialog {

    private Context context;

    public SystemDialog(Context context) {
        super();
        this.context = context;
    }

    public void show(String message, String title, String positiveButtonText, String negativeButtonText, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The positive button does nothing beyond dismissing for any type other than 0, 1
                // or 2.
                if (type == 0) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ((Activity) context).startActivityForResult(intent, 0);
                } else if (type == 1) {
                    Intent intent1 = new Intent(Settings.ACTION_WIRELESS_SETTINGS); //进入系统的无线网络设置界面
                    ((Activity) context).startActivityForResult(intent1, 5);
                } else if (type == 2) {
                    dialog.dismiss();
                    ((Activity) context).finish();
                }
            }
        });
        // The negative button only dismisses for type 2; for every other type it finishes the
        // activity.
        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (type == 2) {
                    dialog.dismiss();
                } else {
                    ((Activity) context).finish();
                }
            }
        });
        // Consuming the back key means the user must press one of the two buttons to close the
        // dialog.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        builder.create().show();
    }
}
