/*
 * Shows one store's details. It reads a store id from the launching intent, requests the detail
 * through RetrofitService, and, once onReceivedData gets a reply whose code is "SUCCESS", fills
 * the header, ratings, introduction, comment list, labels and a small fixed map. The reply is kept
 * in mExperienceDetail, which the click handler later reads for the picture viewer and the
 * destination screen. setLocation stores the converted coordinates that the map-choice dialog
 * receives on tap. The MapView's lifecycle follows the activity's onResume, onPause and onDestroy.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.AppUtils;
import com.alverio.qqytzb.adapter.LebelStringAdapter;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.bean.ExperienceDetail;
import com.alverio.qqytzb.bean.RequestBean.RqStoreId;
import com.alverio.qqytzb.dialog.SelectMapDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.Star;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ImageLoader;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;

public class StoreBrowsingActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_StoreEvaluate)
    EmptyRecyclerView mRvStoreEvaluate;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Tv_name2)
    TextView mTvName2;
    @BindView(R.id.Star_stars)
    Star mStarStars;
    @BindView(R.id.Tv_stars)
    TextView mTvStars;
    @BindView(R.id.Tv_commentNums)
    TextView mTvCommentNums;
    @BindView(R.id.Tv_address)
    TextView mTvAddress;
    @BindView(R.id.Tv_distance)
    TextView mTvDistance;
    @BindView(R.id.Tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.Tv_total)
    TextView mTvTotal;
    @BindView(R.id.Tv_scores)
    TextView mTvScores;
    @BindView(R.id.Star_scores)
    Star mStarScores;
    @BindView(R.id.Tv_goodRate)
    TextView mTvGoodRate;
    @BindView(R.id.Rv_Label)
    EmptyRecyclerView mRvLabel;

    /**
     * Set in initView from the "storeId" extra and reused when the comment total is tapped to open
     * the full evaluation list.
     */
    private String mStoreId;
    LebelStringAdapter mLebelStringAdapter;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    /**
     * Last reply to the detail request; it stays null until data arrives, which the picture and
     * destination click cases check before reading from it.
     */
    private ExperienceDetail mExperienceDetail;
    @BindView(R.id.Tv_otherStoreNums)
    TextView mTvOtherStoreNums;
    @BindView(R.id.LL_otherStoreNums)
    LinearLayout mLLOtherStoreNums;
    @BindView(R.id.Tv_ToDestination)
    SuperTextView mTvToDestination;
    @BindView(R.id.bmapView)
    MapView mBmapView;
    private BaiduMap mMap;
    SelectMapDialog mSelectMapDialog;
    /**
     * Coordinates after conversion in onReceivedData; both stay 0.0 when the reply has no latitude
     * or longitude, because setLocation is then never called.
     */
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;

    // 启页界面
    public static void startToActivity(Context mContext, String storeId) {
        // The extra key "storeId" must match the one initView reads; a null or empty id makes the
        // new screen show a toast and close at once.
        mContext.startActivity(new Intent(mContext, StoreBrowsingActivity.class)
                .putExtra("storeId", storeId)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Turns the map into a fixed preview. It records the coordinates for the map dialog, hides the
     * zoom and scale controls, and turns off zoom gestures, scrolling and the compass. It then
     * centres on the point at zoom level 20 and adds one marker there.
     */
    public void setLocation(double laltitude, double longitude) {
        this.mLatitude = laltitude;
        this.mLongitude =longitude;
        mMap = mBmapView.getMap();
        mMap.setMyLocationEnabled(true);
        // 隐藏放大缩小按钮
        mBmapView.showZoomControls(false);
        // 隐藏标尺
        mBmapView.showScaleControl(false);
        UiSettings settings = mMap.getUiSettings();
        // 禁用缩放手势
        settings.setZoomGesturesEnabled(false);
        // 禁用滑动手势
        settings.setScrollGesturesEnabled(false);
        // 禁用指南针
        settings.setCompassEnabled(false);

        LatLng location = new LatLng(laltitude, longitude);
        // The marker icon is a bitmap rendered from the inflated marker_location layout, inflated
        // with no parent view.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.marker_location, null));
        MarkerOptions option = new MarkerOptions()
                .position(location)
                .icon(bitmap);
        // 定位中心点
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(location)
                .zoom(20)
                .build());
        mMap.setMapStatus(status);
        mMap.addOverlay(option);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without an id nothing can be requested, so the method returns right after finish and no
        // adapters or request are set up.
        mStoreId = getIntent().getStringExtra("storeId");
        if (Utils.isEmpty(mStoreId)) {
            ToastUtils.showToastCenter("店铺id为空");
            finish();
            return;
        }

        // Both adapters start empty and are filled through setList once the reply arrives.
        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvStoreEvaluate.setAdapter(mEvaluateAdapter);
        mLebelStringAdapter = new LebelStringAdapter(this);
        mRvLabel.setAdapter(mLebelStringAdapter);

        // The loading view stays until onReceivedData switches to content; a reply with any other
        // code closes the screen instead.
        mStateLayout.showLoadingView();
        RqStoreId rqStoreId = new RqStoreId();
        rqStoreId.setStoreId(mStoreId);
        // The activity is passed as the HttpEngine.DataListener, and onReceivedData compares Api
        // with RetrofitService.Api_ExperienceDetail to pick out this reply.
        RetrofitService.getInstance().ExperienceDetail(this, rqStoreId);
    }

    @Override
    public void onReceivedData(int Api, Object data, int requestId) {
        if (Api == RetrofitService.Api_ExperienceDetail) {
            mExperienceDetail = (ExperienceDetail) data;
            // Only an error code of exactly "SUCCESS" fills the page; any other code shows the
            // reply's reason and finishes.
            if ("SUCCESS".equals(mExperienceDetail.getError_code())) {
                mStateLayout.showContentView();
                ExperienceDetail.ResultBean.InfoBean info = mExperienceDetail.getResult().getInfo();
                mTvName.setText(info.getName());
                mTvName2.setText(info.getName());
                GlideUtils.setBannerImg(MyApp.context, info.getPic(), mImgPic);
                mTvAddress.setText(info.getAddress());

                // Counts and scores arrive as strings and get a unit suffix; for example, stars
                // "4.5" shows as 4.5分 and sets the star bar to 4.5f.
                mTvCommentNums.setText(String.format("%s条", info.getCommentNums()));
                mTvStars.setText(String.format("%s分", info.getStars()));
                // The star bar is set only for a non-empty string, because Float.valueOf cannot
                // parse an empty one; the text above is still formatted either way.
                if (!Utils.isEmpty(info.getStars())) {
                    mStarStars.setMark(Float.valueOf(info.getStars()));
                }
                mTvAddress.setText(info.getAddress());
                mTvDistance.setText(info.getDistance());
                AppUtils.rich(info.getIntroduce(), this, mTvIntroduce);

                ExperienceDetail.ResultBean.CommentBean comment = mExperienceDetail.getResult().getComment();
                mEvaluateAdapter.setList(comment.getLists());
                String string = String.format("用户评价(%s)", comment.getTotal());
                // Start index 4 skips the four characters of 用户评价, so only the bracketed count is
                // coloured. With a total of 12 the string 用户评价(12) has length 8, so the range 4 to
                // 8 covers "(12)".
                mTvTotal.setText(Utils.SpanTxtColor(4, string.length(), string, getResources().getColor(R.color.defaultcolor)));

                // 其他分店 is also four characters long, so the same index 4 colours only its
                // bracketed count.
                string = String.format("其他分店(%s)", mExperienceDetail.getResult().getOtherStoreNums());
                mTvOtherStoreNums.setText(Utils.SpanTxtColor(4, string.length(), string, getResources().getColor(R.color.defaultcolor)));

                if (!Utils.isEmpty(comment.getScores())) {
                    mStarScores.setMark(Float.valueOf(comment.getScores()));
                }
                // The map is drawn only when both coordinates are present. The strings are parsed
                // and passed through Utils.GaoDeToBd, and indices 0 and 1 of the result become
                // latitude and longitude.
                if (!Utils.isEmpty(info.getLatitude()) && !Utils.isEmpty(info.getLongitude())) {
                    double[] doubles = Utils.GaoDeToBd(Double.parseDouble(mExperienceDetail.getResult().getInfo().getLatitude()),
                            Double.parseDouble(mExperienceDetail.getResult().getInfo().getLongitude()));
                    setLocation(doubles[0], doubles[1]);
                }

                mTvScores.setText(comment.getScores());
                // %% prints a literal percent sign, so a rate of "95" shows as 好评率95%.
                mTvGoodRate.setText(String.format("好评率%s%%", comment.getGoodRate()));
                mLebelStringAdapter.setList(mExperienceDetail.getResult().getInfo().getLabel());
            } else {
                ToastUtils.showToastCenter(mExperienceDetail.getReason());
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int Api, Object data) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_browsing;
    }


    /**
     * Rebuilt on each picture tap to hold the single picture URL handed to the viewer.
     */
    ArrayList<Object> imgs;

    /**
     * Handles all five bound clicks. The picture, directions and map cases use data from the
     * detail reply, and the first two check that it has arrived.
     */
    @OnClick({R.id.Tv_Back, R.id.Tv_total, R.id.Img_pic, R.id.Tv_ToDestination, R.id.RL_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Back:
                finish();
                break;
            case R.id.Tv_total:
                ExperienceEvaluateActivity.startToActivity(this, mStoreId);
                break;
            case R.id.Img_pic:
                imgs = new ArrayList<>();
                // No viewer opens before the reply arrives or when the store has no picture.
                if (mExperienceDetail == null || Utils.isEmpty(mExperienceDetail.getResult().getInfo().getPic())) {
                    return;
                }
                imgs.add(mExperienceDetail.getResult().getInfo().getPic());
                // The viewer opens from mImgPic at position 0; with one image there is no other
                // source view to update, so the callback is empty.
                XPopup.get(this)
                        .asImageViewer(mImgPic, 0, imgs, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            }
                        }, new ImageLoader())
                        .show();
                break;
            case R.id.Tv_ToDestination:
                // A tap before the reply does nothing, and empty coordinates only show a toast.
                // Here the raw coordinates from the reply are passed, not the converted ones used
                // for the map.
                if (mExperienceDetail != null) {
                    if (Utils.isEmpty(mExperienceDetail.getResult().getInfo().getLatitude()) || Utils.isEmpty(mExperienceDetail.getResult().getInfo().getLongitude())) {
                        ToastUtils.showToastCenter("目的地坐标有误");
                        return;
                    }
                    DestinationLocationActivity.startToActivity(this
                            , Double.parseDouble(mExperienceDetail.getResult().getInfo().getLatitude())
                            , Double.parseDouble(mExperienceDetail.getResult().getInfo().getLongitude())
                            , mExperienceDetail.getResult().getInfo().getName()
                            , mExperienceDetail.getResult().getInfo().getAddress());
                }
                break;
            case R.id.RL_map:
                // The dialog is built once; its coordinates are refreshed on every tap. A tap before
                // data arrives passes 0.0, 0.0.
                if (mSelectMapDialog == null) {
                    mSelectMapDialog = new SelectMapDialog(this);
                }
                mSelectMapDialog.setLocation(mLatitude, mLongitude);
                mSelectMapDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView needs the activity's resume, pause and destroy calls forwarded to it,
        // which these three overrides do.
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
}
