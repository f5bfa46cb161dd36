/*
 * Shows the list of work orders fetched for the stored enterprise number. Opening a row first
 * waits for a location fix, then starts the document screen with that row's fields. On startup it
 * asks for storage, location and camera permissions and checks for an app update. LoginToSichuan
 * triggers the first fetch through the message handler, and pull-to-refresh and load-more reload
 * the whole list one second after the gesture. Tapping a row stores its index in mPosition, shows
 * mDialog and starts LocationService. The location arrives as a broadcast that MyBroadcastReceiver
 * handles, and that handler reads mPosition and list_maininfo before leaving the screen.
 */
package com.brarador.apkdocuments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarador.adpter.MainInfoListAdapter;
import com.brarador.entity.MainInfo;
import com.brarador.listview.XListView;
import com.brarador.location.LocationService;
import com.brarador.util.BtnItemActivity;
import com.brarador.util.Comm;
import com.brarador.util.ConstUtil;
import com.brarador.util.DataUtil;
import com.brarador.util.HttpCallback;
import com.brarador.util.OkHttpHelper;
import com.brarador.util.UpdateApp;
import com.brarador.util.WarnUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ta.TAActivity;
import com.ta.annotation.TAInject;
import com.ta.annotation.TAInjectView;
import com.ta.util.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @ProjectName: APKDocuments
 * @Description: 主要页面，包含定位，版本更新等功能
 */
public class MainInfoActivity extends TAActivity implements XListView.IXListViewListener {
    /**
     * Request code handed to requestPermissions for READ_MEDIA_IMAGES on API 33 and above;
     * onRequestPermissionsResult has no branch for it.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 3;

    // Storage Permissions variables
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CODE_33 = 2;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @TAInject
    private static AsyncHttpClient asyncHttpClient;
    @TAInjectView(id = R.id.pb_mianinfo)
    private ProgressBar pb_mianinfo;
    @TAInjectView(id = R.id.titile_name)
    private TextView titile_name;
    @TAInjectView(id = R.id.btn_edit_pwd)
    private ImageButton btn_edit_pwd;
    @TAInjectView(id = R.id.lv_maininfo)
    private XListView lv_maininfo;
    @TAInjectView(id = R.id.btn_logout)
    private ImageButton btn_logout;
    /**
     * Static, so every instance shares one list. The adapter is built over this same object, which
     * is why the fetch clears and refills it in place instead of replacing it.
     */
    private static ArrayList<MainInfo> list_maininfo;//存放maininfo实体对象的集合
    /**
     * Index into list_maininfo of the last tapped row; intentToDocument reads it when the location
     * broadcast arrives.
     */
    private static int mPosition;
    /**
     * Holds whichever progress dialog was created last, by LoginToSichuan or by location(); the
     * receiver dismisses the one from location().
     */
    private Dialog mDialog;

    //发数据专用的handler
    private Handler handler = new Handler() {
        // Built on the thread that constructs the activity, so this runs asynPost_New on the main
        // thread whatever thread sent the message.
        @Override
        public void handleMessage(Message msg) {
            asynPost_New();
        }
    };
    private MainInfoListAdapter adapter;
    /**
     * Separate handler used only to delay the pull-to-refresh and load-more work by 1000 ms.
     */
    private Handler mHandler;
    /**
     * Time of the last back press in milliseconds; 0 makes the first press always show the hint.
     */
    private long exitTime = 0;

    /**
     * Created in onAfterSetContentView and reused to start, then stop, the location service.
     */
    private Intent serviceIntent;
    /**
     * Kept so onDestroy can unregister the same receiver object that was registered.
     */
    private MyBroadcastReceiver msgReceiver;

    /* 请求CAMERA权限码 */
    private static final int SC_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    private final static String[] PERMISSIONS_LOCAL = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission. ACCESS_FINE_LOCATION
    };
    /**
     * Static handle on the running instance, set in onAfterOnCreate and cleared in onDestroy.
     */
    public static Context context;

    /**
     * Last location string taken from the broadcast, comma separated.
     */
    public String locationInfo;//存放位置信息

    @Override
    protected void onPreOnCreate(Bundle savedInstanceState) {
        super.onPreOnCreate(savedInstanceState);
        System.out.println("MainInfoActivity onPreOnCreate()");
        // Supplies the layout name from a string resource before the base class creates the
        // content view.
        this.setLayouName(getApplication().getString(R.string.activity_main_info));
    }

    @Override
    protected void onAfterOnCreate(Bundle savedInstanceState) {
        super.onAfterOnCreate(savedInstanceState);
        // Publishes this instance through the static field.
        context = MainInfoActivity.this;
        System.out.println("MainInfoActivity onAfterOnCreate()");
        //将该类加入到栈 管理活动
        getTAApplication().getAppManager().addActivity(this);

        // The spinner stays visible until asynPost_New either fills the list or shows an error.
        pb_mianinfo.setVisibility(View.VISIBLE);//圈圈显示
        btn_logout.setVisibility(View.VISIBLE);//退出显示
        titile_name.setText(DataUtil.getEntName(MainInfoActivity.this));

        btn_edit_pwd.setVisibility(View.VISIBLE);//密码设置按钮显示
        btn_edit_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainInfoActivity.this, BtnItemActivity.class);
                startActivity(intent);
            }
        });

        // Permission prompts and the update check run together; neither waits for the other.
        checkPermission(MainInfoActivity.this);
        checkUpdate();

    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        System.out.println("MainInfoActivity onAfterSetContentView()");

        // Starts the first fetch before the list and adapter below exist. The fetch runs as a
        // message on the main thread, so it cannot start until this method returns, and by then
        // list_maininfo is set.
        LoginToSichuan();

        serviceIntent = new Intent(this, LocationService.class);//定位服务意向

        // Listens for the action the location service broadcasts once it has a result; onDestroy
        // unregisters it.
        msgReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.brarador.apkdocuments.RECEIVER");
        registerReceiver(msgReceiver, intentFilter);

        // 下拉刷新
        mHandler = new Handler();
        // 设置下拉刷新监听
        lv_maininfo.setPullLoadEnable(true);
        lv_maininfo.setXListViewListener(this);

        // The adapter holds this exact list, so later clear and add calls plus
        // notifyDataSetChanged are what refresh the screen.
        list_maininfo = new ArrayList<MainInfo>();
        adapter = new MainInfoListAdapter(this, list_maininfo);
        lv_maininfo.setAdapter(adapter);

        //跳转到下一界面（MainInfoActivity→DocumentsActivity）
        lv_maininfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // location only starts the service, and the broadcast is handled later on the main
            // thread, so mPosition is already set when it is read. Position is shifted down by one
            // to index the data list, so tapping position 3 opens list entry 2.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                location(position);
                mPosition = position - 1;
            }
        });

        //退出按钮点击事件
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout goes back to the login screen and finishes this one, which triggers
                // onDestroy's cleanup.
                Intent intent = new Intent(MainInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * The position argument is not read here; the row is chosen later through mPosition.
     * Exceptions from showing the dialog or starting the service are only printed, so the dialog
     * may stay open without a broadcast ever arriving.
     */
    public void location(int position) {
        try {
            mDialog = WarnUtil.creatRequestDialog(MainInfoActivity.this);
            mDialog.show();
            // The result does not come back here; it comes through MyBroadcastReceiver.
            startService(serviceIntent);//开启定位服务
            System.out.println("startService");
        } catch (Exception e) {
            System.out.println("startService Exception == " + e.toString());
        }

    }

    /**
     * Copies the selected row's identifiers into a bundle and opens the screen named by the
     * documentsactivity string resource.
     */
    public void intentToDocument() {
        Bundle bundle = new Bundle();
        // TAGID is parsed as a double and cast to int before being turned back into text, so
        // "12.0" becomes "12". A fraction is cut off toward zero, so "12.9" also gives "12".
        bundle.putString(ConstUtil.TAGID, Integer.toString((int) Double.parseDouble(list_maininfo.get(mPosition).getTAGID())));
        bundle.putString(ConstUtil.UNI_WORKORDER_NO, list_maininfo.get(mPosition).getUNI_WORKORDER_NO());
        bundle.putString(ConstUtil.AUTO_LICENSE_NO, list_maininfo.get(mPosition).getAUTO_LICENSE_NO());
        bundle.putString(ConstUtil.REPAIR_NO, list_maininfo.get(mPosition).getREPAIR_NO());//设置位置
        doActivity(R.string.documentsactivity, bundle);
    }

    /**
     * Posts {"entnumber": value} and, on code 1, replaces the whole list with the returned data
     * array. Each failure path hides the spinner and shows a toast on the UI thread.
     */
    private void asynPost_New() {
        String entNumber = DataUtil.getEntNumber(MainInfoActivity.this);
        // An empty enterprise number means no login data, so no request is sent.
        if (entNumber.equals("")) {
            pb_mianinfo.setVisibility(View.GONE);
            WarnUtil.showToast(MainInfoActivity.this, "获取企业信息失败,请重新登陆");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("entnumber", entNumber);

        OkHttpHelper.postJson("http://vehicle-erp.example:5297/vrapi/vehicleerp/getmaindata"
                , new Gson().toJson(map)
                , new HttpCallback() {
                    @Override
                    public void onSuccess(String body) {
                        System.out.println("debug=" + body);
                        // The reply must be a JSON object holding code and msg; data is read only
                        // when code equals 1.
                        JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (code == 1) {
                            // The refresh time is saved before the rows are parsed, so onFresh
                            // later shows the time of this successful reply.
                            DataUtil.setRefreshTime(MainInfoActivity.this);
                            JsonArray array = jsonObject.getAsJsonArray("data");
                            //实例化gson
                            Gson gson = new Gson();
                            // The array goes back to a JSON string so it can be parsed again
                            // inside the Runnable, on the main thread.
                            String maindataJson = gson.toJson(array);
                            // The list and adapter are changed only inside this main-looper post,
                            // because the callback's thread is not assumed to be the UI thread.
                            try {
                                //更新lv_maininfo
                                new Handler(Looper.getMainLooper())
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Parsing into a plain ArrayList gives a map for
                                                // each element, and each map is turned into a
                                                // MainInfo by going through JSON a second time.
                                                ArrayList<Object> maindataList = gson.fromJson(maindataJson, ArrayList.class);
                                                System.out.println("" + maindataList.size());
                                                // Cleared first, so an empty data array leaves an
                                                // empty list and leaves both stored IDs unchanged.
                                                list_maininfo.clear();
                                                for (int i = 0; i < maindataList.size(); i++) {
                                                    Map<String, String> map = (Map<String, String>) maindataList.get(i);
                                                    String json = gson.toJson(map);
                                                    MainInfo mainInfo = gson.fromJson(json, MainInfo.class);
                                                    list_maininfo.add(mainInfo);
                                                    // Records the work order numbers at both ends of the
                                                    // reply. With one row, both IDs take its number.
                                                    // With rows A, B, C, LastID gets A at i == 0 and
                                                    // NotLastID gets C at i == 2, and B sets nothing.
                                                    if (maindataList.size() == 1) {
                                                        DataUtil.setNotLastID(MainInfoActivity.this, mainInfo.getUNI_WORKORDER_NO());
                                                        DataUtil.setLastID(MainInfoActivity.this, mainInfo.getUNI_WORKORDER_NO());
                                                    } else if (i + 1 == maindataList.size()) {
                                                        System.out.println("setNotLastID == " + mainInfo.getUNI_WORKORDER_NO());
                                                        DataUtil.setNotLastID(MainInfoActivity.this, mainInfo.getUNI_WORKORDER_NO());
                                                    } else if (i == 0) {
                                                        System.out.println("setLastID == " + mainInfo.getUNI_WORKORDER_NO());
                                                        DataUtil.setLastID(MainInfoActivity.this, mainInfo.getUNI_WORKORDER_NO());
                                                    }
                                                }
                                                // The spinner is hidden only after all rows are
                                                // added, just before the adapter redraws.
                                                pb_mianinfo.setVisibility(View.GONE);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });

                            } catch (Exception e) {
                                runOnUiThread(() -> {
                                    pb_mianinfo.setVisibility(View.GONE);
                                    WarnUtil.showToast(MainInfoActivity.this, "显示数据失败：" + e.getMessage());
                                });
                            }
                        } else {
                            // A code other than 1 shows the server's msg text.
                            runOnUiThread(() -> {
                                pb_mianinfo.setVisibility(View.GONE);
                                WarnUtil.showToast(MainInfoActivity.this, "获取失败:" + msg);
                            });
                        }
                    }
                    @Override
                    public void onFailure(String body) {
                        // A transport failure shows whatever text the helper passes as body.
                        runOnUiThread(() -> {
                            pb_mianinfo.setVisibility(View.GONE);
                            WarnUtil.showToast(MainInfoActivity.this, "获取失败:" + body);
                        });
                    }
                });
    }

    /**
     * Sends the enterprise number and this build's version name. An update starts only when
     * isupdateapp is the string "1", and it runs on the UI thread with the URL from updateappurl.
     */
    private void checkUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("entnumber", DataUtil.getEntNumber(MainInfoActivity.this));
        map.put("version", Comm.getVersionName(MainInfoActivity.this));
        OkHttpHelper.postJson("http://vehicle-erp.example:5297/vrapi/vehicleerp/GetUpdateParams"
                , new Gson().toJson(map)
                , new HttpCallback() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
                        String isupdateapp = jsonObject.get("isupdateapp").getAsString();
                        if (isupdateapp.equals("1")) {
                            runOnUiThread(() -> {
                                String updateapurl = jsonObject.get("updateappurl").getAsString();
                                new UpdateApp(MainInfoActivity.this, updateapurl).update();
                            });
                        }
                    }

                    // A failed check does nothing, so the screen carries on without an update.
                    @Override
                    public void onFailure(String body) {

                    }
                });
    }


    /**
     * Refresh passes "0" and load-more passes "1", but both end in the same full reload.
     */
    public void asynPostAgain_New(String type) {

        asynPost_New();
    }

    /**
     * Undoes the setup from the create hooks: clears the static context, stops the location
     * service and removes the receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
        stopService(serviceIntent);//关闭定位服务
        unregisterReceiver(msgReceiver);
    }

    /**
     * 捕获物理按键的方法，连按两次返回键退出程序
     *
     * @param keyCode:按下的键对应的int值
     * @param event:按键事件的对象
     * @return 返回值若为true 则表示拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the back key is handled here; every other key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Presses more than 2000 ms apart only show the hint and reset the timer. If the first
            // press is at 10000 ms and the second at 11500 ms, the 1500 ms gap exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process, not just this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a progress dialog, dismisses it from a worker thread, then sends an empty message so
     * handler runs asynPost_New.
     */
    public void LoginToSichuan() {
        mDialog = WarnUtil.creatRequestDialog(MainInfoActivity.this);
        mDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //关闭进度环
                mDialog.dismiss();
                // The message carries no data; arriving at all is the signal to fetch.
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Ends both pull animations and shows the stored refresh time in the list header.
     */
    public void onFresh() {
        lv_maininfo.stopRefresh();
        lv_maininfo.stopLoadMore();
        // Read before onRefresh saves a new time, so the header shows when the previous refresh
        // happened.
        String refreshTime = DataUtil.getRefreshTime(MainInfoActivity.this);
        lv_maininfo.setRefreshTime(refreshTime);
    }

    /**
     * Called by the list on a pull-down. The work waits 1000 ms, then stops the indicator, stamps
     * the time and reloads.
     */
    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onFresh();
                DataUtil.setRefreshTime(MainInfoActivity.this);
                // Both branches reload the same full list; they differ only in which method is
                // called.
                if (!DataUtil.getLastID(MainInfoActivity.this).equals("")) {
                    asynPostAgain_New("0");
                } else {
                    asynPost_New();
                }
            }
        }, 1000);
    }

    public void onLoad() {
        lv_maininfo.stopRefresh();
        lv_maininfo.stopLoadMore();
    }

    /**
     * Called by the list on a pull-up. After 1000 ms it stops the indicators and reloads the full
     * list the same way refresh does.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onLoad();
                // NotLastID is the work order number of the last row in the previous reply; both
                // branches refetch everything.
                if (!DataUtil.getNotLastID(MainInfoActivity.this).equals("")) {
                    asynPostAgain_New("1");
                } else {
                    asynPost_New();
                }
            }
        }, 1000);
    }

    //权限申请的集合
    private void checkPermission(Activity activity) {
        // Storage handling depends on the API level, and each level gets a different prompt. Level
        // 33 and up checks READ_MEDIA_IMAGES, 30 to 32 checks all-files access, and 24 to 29
        // checks WRITE_EXTERNAL_STORAGE. Level 23 and below gets no storage prompt.
        if (Build.VERSION.SDK_INT >= 33) { //安卓13照片权限申请
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // When image access is missing, two non-cancelable dialogs are shown back to back.
                // One requests READ_MEDIA_IMAGES and the other opens the all-files settings page
                // for this package.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("本应用需要您同意访问所有照片权限")
                        .setTitle("申请授权")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, MY_PERMISSIONS_REQUEST_STORAGE);
                            }
                        })
                        .create()
                        .show();

                //安卓13上存储权限动态申
                new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("本应用需要您同意访问所有文件权限，点确定后请选择" + "数据采集 " + "，开启" + " 授予管理所有文件的权限")
                    .setTitle("申请授权")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The package URI opens the all-files access page for this app.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .create()
                    .show();

            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            //判断是否可以管理所有文件
            if (!Environment.isExternalStorageManager()) {
                // All-files access on API 30 to 32 can only be granted from the settings screen,
                // so the dialog's button opens it rather than calling requestPermissions.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("本应用需要您同意访问所有文件权限，点确定后请选择 数据采集，开启 授予管理所有文件的权限")
                        .setTitle("申请授权")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .create()
                        .show();
            }
        }
        else if (Build.VERSION.SDK_INT > 23 //24-29存储权限动态申请
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //请求写文件权限
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("本应用需要您同意访问所有文件权限，点确定后请选择 数据采集，开启 授予管理所有文件的权限")
                    .setTitle("申请授权")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Requests write and read together under code 1.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
                        }
                    })
                    .create()
                    .show();

        }
        // The location and camera checks run on every API level, after any storage prompt, so one
        // call can leave several dialogs on screen.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) { //位置权限动态申请

            // 用户未授予权限获取定位信息

            // 提示用户
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("需要获取您的位置信息的权限")
                    .setTitle("申请权限")
                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();//关闭对话框
                            // Asks for both location permissions under code 300, which the result
                            // callback checks.
                            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCAL, 300);
                        }
                    })
                    .create()
                    .show();
        }

        // The camera request uses code 2.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { //相机权限动态申请

            // 提示用户

            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("需要您授予调用相机的权限")
                    .setTitle("申请权限")
                    .setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();//关闭对话框
                            // Goes through the activity passed in, which is this same instance
                            // when called from onAfterOnCreate.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, SC_PERMISSIONS_REQUEST_CAMERA);

                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Checked in the code 100 branch for whether a rationale should be shown.
     */
    String permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    //权限请求结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch reads only grantResults[0], so only the first permission in a request
        // decides the outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 100, a denial with no rationale to show opens the all-files settings page, and
        // a denial with a rationale shows a toast.
        if (requestCode == 100) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被用户拒绝了
                boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(MainInfoActivity.this, permission);
                if (!shouldShow) {
                    //   提示用户去设置界面打开权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                } else {
                    // 拒绝了权限,下次还会再弹
                    Toast.makeText(MainInfoActivity.this,"拒绝了授权,下次还会再弹",Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 200){
                // For code 200, any denial only warns that some features may not work.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(MainInfoActivity.this, "您拒绝授权，可能影响部分功能的使用", Toast.LENGTH_SHORT).show();
                }
        }
        else if (requestCode == 300 && grantResults[0] != PackageManager.PERMISSION_GRANTED) { //定位权限被拒绝
            // For code 300 with a denial, the rationale call runs and its result is not used.
            ActivityCompat.shouldShowRequestPermissionRationale(MainInfoActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    /**
     * 定位相关
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread when the location service broadcasts. It stores the reported
         * location, stops the service and closes the waiting dialog, and it opens the documents
         * screen only when a stored location exists.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //推送的第三个参数是⼀个Intent ，提取Intent中的字符串内容
            locationInfo = intent.getStringExtra("locationInfo");
            // The service is stopped once one result arrives, so each tap gets one fix.
            context.stopService(serviceIntent);//停⽌定位服务
            // Checked before dismissing so a dialog that is already closed is left alone.
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // The earlier saved location, not the one just received, decides whether the row
            // opens.
            String locationInfo_local = DataUtil.getLocationInfo(MainInfoActivity.this);
            System.out.println("locationInfo_local == " + locationInfo_local);
            // A stored value shorter than 5 characters counts as missing, the same as an empty
            // one.
            if (!locationInfo_local.equals("") && locationInfo_local.length() >= 5) {
                //计算本地位置与当前位置的距离
                String[] locationInfo_local_S = locationInfo_local.split("\\,");//截取字符串
                String[] locationInfo_S = locationInfo.split("\\,");//截取字符串
                // Both strings are split on commas. The stored pair is passed last element first,
                // and the current pair first element first. With stored "1.5,2.5" and current
                // "3.5,4.5" the arguments are 2.5, 1.5, 3.5, 4.5, and a string without a comma
                // passes its single value twice.
                double distance = DataUtil.getShortDistance(
                        Double.parseDouble(locationInfo_local_S[locationInfo_local_S.length - 1]),
                        Double.parseDouble(locationInfo_local_S[0]),
                        Double.parseDouble(locationInfo_S[0]),
                        Double.parseDouble(locationInfo_S[locationInfo_S.length - 1]));
                System.out.println("distance == " + distance);
                // Opens the row stored in mPosition by the tap that started this location request.
                intentToDocument();

            } else {
                // With no stored location the documents screen is not opened and the user is told
                // to log in again.
                WarnUtil.showToast(MainInfoActivity.this, "无位置信息，无法查看，请重新登陆");
            }
            System.out.println("MyBroadcastReceiver = " + locationInfo);
        } // 接受到信息后，通过onReceive()这个方法触发事件
    }

} // End MainInfoActivity
