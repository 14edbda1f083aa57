/*
 * Shows one destination on a Baidu map, with its name and address, and offers a choice of map apps
 * for navigating there. startToActivity packs latitude, longitude, store name and store address as
 * extras, and initView reads them back. initView then sets the texts, configures the map, centres
 * it on the point at zoom 16 and adds a marker. Resume, pause and destroy are passed on to the
 * MapView. Tapping the destination icon shows a SelectMapDialog that carries the same coordinates.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.dialog.SelectMapDialog;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.Utils;

/**
 * 目的地导航
 */
public class DestinationLocationActivity extends BaseNoToolBarActivity {
    @BindView(R.id.bmapView)
    MapView mBmapView;
    @BindView(R.id.Img_ToDestination)
    ImageView mImgToDestination;
    @BindView(R.id.Tv_storeAddress)
    TextView mTvStoreAddress;
    @BindView(R.id.Tv_storeName)
    TextView mTvStoreName;

    /**
     * Taken from the bound MapView in initView and used for all camera, marker and gesture
     * settings.
     */
    private BaiduMap mMap;
    //获取经纬度
    private double mLatitude;
    private double mLongitude;

    private String mStoreName;
    private String mStoreAddress;

    /**
     * Created on the first tap only and reused afterwards, so the coordinates it holds are those
     * present on that first tap.
     */
    SelectMapDialog mSelectMapDialog;

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void startToActivity(Context context, double mLatitude, double mLongitude, String mStoreName, String mStoreAddress) {
        context.startActivity(new Intent(context, DestinationLocationActivity.class)
                .putExtra("latitude", mLatitude)
                .putExtra("longitude", mLongitude)
                .putExtra("storeName", mStoreName)
                .putExtra("storeAddress", mStoreAddress)
        );
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing coordinates fall back to 0.0, so an intent without them centres the map and the
        // marker at latitude 0, longitude 0.
        mLatitude = intent.getDoubleExtra("latitude", 0.00);
        mLongitude = intent.getDoubleExtra("longitude", 0.00);
        mStoreName = intent.getStringExtra("storeName");
        mStoreAddress = intent.getStringExtra("storeAddress");
        // Empty or missing names and addresses leave the layout's own text in place.
        if (!Utils.isEmpty(mStoreName)) {
            mTvStoreName.setText(mStoreName);
        }
        if (!Utils.isEmpty(mStoreAddress)) {
            mTvStoreAddress.setText(mStoreAddress);
        }
        mMap = mBmapView.getMap();
        mMap.setMyLocationEnabled(true);
        mBmapView.showZoomControls(false);
        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setCompassEnabled(true);
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        // The marker image is drawn from an inflated layout view, not from a drawable resource.
        BitmapDescriptor marker = BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.marker_location, null));
        MarkerOptions option1 = new MarkerOptions()
                .position(latLng)
                .icon(marker);
        //地图移到目的地坐标
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng)
                .zoom(16)
                .build());
        // The camera is moved before the marker is added, and neither call depends on the other's
        // result.
        mMap.setMapStatus(msu);
        mMap.addOverlay(option1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the content view from getLayout must already be
        // in place by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBmapView.onDestroy();
    }

    @OnClick({R.id.Img_ToDestination})
    public void onViewClicked() {
        // The coordinates are read once, when the dialog is built.
        if (mSelectMapDialog == null) {
            mSelectMapDialog = new SelectMapDialog(this);
            mSelectMapDialog.setLocation(mLatitude, mLongitude);
        }
        mSelectMapDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_destination_location;
    }
}
