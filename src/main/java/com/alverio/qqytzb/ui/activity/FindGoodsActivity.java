/*
 * Shows a ViewFlipper that cycles through user order entries fetched from the server, and a
 * check-goods button that opens SelectJadeStyleActivity. initView sends the FindWareManifest
 * request with this activity as listener. The reply comes back through onReceivedData, which
 * rebuilds the flipper's children from the result list and starts them rotating.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.FindWareManifest;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;

public class FindGoodsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_checkGoods)
    SuperTextView mTvCheckGoods;
    @BindView(R.id.Tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    public static void startToActivity(Context context){
        context.startActivity(new Intent(context,FindGoodsActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reply is delivered to this activity's onReceivedData and onRequestEnd, keyed by the
        // api type constant.
        RetrofitService.getInstance().FindWareManifest(this);
    }

    @OnClick(R.id.Tv_checkGoods)
    public void onViewClicked() {
        SelectJadeStyleActivity.startToActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate; the click handler and the flipper are
        // reached through these bindings.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestEnd(int apitype, Object bean) {

    }

    @Override
    public void onReceivedData(int apitype, Object bean, int errType) {
        // Replies for other api types are ignored, and a non-SUCCESS error code leaves the flipper
        // as it was.
        if(apitype==RetrofitService.Api_FindWareManifest){
            FindWareManifest mbean = (FindWareManifest) bean;
            if ("SUCCESS".equals(mbean.getError_code())) {

                // Clearing first keeps a repeated reply from appending a second copy of every row.
                mViewFlipper.removeAllViews();

                // One inflated row per order entry, so three entries give three children, shown
                // one at a time.
                for(FindWareManifest.ResultBean.UserOrderListBean b:mbean.getResult().getUser_order_list()){
                    View conView = LayoutInflater.from(this).inflate(
                            R.layout.findgoods_scrolltv, null);
                    ImageView Img_avatar = conView.findViewById(R.id.Img_avatar);
                    TextView Tv_content = conView.findViewById(R.id.Tv_content);
                    GlideUtils.setCircleImg(MyApp.context,b.getAvatar(),Img_avatar);
                    Tv_content.setText(b.getContent());
                    mViewFlipper.addView(conView);
                }

                // Each row stays 2000 ms, so three rows cycle every 6 seconds; with an empty list
                // the flipper has no child to show.
                mViewFlipper.setFlipInterval(2000);
                mViewFlipper.startFlipping();

            }
        }
    }
}
