/*
 * Offers navigation to a stored point by handing it to one of two installed map apps, chosen with
 * the top two buttons, or cancels. setLocation must be called before a tap; otherwise both
 * coordinates are 0.0. A tap first checks with Utils.isApplicationAvilible that the matching
 * package is installed. If it is not, a centred toast appears and the dialog stays open. If it is,
 * the matching invoke method builds a URI from the coordinates and starts an activity with it, and
 * the dialog closes.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.helper.Logger;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 选择地图导航
 */
public class SelectMapDialog extends Dialog {

   @BindView(R.id.Tv_Gaode)
   SuperTextView mTvGaode;
   @BindView(R.id.Tv_Baidu)
   TextView mTvBaidu;
   @BindView(R.id.Tv_Cancel)
   TextView mTvCancel;
   /**
    * mContext 上下文
    */
   Context mContext;
   private double mLongitude;
    private double mLatitude;
    /**
     * Package names are checked before launching. BAIDUMAP_PACKAGENAME is also set on its intent,
     * so only that app receives it.
     */
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    /**
     * customView 自定义布局
     */
    private View customView;

    /**
     * Latitude comes first; a caller passing longitude first would swap the destination's
     * coordinates.
     */
    public void setLocation(double latitude,double longitude){
        mLatitude = latitude;
        mLongitude = longitude;
    }
      public SelectMapDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_map, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    private void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Tv_Gaode, R.id.Tv_Baidu, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Gaode:
                if (null !=mContext) {
                    if (Utils.isApplicationAvilible(mContext, AUTONAVI_PACKAGENAME)) {//如果安卓设备安装高德地图客户端,使用高德地图客户端App打开
                        invokeAuToNaveMap();
                        // dismiss runs even when the launch fails, because invokeAuToNaveMap
                        // catches its exceptions and only logs them.
                        dismiss();
                    } else{
                        ToastUtils.showToastCenter("没有检测到高德地图");
                            }
                     }
                break;
            case R.id.Tv_Baidu:
                if (null !=mContext) {
                    if (Utils.isApplicationAvilible(mContext, BAIDUMAP_PACKAGENAME)) {
                        invokeBaiDuMap();
                        dismiss();
                    } else{
                        ToastUtils.showToastCenter("没有检测到百度地图");
                    }
                }
                break;
            case R.id.Tv_Cancel:
                dismiss();
                break;
        }
    }

    /**
     * 打开百度地图导航
     */
    private void invokeBaiDuMap() {
        try {
            // The stored coordinates are written unconverted, as location=latitude,longitude.
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + mLatitude + "," + mLongitude + "&name=目的地&coord_type=db0911");
            Intent intent = new Intent();
            intent.setPackage(BAIDUMAP_PACKAGENAME);
            intent.setData(uri);
            // A missing handler for the URI raises an exception, which is logged under 导航 and not
            // shown to the user.
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.e("导航", e.getMessage());
        }
    }

    /**
     * 打开高德地图导航
     */
    private void invokeAuToNaveMap() {
        //sourceApplication 应用名称
        //dlat     终点纬度
        //dlon     终点经度
        //dname    终点名称
        double[] doubles = Utils.BdToGaoDe(mLatitude, mLongitude);
        // doubles holds the output of Utils.BdToGaoDe; element 0 is sent as dlat and element 1 as
        // dlon.
        try {
            Uri uri = Uri.parse("androidamap://route/plan/?sourceApplication=淘金族&dlat=" + doubles[0] + "&dlon=" + doubles[1] + "&dname=目的地&dev=0&t=0&policy=1");
            // No package is set on this intent, unlike the other branch, so any app that handles
            // this URI scheme may open it.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.e("导航", e.getMessage());
        }
    }
}
