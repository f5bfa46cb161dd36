/*
 * Shows the photo slots of one work order for its current stage, lets the user photograph each
 * slot, stamps the photo with time, plate and location, records its path locally and uploads it,
 * then lists the order's uploaded photos as thumbnails. Each capture button sets photoTag and
 * photoFile before the camera starts. onActivityResult reads both back, and they survive
 * recreation through onSaveInstanceState. Upload results come back through the main-thread
 * handler, and on success it reloads the thumbnails. loadImages fetches on a worker thread and
 * hands the list to showImages on the UI thread, which matches each image's TAGID against TAGS to
 * pick its row.
 */
package com.brarador.apkdocuments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brarador.addWatermark.AddWatermark;
import com.brarador.sqllite.ADFile;
import com.brarador.sqllite.SLDBManager;
import com.brarador.util.ConstUtil;
import com.brarador.util.DataUtil;
import com.brarador.util.FileOperateUtil;
import com.brarador.util.FileUploadUtil;
import com.brarador.util.ImgDataModel;
import com.brarador.util.LogUtils;
import com.brarador.util.NewApi;
import com.brarador.util.WarnUtil;
import com.bumptech.glide.Glide;
import com.ta.TAActivity;
import com.ta.annotation.TAInjectView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Description: 工单单据页面：按环节拍照、加水印、保存、上传，显示工单已上传的照片
 */
public class DocumentsActivity extends TAActivity {
    // 拍照控件、照片标签、照片容器一一对应
    private static final int[] TAKEPHOTO_IDS = {R.id.tv_documents_1_takephoto,
            R.id.tv_documents_3_takephoto, R.id.tv_documents_3_takephoto2, R.id.tv_documents_3_takephoto3,
            R.id.tv_documents_3_takephoto4, R.id.tv_documents_3_takephoto5,
            R.id.tv_documents_4_takephoto, R.id.tv_documents_4_takephoto1, R.id.tv_documents_4_takephoto12,
            R.id.tv_documents_4_takephoto13, R.id.tv_documents_4_takephoto2};
    /**
     * The three arrays are parallel: index i ties capture button TAKEPHOTO_IDS[i], photo tag
     * TAGS[i] and thumbnail row CONTAINER_IDS[i], so all three must keep the same length and
     * order. For example, index 1 is button tv_documents_3_takephoto, tag "31" and row
     * photo_container31.
     */
    private static final String[] TAGS = {"11", "31", "32", "33", "34", "35", "41", "42", "43", "44", "45"};
    private static final int[] CONTAINER_IDS = {R.id.photo_container11,
            R.id.photo_container31, R.id.photo_container32, R.id.photo_container33,
            R.id.photo_container34, R.id.photo_container35,
            R.id.photo_container41, R.id.photo_container42, R.id.photo_container43,
            R.id.photo_container44, R.id.photo_container45};

    @TAInjectView(id = R.id.ll_documents_1)
    private LinearLayout ll_documents_1;
    @TAInjectView(id = R.id.ll_documents_3)
    private LinearLayout ll_documents_3;
    @TAInjectView(id = R.id.ll_documents_4)
    private LinearLayout ll_documents_4;
    @TAInjectView(id = R.id.ll_documents_2_right1)
    private TextView ll_documents_2_right1;
    @TAInjectView(id = R.id.ll_documents_2_right2)
    private TextView ll_documents_2_right2;
    @TAInjectView(id = R.id.btn_view_detail)
    private Button btn_view_detail;
    @TAInjectView(id = R.id.fullscreen_container)
    private FrameLayout fullscreen_container;
    @TAInjectView(id = R.id.fullscreen_image)
    private ImageView fullscreen_image;
    @TAInjectView(id = R.id.imgview_close_button)
    private ImageButton imgview_close_button;

    private String gh;//工单号
    private String autoLicenseNo;//车牌号
    /**
     * Only 1, 3 or 4 show a section. Any other value hides all three sections and makes the detail
     * button use BILL_COMPLET.
     */
    private int tagID;//环节 1、3、4
    /**
     * Set by takePhoto and read back in onActivityResult. It is kept across activity recreation
     * through onSaveInstanceState.
     */
    private File photoFile;//相机写入的照片
    private String photoTag;//正在拍的照片标签

    //上传结果
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 and 0 are handled; other values are ignored. On success the thumbnails
            // are fetched again so the new photo shows.
            if (msg.what == 1) {
                WarnUtil.showToast(DocumentsActivity.this, "上传成功");
                loadImages();
            } else if (msg.what == 0) {
                WarnUtil.showToast(DocumentsActivity.this, "上传失败");
            }
        }
    };

    @Override
    protected void onPreOnCreate(Bundle savedInstanceState) {
        super.onPreOnCreate(savedInstanceState);
        setLayouName(getApplication().getString(R.string.activity_documents));
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        Bundle bundle = getIntent().getExtras();
        // The extras must be present: a missing bundle throws here, and a TAGID that is not an
        // integer string makes parseInt throw.
        gh = bundle.getString(ConstUtil.UNI_WORKORDER_NO);
        autoLicenseNo = bundle.getString(ConstUtil.AUTO_LICENSE_NO);
        tagID = DataUtil.tagIDUtil(Integer.parseInt(bundle.getString(ConstUtil.TAGID)));

        ll_documents_2_right1.setText(gh);
        ll_documents_2_right2.setText(autoLicenseNo);
        ll_documents_1.setVisibility(tagID == 1 ? View.VISIBLE : View.GONE);
        ll_documents_3.setVisibility(tagID == 3 ? View.VISIBLE : View.GONE);
        ll_documents_4.setVisibility(tagID == 4 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < TAKEPHOTO_IDS.length; i++) {
            // i is not effectively final, so the tag is copied into a local that the lambda can
            // capture. For example, the third button always calls takePhoto("32").
            String tag = TAGS[i];
            findViewById(TAKEPHOTO_IDS[i]).setOnClickListener(v -> takePhoto(tag));
        }
        imgview_close_button.setOnClickListener(v -> fullscreen_container.setVisibility(View.GONE));
        btn_view_detail.setOnClickListener(v -> {
            // The stage picks the base address and the order number is appended. For example,
            // stage 3 opens BILL_PROCESS + gh in whatever app handles ACTION_VIEW for it.
            String url = tagID == 1 ? ConstUtil.BILL_INCOMING : tagID == 3 ? ConstUtil.BILL_PROCESS : ConstUtil.BILL_COMPLET;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + gh)));
        });
    }

    @Override
    protected void onAfterOnCreate(Bundle savedInstanceState) {
        super.onAfterOnCreate(savedInstanceState);
        getTAApplication().getAppManager().addActivity(this);
        // Restores the pending capture when the activity was recreated while the camera was open,
        // so onActivityResult still knows which file and tag the photo belongs to.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            photoFile = new File(savedInstanceState.getString("photoPath"));
            photoTag = savedInstanceState.getString("photoTag");
        }
        loadImages();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved until a photo has been requested.
        if (photoFile != null) {
            outState.putString("photoPath", photoFile.getAbsolutePath());
            outState.putString("photoTag", photoTag);
        }
    }

    //调用相机拍照，照片写入 photoFile
    private void takePhoto(String tag) {
        photoTag = tag;
        // A fresh file is created for each capture, and the camera app writes the full image into
        // it through the content URI below.
        photoFile = FileOperateUtil.getOriginalPhotoFile();
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(this, "com.brarador.apkdocuments.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the URI so it can store the image there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, ConstUtil.Carema);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or a result for another request code, leaves the shown photos and
        // the database untouched.
        if (requestCode != ConstUtil.Carema || resultCode != RESULT_OK) {
            return;
        }
        // Decodes the camera's full-size file and draws one line of text on it: the time as
        // yyyy-MM-dd HH:mm:ss, a space, the plate, a space, then the location string.
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        String locationInfo = DataUtil.getLocationInfo(this);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Bitmap watermarked = AddWatermark.createBitmap(bitmap, time + " " + autoLicenseNo + " " + locationInfo);
        // The watermarked copy is saved as a new file. Its returned path, not photoFile, is what
        // gets recorded and uploaded.
        String path = FileOperateUtil.saveBitmap(watermarked);

        //记录照片路径
        ADFile adFile = new ADFile(gh, photoTag, path);
        // Keeps one row per order and tag: an empty stored path is taken as no row yet, so the row
        // is added; otherwise its path is replaced. Retaking the same slot therefore overwrites
        // the earlier path.
        if (new SLDBManager(this).queryPath(adFile).equals("")) {
            new SLDBManager(this).add(adFile);
        } else {
            new SLDBManager(this).updatePath(adFile);
        }

        // The last part is passed right after gh and the first part after that. For example,
        // "104.06,30.67" passes "30.67" then "104.06". Without a comma, both arguments are the
        // whole string.
        String[] location = locationInfo.split("\\,");//"经度,纬度"
        new FileUploadUtil(handler, path, ConstUtil.CAREMA_FILEUPLOAD, gh, location[location.length - 1],
                location[0], photoTag, DataUtil.getEntNumber(this)).uploadFileTOSer();
    }

    //获取工单已上传的照片
    private void loadImages() {
        new Thread(() -> {
            try {
                // The network call runs off the main thread. On any exception only a log line is
                // written, and the thumbnails stay as they were.
                List<ImgDataModel> images = new NewApi().getImagesFromApi(gh);
                runOnUiThread(() -> {
                    // The activity may have been closed while the request ran, so its views are
                    // left alone after destroy.
                    if (!isDestroyed()) {
                        showImages(images);
                    }
                });
            } catch (Exception e) {
                LogUtils.e("获取照片失败", e.toString());
            }
        }).start();
    }

    private void showImages(List<ImgDataModel> images) {
        // All rows are cleared first, so a reload replaces the thumbnails rather than appending to
        // them.
        for (int id : CONTAINER_IDS) {
            ((LinearLayout) findViewById(id)).removeAllViews();
        }
        // Converts 100 dp to pixels. For example, density 2.0 gives 200 px squares with a 20 px
        // right gap.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        for (ImgDataModel image : images) {
            for (int i = 0; i < TAGS.length; i++) {
                // Images whose TAGID matches no tag are not shown. Since the tags are distinct,
                // each image lands in at most one row.
                if (TAGS[i].equals(image.TAGID)) {
                    ImageView thumbnail = new ImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMargins(0, 0, size / 10, 0);
                    thumbnail.setLayoutParams(params);
                    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).load(image.URL).into(thumbnail);
                    // Tapping a thumbnail loads the same URL into the full-screen overlay and
                    // shows it; the close button hides it again.
                    thumbnail.setOnClickListener(v -> {
                        Glide.with(this).load(image.URL).into(fullscreen_image);
                        fullscreen_container.setVisibility(View.VISIBLE);
                    });
                    ((LinearLayout) findViewById(CONTAINER_IDS[i])).addView(thumbnail);
                }
            }
        }
    }
}
