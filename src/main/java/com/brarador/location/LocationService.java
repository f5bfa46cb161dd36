/*
 * Runs Baidu location tracking in a started service and sends each fix as a "latitude,longitude"
 * string to receivers inside this app. onCreate builds the client, sets its options and registers
 * the inner listener, onStart starts the periodic requests, and onDestroy stops them. The listener
 * reuses the single intent field for every broadcast, replacing its locationInfo extra on each
 * fix.
 */
package com.brarador.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位service
 */
public class LocationService extends Service {
    public EditText mLocationResult;
    public MyLocationListener myListener;
    private LocationClient mLocationClient;

    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
    /**
     * One Intent serves every broadcast; putExtra overwrites the previous locationInfo value, and
     * setPackage in the listener limits delivery to this app's receivers.
     */
    private Intent intent = new Intent("com.brarador.apkdocuments.RECEIVER");

    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("LocationService" + "-" + "onBind");
        // Binding yields no interface, so the service does its work only when started.
        return null;
    }

    @Override
    public void onCreate() {
        System.out.println("LocationService" + "-" + "onCreate");
        myListener = new MyLocationListener();
        //进行声明，同意
        LocationClient.setAgreePrivacy(true);
        // Any exception here is only printed, and if the constructor itself throws,
        // mLocationClient stays null.
        try {
            mLocationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类
            mLocationClient.registerLocationListener(myListener);
            //注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(tempMode);
            // Asks for a new fix every 5000 ms, so roughly one broadcast every 5 seconds while
            // running.
            option.setScanSpan(5000);
            option.setIsNeedAddress(false);
            option.setCoorType("bd09ll"); //设置返回值的坐标类型。
            mLocationClient.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Intent intent, int startID) {
        System.out.println("LocationService" + "-" + "onStart");
        // Begins the periodic requests configured in onCreate.
        mLocationClient.start();
    }

    @Override
    public void onDestroy() {
        System.out.println("LocationService" + "-" + "onDestroy");
        // The null check covers a client that failed to be built in onCreate.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            int locType = location.getLocType();
            // This location type code shows a prompt to turn on location, but the coordinates
            // below are still broadcast.
            if (locType == 69) {
                Toast.makeText(getApplicationContext(), "请打开位置信息", Toast.LENGTH_SHORT).show();
            }
            // For latitude 39.9 and longitude 116.4 the text becomes "39.9,116.4", latitude first.
            StringBuffer sb = new StringBuffer(256);
            sb.append(location.getLatitude()).append(",");
            sb.append(location.getLongitude());
            if (sb.toString().length() > 1) {
                intent.putExtra("locationInfo", sb.toString());
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        }
    }
}
