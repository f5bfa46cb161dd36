/*
 * Static helpers for toasts, debug logging and progress dialogs. One shared field holds the
 * current progress dialog, so a new one replaces the old. A null context makes both toast methods
 * return silently.
 */
package com.brarador.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brarador.apkdocuments.R;

/**
 * 输出显示模块
 * 统一输出界面
 */
public class WarnUtil {

    /**
     * Only one progress dialog exists at a time; showProgressDialog and dismissProgressDialog both
     * act on this field.
     */
    private static ProgressDialog progressDialog;

    /*长短时间显示Toast*/
    public static void showToast(Context context, String msg, int time) {
        if (context == null) {
            return;
        }
        // The context's class name is prefixed, for example "com.example.MainActivity:saved".
        msg = context.getClass().getName() + ":" + msg;
        Toast toast = null;
        if (time == Toast.LENGTH_SHORT) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();

        } else if (time == Toast.LENGTH_LONG) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.show();
        } else {
            // Only Toast.LENGTH_SHORT and Toast.LENGTH_LONG are accepted; any other value throws.
            throw new IllegalArgumentException("WarnUtil : Wrong time parameter");
        }
    }

    /*日志输出*/
    public static void debug(Class<?> kclass, String msg) {
        Log.d(kclass.getName(), msg);
    }

    /*进度条提示框 不能多开*/
    public static void showProgressDialog(Context context, String title, String message) {
        // Dismissing first keeps an earlier dialog from staying on screen after the field is
        // overwritten.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        // A null or empty title or message is left unset rather than shown blank.
        if (title != null && !title.equals("")) {
            progressDialog.setTitle(title);
        }
        if (message != null && !message.equals("")) {
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (!(progressDialog == null)) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    //弹出加载框
    public static Dialog creatRequestDialog(Context mContext) {
        Dialog customProgressDialog = new Dialog(mContext, R.style.dialog);
        customProgressDialog.setContentView(R.layout.activity_dialog_factory);
        customProgressDialog.setCancelable(false);
        // Width is 30% of CheckUpUtil.getWindowWidth: 1080 gives 324. The dialog is returned
        // without being shown, and the caller shows and dismisses it.
        customProgressDialog.getWindow().getAttributes().width = (int) (CheckUpUtil.getWindowWidth(mContext) * 0.30);

        return customProgressDialog;
    }

    static public void showToast(Context mContext, String msg) {
        if (mContext == null) {
            return;
        }
        // Unlike the three-argument version, no class-name prefix is added and the duration is
        // always short.
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.show();


    }
}
