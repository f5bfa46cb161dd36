// Stand-in for the Baidu location SDK's client options (device stand-in, written from LocationService).
// Only the scan span changes what the stand-in does; the platform's fix is passed on as it is, so the
// mode, address and coordinate type settings are accepted and not used.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    /** Milliseconds between fixes; 0 means one fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setCoorType(String coorType) {
    }
}
