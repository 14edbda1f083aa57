/*
 * Lets a user apply as a jewelry expert. On start it fetches the application status, then shows
 * either the entry form (store name, area, address, name, telephone and license photos) or a
 * status panel with a three-step progress marker. Submitting validates the form and asks the
 * server for OSS credentials and one target per selected image. It uploads each image on a pool
 * thread and sends the application once every upload callback has succeeded. All server replies
 * arrive through onReceivedData, chosen by request id, and the fields sArea, mMediaList,
 * successImgs and successCount carry state between these steps.
 */
package com.alverio.qqytzb.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GridImageAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ExperienceApplyInfo;
import com.alverio.qqytzb.bean.JewelApplyStatus;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqJewelApply;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.AddressUtils;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UploadBusinessLicenseActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.Rv_Img)
    EmptyRecyclerView mRvImg;
    GridImageAdapter mImgAdapter;
    /**
     * Current picker selection. It is replaced as a whole by each picker result and read by index
     * during upload, so entry i is paired with the i-th server target.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    @BindView(R.id.Et_storeName)
    EditText mEtStoreName;
    @BindView(R.id.Tv_area)
    TextView mTvArea;
    @BindView(R.id.Et_address)
    EditText mEtAddress;
    @BindView(R.id.Et_name)
    EditText mEtName;
    @BindView(R.id.Et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.Tv_Upload)
    SuperTextView mTvUpload;
    @BindView(R.id.View_Status1)
    SuperTextView mViewStatus1;
    @BindView(R.id.View_Status2)
    SuperTextView mViewStatus2;
    @BindView(R.id.View_Status3)
    SuperTextView mViewStatus3;
    @BindView(R.id.Tv_Status1)
    TextView mTvStatus1;
    @BindView(R.id.Tv_Status2)
    TextView mTvStatus2;
    @BindView(R.id.Tv_Status3)
    TextView mTvStatus3;
    @BindView(R.id.Img_Status)
    ImageView mImgStatus;
    /**
     * Step markers and their labels, indexed 0 to 2 by setColors. They are only filled at the end
     * of initView, so setColors cannot run before that.
     */
    SuperTextView[] views;
    TextView[] tvs;
    @BindView(R.id.Tv_Status)
    TextView mTvStatus;
    @BindView(R.id.Tv_StatusTip)
    TextView mTvStatusTip;
    @BindView(R.id.Tv_uploadAgain)
    SuperTextView mTvUploadAgain;
    @BindView(R.id.LL_Status)
    LinearLayout mLLStatus;
    @BindView(R.id.LL_Content)
    NestedScrollView mLLContent;


    /**
     * Starts the screen without extras; everything it shows is loaded from the server in initView.
     */
    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, UploadBusinessLicenseActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_business_license);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        // The region picker's done callback joins the three picked levels with spaces, so
        // {"A","B","C"} becomes "A B C". The result is stored in sArea and shown in mTvArea, and
        // CheckInput later reads it back from mTvArea.
        mUtils = new AddressUtils(this, MyApp.context.getResources().getColor(R.color.defaultcolor));
        mUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] content) {

                String sCity = String.format("%s %s %s", content[0], content[1], content[2]);

                sArea = sCity;
                mTvArea.setText(sArea);
            }
        });
        // The status reply switches to the content view only when its error code is SUCCESS; any
        // other code leaves the loading view showing.
        getStatus();
        mStateLayout.showLoadingView();
        setTitleText("珠宝专家申请");
        mImgAdapter = new GridImageAdapter(this);
        mRvImg.setAdapter(mImgAdapter);
        // The grid accepts up to 9 images. Tapping the add tile goes through the
        // storage-permission check before the picker opens.
        mImgAdapter.setSelectMax(9);
        mImgAdapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
            @Override
            public void onAddPicClick() {
                initPermissions();
            }

            @Override
            public void onItemClick(int position, View v) {
                // Preview opens at the tapped index over mMediaList, the same list the adapter
                // holds after a pick.
                PictureSelector.create(UploadBusinessLicenseActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, mMediaList);
            }

            @Override
            public void onDelClick(int position, View v) {

            }
        });

        views = new SuperTextView[]{mViewStatus1, mViewStatus2, mViewStatus3};
        tvs = new TextView[]{mTvStatus1, mTvStatus2, mTvStatus3};
    }


    public void getStatus() {
        RetrofitService.getInstance().JewelApplyStatus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the image picker and passes it mMediaList, the current selection; the result comes
     * back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void ChoosePhoto() {
        ChooseUtils.ChooseConfigActivity(this,
                PictureMimeType.ofImage(),
                1,
                Boolean.TRUE,
                mMediaList,
                4);
    }

    /**
     * 读写权限
     */
    private void initPermissions() {
        // If both storage permissions are held, the picker opens at once. Otherwise they are
        // requested, and the picker opens on any grant callback, even a partial one where all is
        // false. A refusal opens the app's permission settings instead of the picker.
        if (XXPermissions.isHasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {//权限都有了
            ChoosePhoto();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            XXPermissions.gotoPermissionSettings(UploadBusinessLicenseActivity.this, true);
                        }
                    });
        }
    }

    /**
     * 照片数据回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the picker's request code is handled; a cancelled pick leaves
        // mMediaList and the grid unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        mMediaList = PictureSelector.obtainMultipleResult(data);
                        mImgAdapter.setList(mMediaList);
                        for (LocalMedia localMedia : mMediaList) {
                            Log.i("图片-----1》", localMedia.getCompressPath() + "  ");

                        }
                        break;
                }
                break;
        }
    }


    /**
     * Called only after an approved status. Its reply sets the text of mTvUploadAgain, which
     * onViewClicked compares to choose its action.
     */
    public void checkCenter() {
        RetrofitService.getInstance().ExperienceApplyInfo(this);
    }

    @Override
    public void onReceivedData(int requestId, Object data, int page) {
        // Replies are told apart by request id, and each branch casts data to the bean type of
        // that request.
        if (requestId == RetrofitService.Api_JewelApplyStatus) {
            JewelApplyStatus bean = (JewelApplyStatus) data;
            if ("SUCCESS".equals(bean.getError_code())) {
                mStateLayout.showContentView();
                // setColors marks step 0 for not applied, step 1 for under review, and step 2 for
                // both approved and rejected. Only an approved status triggers checkCenter, and
                // only a rejected status shows the bottom button right away.
                switch (bean.getResult().getStatus()) {//状态:-1未申请,0审核中,1审核成功,2审核失败
                    case "0"://审核中
                        setColors(1);
                        mTvUploadAgain.setVisibility(View.GONE);
                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.mipmap.shz_icon_shz);
                        mTvStatus.setText("审核中...");
                        mTvStatusTip.setText("请您耐心等待，工作人员正在快马加鞭为您审核中~");
                        break;
                    case "1"://审核成功
                        setColors(2);
                        mTvUploadAgain.setVisibility(View.GONE);
                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);
                        mImgStatus.setImageResource(R.mipmap.shcg_icon_shcg);
                        mTvStatus.setText("审核成功!");
                        mTvStatusTip.setText("你已成功成为珠宝专家!");
                        checkCenter();
                        break;
                    case "2"://审核失败
                        mImgStatus.setImageResource(R.mipmap.shsb_icon_shsb);
                        mTvStatus.setText("审核失败！您未通过审核！");
                        mTvStatusTip.setText("您填写的信息有误，请重新填写！");
                        setColors(2);
                        mTvUploadAgain.setVisibility(View.VISIBLE);
                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);
                        break;
                    case "-1"://未申请
                        setColors(0);
                        mTvUploadAgain.setVisibility(View.GONE);
                        mLLContent.setVisibility(View.VISIBLE);
                        mLLStatus.setVisibility(View.GONE);
                    default:
                        break;

                }
            }
        } else if (requestId == RetrofitService.Api_OSS_File) {//上传本地图片到服务器，返回地址
            // On SUCCESS the server supplies temporary OSS credentials, a bucket name, and a
            // target path plus public URL for each file. The upload work runs on a cached pool
            // thread, off the UI thread.
            OssFileUpload data1 = (OssFileUpload) data;
            if ("SUCCESS".equals(data1.getError_code())) {
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AliYunOssUploadOrDownFileConfig.getInstance(UploadBusinessLicenseActivity.this).initOss(data1.getResult().getAccess_key_id(),
                                data1.getResult().getAccess_key_secret(),
                                data1.getResult().getSecurity_token());
                        // Target i is paired with mMediaList.get(i) by index, so the server's list
                        // must match the names sent from updataImg in count and order. Each public
                        // URL is added to successImgs right away, before its upload finishes.
                        for (int i = 0; i < data1.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", data1.getResult().getUrl().get(i).getUrl());

                            AliYunOssUploadOrDownFileConfig.getInstance(UploadBusinessLicenseActivity.this)
                                    .uploadFile(data1.getResult().getBucket_name(), data1.getResult().getUrl().get(i).getFilepath(), mMediaList.get(i).getCompressPath());
                            successImgs.add(data1.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(UploadBusinessLicenseActivity.this)
                                    .setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                        @Override
                                        public void onUploadFileSuccess(String filePath) {
                                            // Each success callback adds one. When the count
                                            // equals the number of images in the adapter, for
                                            // example the third success of 3 images, the
                                            // application is sent.
                                            successCount++;
                                            Log.d("成功的次数", successCount + " " + mImgAdapter.getList().size());
                                            if (successCount == mImgAdapter.getList().size())
                                                sendData();

                                        }

                                        @Override
                                        public void onUploadFileProgress(int progress) {

                                        }

                                        @Override
                                        public void onUploadFileFailed(String error) {
                                            // A failed upload shows the error and hides loading
                                            // but keeps successCount; updataImg resets it on the
                                            // next attempt.
                                            ToastUtils.showToastCenter(error);
                                            dismissLoading();
                                            Log.d("上传结果", error);
                                        }
                                    });


                        }
                    }
                });

            } else {
                dismissLoading();
                ToastUtils.showToastCenter("上传失败，请重试");
            }

        } else if (requestId == RetrofitService.Api_JewelApply) {
            // The reply's reason is always shown, and only SUCCESS closes the screen.
            BaseResult data1 = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(data1.getReason());
            if ("SUCCESS".equals(data1.getError_code())) {
                finish();
            }
        } else if (requestId == RetrofitService.Api_ExperienceApplyInfo) {
            ExperienceApplyInfo data1 = (ExperienceApplyInfo) data;
            if ("SUCCESS".equals(data1.getError_code())) {
                // An info status of "2" gives the button the already-joined label, and any other
                // value gives it the join label. Both make the button visible, but onViewClicked
                // acts only on the join label.
                if (!"2".equals(data1.getResult().getInfo().getStatus())) {
                    mTvUploadAgain.setVisibility(View.VISIBLE);
                    mTvUploadAgain.setText("入驻体验中心");

                } else {
                    mTvUploadAgain.setText("已入驻体验中心");
                    mTvUploadAgain.setVisibility(View.VISIBLE);
                }

            }


        }
    }

    @Override
    public void onRequestEnd(int requestId, Object data) {

    }

    /**
     * Public URLs gathered during upload in server order. The list is cleared in updataImg before
     * each attempt and sent as the business-license list.
     */
    private List<String> successImgs = new ArrayList<>();

    private void sendData() {

        // Builds the request from the values CheckInput captured, not from the live fields, so
        // edits made after pressing upload are not sent.
        RqJewelApply data2 = new RqJewelApply();
        data2.setAddress(sAddress);
        data2.setArea(sArea);
        data2.setBusinessLicense(successImgs);
        data2.setName(sName);
        data2.setStoreName(sStoreName);
        data2.setTelephone(sTelephone);
        // Hides the loading indicator on the UI thread about one second later, whatever the
        // JewelApply reply does; that reply hides it as well.
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();

                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
        RetrofitService.getInstance().JewelApply(this, data2);
    }

    /**
     * Number of OSS success callbacks in the current attempt; compared with the adapter's image
     * count in the upload listener.
     */
    private int successCount = 0;


    /**
     * Resets all three markers and labels to the inactive colors, then paints only the one at
     * position in the app's default color. Position must be 0 to 2, or the array access throws.
     */
    public void setColors(int position) {
        for (int i = 0; i < 3; i++) {
            views[i].setSolid(Color.parseColor("#D6D6D6"));
            tvs[i].setTextColor(Color.parseColor("#B3B3B3"));
        }
        views[position].setSolid(MyApp.context.getResources().getColor(R.color.defaultcolor));
        tvs[position].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
    }

    private String sStoreName;//门店名
    private String sArea;//地区
    private String sAddress;//门店详细地址
    private String sName;//姓名
    private String sTelephone;//电话
    @BindView(R.id.LL_Address)
    LinearLayout mLLAddress;

    AddressUtils mUtils;

    /**
     * The upload button submits only after CheckInput passes, and the area row opens the region
     * picker. The bottom button acts on its current text: the join label opens the
     * experience-center application and closes this screen, and the re-upload label returns to the
     * form with step 0 marked. Any other text does nothing.
     */
    @OnClick({R.id.Tv_Upload, R.id.LL_Address, R.id.Tv_uploadAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Upload:
                if (CheckInput()) {
                    updataImg();
                }
                break;
            case R.id.LL_Address:
                mUtils.ShowPickerView();
                break;
            case R.id.Tv_uploadAgain:
                if ("入驻体验中心".equals(mTvUploadAgain.getText().toString().trim())) {
                    ApplyExperienceCenterActivity2.startToActivity(this, "");
                    finish();

                } else if ("重新上传".equals(mTvUploadAgain.getText().toString().trim())) {
                    setColors(0);
                    mLLContent.setVisibility(View.VISIBLE);
                    mTvUploadAgain.setVisibility(View.GONE);
                    mLLStatus.setVisibility(View.GONE);
                    break;
                }
        }
    }

    /**上传图片*/
    public void updataImg() {
        // Sends the local path of each adapter image as a filename, with type "image"; the reply
        // comes back under Api_OSS_File with one upload target per name.
        RqOssFileUpload data = new RqOssFileUpload();

        data.setType("image");
        List<String> imgs = new ArrayList<>();
        for (LocalMedia localMedia : mImgAdapter.getList()) {
            imgs.add(localMedia.getPath());
        }
        data.setFilename(imgs);

        // 重新提交时清除上一次的上传结果
        successCount = 0;
        successImgs.clear();

        // The loading view stays until an upload fails, the credential request fails, or the
        // submission path dismisses it.
        showStatusLoading();

        RetrofitService.getInstance().OSSFileUpload(this, data);

    }

    private boolean CheckInput() {
        // Checks run in form order and stop at the first missing value, each with its own toast.
        // The photo check comes first, and the name is stored untrimmed, unlike the other inputs.
        if (mImgAdapter.getList().size() == 0) {
            ToastUtils.showToastCenter("请上传营业执照！");
            return false;
        }
        sStoreName = mEtStoreName.getText().toString().trim();
        sArea = mTvArea.getText().toString().trim();
        sAddress = mEtAddress.getText().toString().trim();
        sName = mEtName.getText().toString();
        sTelephone = mEtTelephone.getText().toString().trim();

        if (Utils.isEmpty(sStoreName)) {
            ToastUtils.showToastCenter("请输入您的门店名");
            return false;
        }
        if (Utils.isEmpty(sArea)) {
            ToastUtils.showToastCenter("请选择您的地区");
            return false;
        }
        if (Utils.isEmpty(sAddress)) {
            ToastUtils.showToastCenter("请输入您的门店地址");
            return false;
        }
        if (Utils.isEmpty(sName)) {
            ToastUtils.showToastCenter("请输入您的姓名");
            return false;
        }
        if (Utils.isEmpty(sTelephone)) {
            ToastUtils.showToastCenter("请输入您的电话");
            return false;
        }
        return true;
    }


}
