/*
 * Lets the user replace a payment QR code image and submit it together with a withdrawal password
 * and a payment type. On open, the screen shows the code image whose URL came in the intent. It
 * also downloads that same image in a background task and saves it as a JPEG on external storage,
 * where it becomes the upload file if none was picked yet. Picking an image through the
 * presenter's dialog returns in onActivityResult, and the image is kept only if a QR decode finds
 * text in it. Commit builds a multipart form from the token, password, type and fileImg and hands
 * the parts to the presenter, whose success callback closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.QRCodeDecoder;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerUpdateMoneyCodeComponent;
import com.beldenix.www.mvp.contract.UpdateMoneyCodeContract;
import com.beldenix.www.mvp.presenter.UpdateMoneyCodePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateMoneyCodeActivity extends BaseActivity<UpdateMoneyCodePresenter> implements UpdateMoneyCodeContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    ImageView imageCode;
    RelativeLayout rlCode;
    LinearLayout llSelectedWeiXi;
    LinearLayout llSelectedNotWeiXi;
    LinearLayout llSelectedNotZFB;
    LinearLayout llSelectedZFB;
    EditText pass;
    Button commit;
    LinearLayout llPass;

    /**
     * Selected payment type, 0 or 1, switched by the two unselected-option rows and by the
     * paymentCodeType extra. On commit, 0 is sent as type "2" and 1 as type "1".
     */
    private int type = 0;//0-微信，1-支付宝
    private List<String> selectType = new ArrayList<>();

    /**
     * Last picker result. It is passed back to the presenter's picker dialog on each tap of
     * rl_code and replaced whole by every OK result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//所有图片
    /**
     * Created with this activity during field initialization and handed out through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Image that commit uploads; null means there is nothing to send. It is set by a picked image,
     * and by saveImage only while still null. It is cleared again when checkQRCode finds no QR
     * text.
     */
    File fileImg;
    /**
     * Directory appended to the external storage root when DownImgAsyncTask saves payCode.jpg.
     */
    public String PATH = "/jiulong/payCode/";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_money_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("修改收款码");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("修改支付密码");

        initViewData();
    }

    /**
     * Does nothing without intent extras. Otherwise it shows and downloads the current code, and
     * selects type 1 only when paymentCodeType equals "1"; null or any other value selects 0.
     */
    private void initViewData() {
        if (getIntent().getExtras() != null) {
            String paymentCode = getIntent().getStringExtra("paymentCode");
            Glide.with(this)
                    .load(paymentCode)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .error(R.mipmap.ic_launcher))
                    .into(imageCode);
            imageCode.setVisibility(View.VISIBLE);
            // The download ends in saveImage, so the existing code can be submitted again without
            // the user picking a new image.
            new DownImgAsyncTask().execute(paymentCode);
            //1-支付宝，其他-微信

            String paymentCodeType = getIntent().getStringExtra("paymentCodeType");
            // Each type shows its own selected row and the other type's unselected row, so the
            // four rows act as one checked/unchecked pair. The click cases below repeat the same
            // pattern.
            if ("1".equals(paymentCodeType)) {
                type = 1;
                llSelectedWeiXi.setVisibility(View.GONE);
                llSelectedNotWeiXi.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.VISIBLE);
                llSelectedNotZFB.setVisibility(View.GONE);
            } else {
                type = 0;
                llSelectedWeiXi.setVisibility(View.VISIBLE);
                llSelectedNotWeiXi.setVisibility(View.GONE);
                llSelectedNotZFB.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the URL through an 8192-byte buffered stream and decodes it. Returns null on an
     * IOException or when the data is not a decodable image, and disconnects in finally.
     */
    private Bitmap downloadBitmapFromUrl(String urlString) {
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream(), 8192);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            Log.e(TAG, "Error in downloadBitmap: " + e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // Concatenating with an empty string turns a null message into the text "null".
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Click handler for the six views that the view binding wires to it; it branches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                String pass = this.pass.getText().toString().trim();
                // The image is checked before the password, so with both missing only the upload
                // prompt appears.
                if (fileImg == null || TextUtils.isEmpty(fileImg.getPath())){
                    Toast.makeText(this, "请先上传收款码", Toast.LENGTH_SHORT).show();
                }else {
                    if (TextUtils.isEmpty(pass)) {
                        Toast.makeText(this, "请输入提现密码", Toast.LENGTH_SHORT).show();
                    } else {
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                        builder.addFormDataPart("password", this.pass.getText().toString().trim());
                        // Example: the default type 0 sends type "2", while type 1 sends "1".
                        if (type == 0) {
                            builder.addFormDataPart("type", "2");
                        } else {
                            builder.addFormDataPart("type", "1");
                        }
                        // True whenever this line is reached, since the outer check already
                        // rejected an empty path.
                        if (!TextUtils.isEmpty(fileImg.getPath())) {
                            File mfile = new File(fileImg.getPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-dataView"), mfile);
                            builder.addFormDataPart("file", mfile.getName(), requestBody);
                        }
                        // The presenter receives the list of parts rather than the built body.
                        List<MultipartBody.Part> parts = builder.build().parts();
                        mPresenter.postPayCode(parts);
                    }
                }
                break;
            case R.id.rl_code:
                // Passes the current selection to the dialog; the picker's outcome arrives later
                // in onActivityResult.
                mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
                break;
            //微信
            case R.id.llSelectedNotWeiXi:
                // Choosing the unselected first option sets type 0 and swaps both row pairs,
                // mirroring initViewData.
                type = 0;
                llSelectedWeiXi.setVisibility(View.VISIBLE);
                llSelectedNotWeiXi.setVisibility(View.GONE);
                llSelectedNotZFB.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.GONE);
                break;
            //支付宝
            case R.id.llSelectedNotZFB:
                type = 1;
                llSelectedWeiXi.setVisibility(View.GONE);
                llSelectedNotWeiXi.setVisibility(View.VISIBLE);
                llSelectedZFB.setVisibility(View.VISIBLE);
                llSelectedNotZFB.setVisibility(View.GONE);
                break;
            case R.id.title_right_text:
                startActivity(new Intent(this,UpdateTransPwdActivity.class));
                break;

        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Called by the presenter after the upload succeeds; it confirms the upload and closes the
     * screen.
     */
    @Override
    public void getDataSuceess() {
        Toast.makeText(this, "恭喜您，上传成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted as long as the result is OK, so each picker result is
        // treated as a new code image.
        if (resultCode == RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data);
            List<String> selectImgPaths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // 压缩了取压缩路径，否则取原路径
                if (media.isCompressed()) {
                    selectImgPaths.add(media.getCompressPath());
                } else {
                    selectImgPaths.add(media.getPath());
                }
            }
            // Only the first chosen path is used.
            if (selectImgPaths.get(0) != null) {
                // fileImg is set before the check, and checkQRCode resets it to null if no QR text
                // is found. This means a picked image without a QR code is not left for commit.
                fileImg = new File(selectImgPaths.get(0));
                checkQRCode(fileToBitmap(fileImg.getPath()), "该图片不是收款码");
            }
        }
    }

    /**
     * Decodes the bitmap off the main thread and applies the outcome on it. An empty or null
     * result clears fileImg, shows msg and hides the preview. Otherwise the preview shows the file
     * that fileImg points to at that moment.
     */
    private void checkQRCode(final Bitmap bitmap, final String msg) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                if (TextUtils.isEmpty(result)) {
                    fileImg = null;
                    showMessage(msg);
                    imageCode.setVisibility(View.GONE);
                } else {
                    Glide.with(UpdateMoneyCodeActivity.this)
                            .load(Uri.fromFile(fileImg))
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop())
                                    .error(R.mipmap.ic_launcher))
                            .into(imageCode);
                    imageCode.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * Decodes the whole file at full size. BitmapFactory returns null when the file is missing or
     * is not an image.
     */
    public static Bitmap fileToBitmap(String imagePath) {
        return BitmapFactory.decodeFile(imagePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click listeners after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Downloads the bitmap on a background thread and saves it in onPostExecute, which runs on the
     * main thread. A failed download (null) saves nothing.
     */
    class DownImgAsyncTask extends AsyncTask<String, Void, Bitmap> {
        String mUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            mUrl = strings[0];
            return getBitmapByUrl(strings[0]);
        }
        //下载完成后将图片保存到本地
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null) {
                saveImage(result, Environment.getExternalStorageDirectory() + PATH, "payCode.jpg");
            }
        }
    }

    /**
     * Opens a connection, decodes the stream and closes the stream in finally. Any exception is
     * printed and leads to a null result.
     */
    public Bitmap getBitmapByUrl(String url) {
        Bitmap bm = null;
        InputStream is = null;
        try {
            URL mURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) mURL
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bm = BitmapFactory.decodeStream(is);
            Log.d("shaoace", "1");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }
    //保存图片到指定路径
    public void saveImage(Bitmap photo, String spath, String spName) {
        // Creates the directory if needed and writes the bitmap as a quality-100 JPEG named
        // spName, replacing any earlier file of that name.
        File dirFile = new File(spath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirFile, spName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Adopts the saved file only while no image is set, so a picture the user picked
            // before the download finished is not replaced.
            if (fileImg == null) {
                fileImg = file;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
