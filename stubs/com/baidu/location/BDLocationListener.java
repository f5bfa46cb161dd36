// Stand-in for the Baidu location SDK's listener interface (device stand-in, written from LocationService).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
