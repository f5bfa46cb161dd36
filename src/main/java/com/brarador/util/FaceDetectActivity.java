/*
 * Drives a camera screen that watches preview frames for faces, crops the first face it finds and
 * uploads it with the entered name to a recognition service, then acts on the result code the
 * service returns. onCreate sets up the layout, reads the mode, plate and gh extras from the
 * starting Intent, and installs a frame listener; startDetect and endDetect start and stop the
 * preview. The volatile isAnalyzing flag gates the pipeline: a face frame sets it, and later
 * frames are skipped until a response code or a failure clears it, or startDetect resets it.
 * Uploads are queued on a single-thread executor, and every response is handled back on the UI
 * thread. In mode 2 the user is then asked to confirm, and the returned detecid is posted.
 */
package com.brarador.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bifan.detectlib.FaceDetectTextureView;
import com.bifan.detectlib.FaceDetectView;
import com.brarador.apkdocuments.R;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetectActivity extends AppCompatActivity {

    /**
     * Released and looked up again in onResume and onSwichCamera, and its detect config is
     * refilled by initFaceDetectView each time; cutBitmap also reads the Simple factor back from
     * this view.
     */
    private FaceDetectView faceDetectView;

    private TextView tv_title;//顶头表头
    private EditText eName;
    private EditText eWorkorPostion;//主修部位
    private TextView tv_plateMsg;//车牌号  工号
    private TextView tv_swich;//摄像头切换按钮
    private TextView tv_tipsMsg;

    private String workor="";
    /**
     * Window brightness is read once in onCreate, before anything changes it, so endDetect can put
     * it back after startDetect raises it to full.
     */
    private float originalBrightness;
    /**
     * Collects the Intent extras (detecType, platenumber, gh) plus the current name and
     * work-position text; detecType picks the title in onCreate and the branch taken after a
     * successful upload.
     */
    private FaceDataModel _faceDataModel=new FaceDataModel();
    private String workorPosition="";
    private String tag="FaceDetectActivity123";
    private String detecType = "1";//默认注册

    /**
     * Counts -11 responses since the last startDetect; once it passes 5 the upload loop stops.
     */
    private int nofindcout =0;

    /**
     * Passed to the detect config as CameraType and toggled between 1 and 0 by onSwichCamera;
     * startDetect raises screen brightness only when the config holds 1.
     */
    private int _frontBack=1;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_face_detect);

        setFullscreen(true,true);//设置全屏
        setAndroidNativeLightStatusBar(FaceDetectActivity.this,false);

        faceDetectView = findViewById(R.id.faceDetectView);

        // Reading preview sizes opens the camera, so it is done only when the permission is
        // already granted; otherwise the preview gets a square 1:1 ratio. The result, such as
        // 1:1.33, becomes the ConstraintLayout dimensionRatio of the preview view.
        String cameraRatio=ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? getCameraRatio() : "1:1";
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) faceDetectView.getLayoutParams();
        layoutParams.dimensionRatio = cameraRatio;
        faceDetectView.setLayoutParams(layoutParams);

        tv_swich=findViewById(R.id.tv_switchcamera);
        tv_title=findViewById(R.id.tv_title);
        tv_plateMsg=findViewById(R.id.tv_platemsg);


        eName=findViewById(R.id.ename);
        eWorkorPostion=findViewById(R.id.eworkpostion);
        // With no key listener the field cannot be typed into. Its text is set only from the
        // multi-choice dialog that opens when the field gains focus, or from a recognition
        // response.
        eWorkorPostion.setKeyListener(null);

        eWorkorPostion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus)
                {
                    onSelectWorkPosition(eWorkorPostion);
                }
            }
        });



        _faceDataModel.detecType=getIntent().getStringExtra("detecType");
        _faceDataModel.workor=eName.getText().toString();
        _faceDataModel.workorPosition=eWorkorPostion.getText().toString();
        _faceDataModel.platenumber=getIntent().getStringExtra("platenumber");
        _faceDataModel.gh=getIntent().getStringExtra("gh");
        tv_tipsMsg=findViewById(R.id.tipsmsg);//提示信息
        // Mode 1 shows the registration title with an empty plate line; any other mode shows the
        // recognition title with the plate and gh extras.
        if(_faceDataModel.detecType.equals("1")) {
            tv_title.setText("质检员人像注册");
            tv_plateMsg.setText("");
        }else
        {
            tv_title.setText("人脸识别");
            tv_plateMsg.setText("牌照 "+ _faceDataModel.platenumber+" 工号 "+  _faceDataModel.gh);
        }



        //存储
        originalBrightness=getWindow().getAttributes().screenBrightness;

        // Registers the preview callbacks; only onFaceFrame does any work here.
        faceDetectView.setFramePreViewListener(new FaceDetectTextureView.IFramePreViewListener() {
            @Override
            public boolean onFrame(Bitmap bitmap) {
                return false;
            }

            @Override
            public boolean onFaceFrame(Bitmap bitmap, FaceDetector.Face[] faces) {


                // While an upload is outstanding, every further face frame is ignored. The flag is
                // cleared by some response codes, by a failed request, by a crop error, or by
                // startDetect.
                if(isAnalyzing)
                {
                    return true;
                }

                // The name and position are refreshed from the form just before the flag is set,
                // so the model reflects what was entered when the face was captured.
                if(faces.length>0) {//有人脸
                    _faceDataModel.workor=eName.getText().toString();
                    _faceDataModel.workorPosition=eWorkorPostion.getText().toString();

                    Log.i(tag,"当前isAnalyzing01："+isAnalyzing);
                    // Set before the crop and the submit, so no later frame can start a second
                    // upload for the same capture.
                    isAnalyzing=true;
                    Log.i(tag,"当前isAnalyzing02："+isAnalyzing);
                    Log.i(tag,"当前图片人脸个数："+faces.length);

                    //截图并上传图片
                    Map<String,String> descParam=new HashMap<>();
                    // The desc sent with the image is a Gson-built JSON object with exactly two
                    // keys, entnumber and name.
                    descParam.put("entnumber",DataUtil.getEntNumber(FaceDetectActivity.this));
                    descParam.put("name",eName.getText().toString());



                    // Only the first face is cropped. If cropping throws or the confidence is too
                    // low, the full frame is sent instead.
                    Bitmap cuBitmap=cutBitmap(bitmap,faces);

                    // The executor has one thread, so queued uploads start one after another in
                    // the order they were submitted.
                    fixedThreadPool.submit(new UploadPicRunnable(cuBitmap,new Gson().toJson(descParam)));

                    Log.d(tag,"正在执行上传");
                }
                return true;
            }
        });
    }
    /**
     * Shows a multi-choice dialog of the eight work positions, ticks each item whose name occurs
     * anywhere in the field's current text, and on confirm writes the ticked names back joined by
     * commas.
     */
    private void onSelectWorkPosition(View wPostion){

        // Dropping focus first lets the next tap on the field gain focus again and reopen the
        // dialog.
        eWorkorPostion.clearFocus();

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择主修部位");
        final String [] items = { "质检员", "发动机", "制动系", "转向系", "行驶系", "传动系","灯光导线","车架车身"};


        String haveChecked=eWorkorPostion.getText().toString();
        // The size 8 and the loop bound both match the item array, so adding an item means
        // changing both numbers.
        final boolean [] checkedItem = new boolean[8];
        for(int i=0;i<8;i++) {
            // Matching is by substring: the text "发动机,制动系" ticks items 1 and 2 and leaves the rest
            // unticked.
            int aIndex=haveChecked.indexOf(items[i]);
            if(aIndex>=0) {
                checkedItem[i] = true;
            } else {
                checkedItem[i]=false;
            }
        }

        builder.setMultiChoiceItems(items, checkedItem, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                // Keeps the shared array in step with the dialog so the confirm handler sees the
                // final ticks.
                checkedItem[which]=isChecked;

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selectResult="";
                // Items are joined in list order, not click order, each followed by a comma, and
                // the trailing comma is cut. Ticking items 2 and 1 gives "发动机,制动系"; ticking none
                // gives an empty string.
                for(int i=0;i<items.length;i++)
                {
                    if(checkedItem[i])
                    {
                        selectResult=selectResult+items[i]+",";
                    }
                }
                if(selectResult.endsWith(","))
                {
                    selectResult=selectResult.substring(0,selectResult.length()-1);
                }
                eWorkorPostion.setText(selectResult);
                dialog.dismiss();//关闭对话框
            }
        });


// 显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * Shared between the frame callback and the UI-thread response handlers; volatile makes each
     * write visible to reads on other threads.
     */
    private volatile boolean isAnalyzing=false;

    /**
     * Builds a system UI flag set that always lays content out behind the bars with sticky
     * immersion. It adds FULLSCREEN when isfullscreen and HIDE_NAVIGATION when hidenav, then makes
     * both bar colours transparent.
     */
    private void setFullscreen(boolean isfullscreen,boolean hidenav)
    {
        int option_full;
        if(isfullscreen)
        {
            option_full=View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_FULLSCREEN;
        }else
        {
            option_full=View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if(hidenav)
        {
            option_full=option_full|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // setSystemUiVisibility replaces the whole flag set, so the setAndroidNativeLightStatusBar
        // call that follows in onCreate decides which flags remain.
        FaceDetectActivity.this.getWindow().getDecorView().setSystemUiVisibility(option_full);
        // Colour 0 is fully transparent, so the content laid out behind the bars shows through
        // them.
        setNavigationStatusColor(0);
    }
    private void setNavigationStatusColor(int color)
    {
        // Bar colours take effect only when the window draws the system bar backgrounds itself,
        // hence the flag is added first.
        FaceDetectActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        FaceDetectActivity.this.getWindow().setNavigationBarColor(color);
        FaceDetectActivity.this.getWindow().setStatusBarColor(color);
    }
    /**
     * With dark false the flags keep the stable fullscreen layout without a light status bar; with
     * dark true the status bar icons are drawn dark for a light background.
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    /**
     * Flips _frontBack and updates the button and tip text. It then releases the preview and
     * re-initialises it so the new CameraType takes effect.
     */
    public void onSwichCamera(View button){
        if(_frontBack==1) {
            _frontBack=0;
            tv_swich.setText("前摄像头");
            tv_tipsMsg.setText("准备识别");
        }
        else {
            _frontBack=1;
            tv_swich.setText("后摄像头");
            tv_tipsMsg.setText("准备识别");
        }
        faceDetectView.release();

        faceDetectView=null;
        faceDetectView = findViewById(R.id.faceDetectView);

        initFaceDetectView();//初始化状态
    }
    //设置窗口亮度，背光
    private void setWindowBrightness(float brightness) {
        // endDetect passes back the value saved in onCreate, which restores whatever the window
        // held before detection raised it.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0到1,调整亮度暗到全亮
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * Single worker thread, shut down in onDestroy; after that no new upload can be submitted, but
     * queued ones still run.
     */
    private ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();

    /**
     * Cleared by SavePicRunnable once the save finishes.
     */
    private boolean isSavingPic = false;
    /**
     * Writes the bitmap as a quality-100 JPEG to a fixed face.jpg under the external storage
     * folder, overwriting any earlier file. The bitmap is recycled afterwards, so the caller must
     * not use it again.
     */
    private void saveFacePicToLocal(Bitmap bitmap) {

        String foldername="/apkDocumentsfile";
        String fileName="face.jpg";
        String savePath = Environment.getExternalStorageDirectory().getPath()+foldername+"/"+fileName;
        File file = new File(savePath);
        try {
            // A failure to create the file is only logged, and the stream is still opened below.
            // If opening fails, nothing is written, but the bitmap is still recycled.
            file.createNewFile();//创建文件

        } catch (IOException e) {
            Log.e(tag,"保存失败"+e.toString()+","+savePath);
            e.printStackTrace();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (out != null) {
            BufferedOutputStream bos = new BufferedOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            try {
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(tag,e.toString());
            }
        }


        bitmap.recycle();
    }
   /**
    * Must run on the current view: initView and initCamera come first, then the detect config is
    * filled in. Simple is read back by cutBitmap to scale face coordinates, so changing it changes
    * the crop.
    */
   private void initFaceDetectView()
   {
       faceDetectView.initView();//初始化视图
       faceDetectView.initCamera();//初始化摄像头

       faceDetectView.getDetectConfig().CameraType=_frontBack;
       faceDetectView.getDetectConfig().EnableFaceDetect=true;
       faceDetectView.getDetectConfig().MinDetectTime=100;

       faceDetectView.getDetectConfig().Simple=0.5f;

       faceDetectView.getDetectConfig().MaxDetectTime=2000;
       //允许 空闲睡眠选项
       faceDetectView.getDetectConfig().EnableIdleSleepOption=true;
       faceDetectView.getDetectConfig().IdleSleepOptionJudgeTime=10000;
   }



    /**
     * Resets the in-flight flag and the miss counter so the next face frame uploads again. It
     * raises brightness to full when CameraType is 1, re-initialises the view and starts the
     * preview; a start failure is only logged.
     */
    public void startDetect(View view) {

        isAnalyzing=false;
        nofindcout=0;

        tv_tipsMsg.setText("检测中");
        if(faceDetectView.getDetectConfig().CameraType==1) {
            setWindowBrightness(1f);//最大亮度
        }
       initFaceDetectView();//状态初始化
        Log.d("testdebug","faceDetecView0"+ faceDetectView.isHasInit());
        try{
            faceDetectView.startCameraPreview();
        }catch(Exception e)
        {
            Log.e(tag,e.toString());
        }

    }
    /**
     * Called by the stop button and after final response codes. It does not touch isAnalyzing, so
     * after a success or a hard error, face frames stay ignored until startDetect.
     */
    public void endDetect(View view){
        tv_tipsMsg.setText("准备识别");
        faceDetectView.stopCameraPreview();
        faceDetectView.getFaceRectView().clearBorder();
        setWindowBrightness(originalBrightness);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The permission request is asynchronous, so the view below is re-initialised whether or
        // not the permission has been granted yet.
        if (ContextCompat.checkSelfPermission(FaceDetectActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ConfirmationDialogFragment
                        .newInstance(R.string.camera_permission_confirmation,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION,
                                R.string.camera_permission_not_granted)
                        .show(getSupportFragmentManager(), FRAGMENT_DIALOG);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        }


        // Each resume releases whatever onStop left behind and re-initialises the view, so
        // returning to the screen gets a fresh camera setup.
        faceDetectView.release();
        faceDetectView = null;
        faceDetectView = findViewById(R.id.faceDetectView);
        initFaceDetectView();
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(faceDetectView!=null) {
            faceDetectView.release();
        }
        Log.d(tag,"onStop_faceDetectView="+(faceDetectView!=null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fixedThreadPool.shutdown();
    }

    /**
     * Posts the cropped face and the JSON desc to the recognition endpoint and acts on the
     * returned code on the UI thread. Codes 1, 10, -1, -12 and -100 end detection; -10 lets the
     * next face frame upload; -11 does the same until more than five misses have been counted. Any
     * other code leaves the flag set.
     */
    private void uploadFaceImg(Bitmap bitmap,String desc)
    {
        OkHttpHelper.PostBitmapAsync("http://facereg.example:5297/vrapi/vehicleerp/facereg",bitmap,desc,new HttpCallback(){
            @Override
            public void onSuccess(String data)
            {
                runOnUiThread(()-> {
                    Log.i(tag, data);
                    FaceApiRetModel apiRet = FaceApiHandle.getApiRet(data);
                    Log.i(tag, "code=" + apiRet.code);
                    tv_tipsMsg.setText("识别中");

                    // On success the form is filled from the response. Mode 2 then asks for
                    // confirmation before the record is posted; mode 1 just reports the
                    // registration.
                    if (apiRet.code==1)
                    {
                        Log.i(tag,"code>0");
                        endDetect(faceDetectView);
                        tv_tipsMsg.setText("注册成功");
                        vibratePhone();//震动提示
                        eName.setText(apiRet.data.getName());
                        eWorkorPostion.setText(apiRet.data.getWorkPostion());

                        if(_faceDataModel.detecType.equals("2")) {

                            //界面询问编辑
                            faceCheckResultDialog(apiRet.data.name,apiRet.data.detecid,_faceDataModel.platenumber);

                        }else if(_faceDataModel.detecType.equals("1"))
                        {
                            tv_tipsMsg.setText("注册成功");
                            WarnUtil.showToast(FaceDetectActivity.this,"注册成功");
                        }




                    }else if(apiRet.code==10){

                        endDetect(faceDetectView);
                        tv_tipsMsg.setText(apiRet.msg);

                    }else if (apiRet.code==-1)
                    {
                        endDetect(faceDetectView);
                        WarnUtil.showToast(FaceDetectActivity.this,apiRet.msg);
                        tv_tipsMsg.setText(apiRet.msg);
                    }
                    else if(apiRet.code==-10)
                    {
                        // Clearing the flag lets the next face frame trigger another upload.
                        if(isAnalyzing)
                        {
                            isAnalyzing=false;//继续上传
                        }

                    }
                    else if(apiRet.code==-11)
                    {
                        if(isAnalyzing)
                        {
                            isAnalyzing=false;//继续上传
                        }
                        // The count is reset only by startDetect. For example, after six -11
                        // responses the count reaches 6: the first five only re-enable uploads,
                        // and the sixth sets the flag back to true and stops the preview.
                        nofindcout++;
                        Log.i(tag,"nofindcount="+nofindcout);
                        if(nofindcout>5) {
                            isAnalyzing=true;
                            //未匹配到人脸数据
                            endDetect(faceDetectView);
                            tv_tipsMsg.setText("未匹配到人脸数据确认是否注册");

                        }

                    }
                    else if(apiRet.code==-12)
                    {
                        endDetect(faceDetectView);
                        tv_tipsMsg.setText(apiRet.msg);
                    }
                    else if(apiRet.code==-100)
                    {
                         // Only this code and a success make the phone vibrate.
                         vibratePhone();//震动提示

                        endDetect(faceDetectView);
                        tv_tipsMsg.setText(apiRet.msg);
                    }
                });
            }

            @Override
            public void onFailure(String error)
            {
                runOnUiThread(()-> {
                    // Errors containing the no-face text get no toast. Every failure clears the
                    // flag, so the next face frame retries.
                    if(error.indexOf("未检测到人脸数据")<0)
                    {
                        Toast.makeText(getApplicationContext(), "操作失败" + error, Toast.LENGTH_SHORT).show();
                    }

                    isAnalyzing=false;
                });
            } });
    }
    /**
     * Returns quietly when there is no vibrator. Otherwise it gives one pulse: wait 0 ms, vibrate
     * 1000 ms, with repeat index -1 meaning play once.
     */
    private void vibratePhone(){
        final Vibrator vibrator=(Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        if(vibrator==null || !vibrator.hasVibrator())
        {
            return ;
        }
            long[] patter={0,1000};//设置震动时间0开始1秒
        //API26及以上即 安卓8
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            {
                vibrator.vibrate(VibrationEffect.createWaveform(patter,-1));
            }else {
                vibrator.vibrate(patter,-1);
            }

    }


    /**
     * Crops a box around the first detected face. It returns the input frame unchanged when the
     * confidence is 0.5 or less, or when any step throws.
     */
    private Bitmap cutBitmap(Bitmap bitmap,FaceDetector.Face[] faces) {
        try {
            FaceDetector.Face face = faces[0];

            PointF eyeMidPont = new PointF();
                float eyeDistance = 0;
                float sample = faceDetectView.getDetectConfig().Simple;
                if (face.confidence() > 0.5) {
                    // The box's half-width is 1.5 eye distances. Like the midpoint, it is divided
                    // by Simple here and multiplied back below, with integer truncation after each
                    // step.
                    eyeDistance = (float) (face.eyesDistance() * 1.5) / sample;

                    face.getMidPoint(eyeMidPont);
                    eyeMidPont.x /= sample;
                    eyeMidPont.y /= sample;
                    //计算矩形
                    int leftx= (int) (eyeMidPont.x - eyeDistance);
                    Log.d(tag,"left0="+leftx);
                    leftx=(int)(leftx*sample);
                    Log.d(tag,"left1="+leftx);
                    // The 20 px margin is applied only when it cannot push the edge below 0. Right
                    // and bottom grow only when more than 20 px remain to the frame edge.
                    if(leftx>20) {
                        leftx=leftx-20;
                    }
                    Log.d(tag,"left2="+leftx);
                    // In the example, right is 320, then 160, then 180 if the frame is wider than
                    // 180.
                    int rightx=(int) (eyeMidPont.x + eyeDistance);
                    Log.d(tag,"right0="+rightx);
                    rightx=(int)(rightx*sample);
                    Log.d(tag,"right1="+rightx);
                    if((bitmap.getWidth()-rightx)>20) {
                        rightx=rightx+20;
                    }

                    Log.d(tag,"right2"+rightx);
                    // In the example, top is 120, then 60, then 40.
                    int topy=(int)(eyeMidPont.y-eyeDistance);
                    Log.d(tag,"top0="+topy);
                    topy=(int)(topy*sample);
                    Log.d(tag,"top1="+topy);
                    if(topy>20) {
                        topy=topy-20;
                    }
                    Log.d(tag,"top2="+topy);

                    // The box reaches 1.2 eye distances below the midpoint. In the example, bottom
                    // is 240+144=384, then 192, then 212 if the frame is taller than 212.
                    int bottmy=(int)(eyeMidPont.y+eyeDistance*1.2f);
                    Log.d(tag,"bottom0="+bottmy);
                    bottmy=(int)(bottmy*sample);
                    Log.d(tag,"bottom1="+bottmy);
                    if( (bitmap.getHeight()-bottmy)>20) {
                        bottmy=bottmy+20;
                    }
                    Log.d(tag,"bottom2="+bottmy);


                    // Clamping keeps the box inside the frame. In the example the crop covers x
                    // 20..180 and y 40..212, a 160 x 172 bitmap.
                    int xl=Math.max(0,leftx);//截取范围可能超出图片，限制在图片内
                    int yl= Math.max(0,topy);
                    int xr=Math.min(bitmap.getWidth(),rightx);
                    int yr=Math.min(bitmap.getHeight(),bottmy);
                    Log.d(tag,"eyeDistance="+eyeDistance+",eyeMidPontX="+eyeMidPont.x+",eyeMidPontY="+eyeMidPont.y);
                    Log.d(tag,"leftx="+xl+",rightx="+xr+",topy="+yl+",bottmy="+yr);
                    Log.d(tag,"bitmap size="+bitmap.getWidth()+","+bitmap.getHeight());


                    // createBitmap throws if the width or height is not positive. That case lands
                    // in the catch, which clears the flag and falls back to the whole frame.
                    Bitmap bitmap_face =Bitmap.createBitmap(bitmap,xl,yl,xr-xl,yr-yl);
                    Log.d(tag,"图片crop完成");
                    return  bitmap_face;
                }

        }
        catch(Exception e)
        {
            Log.e(tag,"裁切图片出错:"+e.getMessage());
            // With the flag cleared, the next face frame can start another upload while this
            // uncropped frame is still being sent.
            isAnalyzing=false;
        }

        return  bitmap;
    }

    /**
     * Hands one bitmap to saveFacePicToLocal, which recycles it, and clears isSavingPic when done.
     */
    private class SavePicRunnable implements Runnable {
        SavePicRunnable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        Bitmap bitmap = null;

        @Override
        public void run() {
            saveFacePicToLocal(bitmap);
            isSavingPic = false;
        }
    }

    /**
     * Carries the cropped bitmap and the desc JSON into the executor, where run calls
     * uploadFaceImg.
     */
    private class UploadPicRunnable implements Runnable {
        UploadPicRunnable(Bitmap bitmap,String descStr) {

            this.bitmap = bitmap;
            this.descStr = descStr;

        }
        Bitmap bitmap=null;
        String descStr = "";

        @Override
        public void run() {
            //正式上传图片
            uploadFaceImg(bitmap,descStr);
        }
    }

    //获取预览宽高比
    private static String getCameraRatio() {
        // Opens the default camera only to read its supported preview sizes, releasing it before
        // the loop. Each width/height ratio of 1 or more is kept, and the smallest is returned as
        // "1:" plus two decimals. Sizes 1920x1080 (1.78) and 640x480 (1.33) give "1:1.33"; if no
        // size is kept, the result is "1:1".
        List<Double> rList = new ArrayList<>();
        rList.clear();
        Camera camera = Camera.open(); // 获取 Camera
        Camera.Parameters pars = camera.getParameters();
        List<Camera.Size> sizeList = pars.getSupportedPreviewSizes();
        camera.release();

        for (Camera.Size size : sizeList) {
            double r = (double) size.width / size.height;
            if(r >= 1 && Math.abs(r - 1) >= 0){
                rList.add(r);
            }
        }

        return rList.size() > 0 ? "1:" + String.format("%.2f", Collections.min(rList)) : "1:1";
    }
    /**
     * Same scan as getCameraRatio, but it returns the smallest ratio as a number, or 1 when none
     * is kept.
     */
    private static double getCameraRatio2() {
        List<Double> rList = new ArrayList<>();
        rList.clear();
        Camera camera = Camera.open(); // 获取 Camera
        Camera.Parameters pars = camera.getParameters();
        List<Camera.Size> sizeList = pars.getSupportedPreviewSizes();
        camera.release();

        for (Camera.Size size : sizeList) {
            double r = (double) size.width / size.height;
            if(r >= 1 && Math.abs(r - 1) >= 0){
                rList.add(r);
            }
        }


        return rList.size() > 0 ? Collections.min(rList) : 1;
    }

    /**
     * Request code passed to requestPermissions and to the rationale dialog when asking for
     * CAMERA.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Fragment-manager tag under which the permission rationale dialog is shown.
     */
    private static final String FRAGMENT_DIALOG = "dialog";

    public void convertLight(View view)
    {
        faceDetectView.lightOn();
    }
    public void onViewRegedList(View view)
    {
        Intent intent=new Intent(FaceDetectActivity.this,RegFaceList.class);
        startActivity(intent);
    }

    /**
     * Reads the default display's width and height in pixels through the legacy Display getters
     * and packs them into a Size.
     */
    public static Size getScreenSizeLegacy(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        return new Size(width, height);
    }

    /**
     * A dialog that cannot be cancelled shows the recognised name and plate. Confirming posts the
     * detecid as JSON to the same endpoint and clears the name and position fields when the reply
     * code is 1; cancelling sends nothing.
     */
    private void faceCheckResultDialog(String name,String detecid,String plate){

        new AlertDialog.Builder(this)
                .setTitle("请确认")
                .setMessage("当前人员姓名：【"+name+"】,当前车牌照：【"+plate+"】。如果取消本次识别将不记录到档案。")
                .setIcon(R.drawable.yellow_logo)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The click handler already runs on the UI thread, so runOnUiThread
                        // executes this block immediately.
                        runOnUiThread( ()-> {
                            Map<String,String> auditMap=new HashMap<>();
                            auditMap.put("detecid",detecid);
                            String auditParm=new Gson().toJson(auditMap);
                            Log.i(tag,"auditparm="+auditParm);
                            OkHttpHelper.postJson("http://facereg.example:5297/vrapi/vehicleerp/facereg",auditParm,new HttpCallback() {
                                @Override
                                public void onSuccess(String data) {
                                    runOnUiThread(()-> {
                                        Log.i(tag,"auditret="+data);
                                        // This reply is parsed directly with Gson into
                                        // FaceApiRetModel, unlike the upload reply, which goes
                                        // through FaceApiHandle.
                                        FaceApiRetModel faceApiRetModel=new Gson().fromJson(data,FaceApiRetModel.class);
                                        if(faceApiRetModel.code==1)
                                        {
                                            Toast.makeText(getApplicationContext(), "登记成功", Toast.LENGTH_SHORT).show();
                                            eName.setText("");
                                            eWorkorPostion.setText("");
                                        }else
                                        {
                                            Toast.makeText(getApplicationContext(), "登记失败："+faceApiRetModel.msg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String error) {
                                    runOnUiThread(()-> Toast.makeText(getApplicationContext(), "登记失败："+error, Toast.LENGTH_SHORT).show());
                                }
                            });
                        });

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                    }
                })
                .create()
                .show();
        }



    /**
     * Holds the permission rationale arguments; newInstance packs the message, permissions,
     * request code and not-granted message into its argument Bundle under the ARG_ keys.
     */
    public static class ConfirmationDialogFragment extends DialogFragment {



        private static final String ARG_MESSAGE = "message";
        private static final String ARG_PERMISSIONS = "permissions";
        private static final String ARG_REQUEST_CODE = "request_code";
        private static final String ARG_NOT_GRANTED_MESSAGE = "not_granted_message";

        /**
         * Both messages are string resource ids stored as ints; the Bundle keys are the contract
         * for reading every argument back.
         */
        public static ConfirmationDialogFragment newInstance(@StringRes int message,
                                                             String[] permissions, int requestCode, @StringRes int notGrantedMessage) {
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_MESSAGE, message);
            args.putStringArray(ARG_PERMISSIONS, permissions);
            args.putInt(ARG_REQUEST_CODE, requestCode);
            args.putInt(ARG_NOT_GRANTED_MESSAGE, notGrantedMessage);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
