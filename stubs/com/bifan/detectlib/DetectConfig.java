// Stand-in for the face-detect camera view's settings (device stand-in, written from FaceDetectActivity),
// returned by FaceDetectView.getDetectConfig() and read by FaceDetectTextureView for each preview frame.
package com.bifan.detectlib;

public class DetectConfig {
    public int CameraType; // Camera.CameraInfo 的朝向：1 前置，0 后置
    public boolean EnableFaceDetect = true;
    public long MinDetectTime; // 两次检测的最短间隔（毫秒）
    public float Simple = 1f; // 检测前对画面的缩放比例
    public long MaxDetectTime; // 空闲时两次检测的间隔（毫秒）
    public boolean EnableIdleSleepOption; // 允许空闲时放慢检测
    public long IdleSleepOptionJudgeTime; // 多久没见到人脸算空闲（毫秒）
}
