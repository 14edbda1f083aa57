/*
 * Shows the result screen for a goods-finding order, which is launched with an order id in its
 * intent. initView reads that id and closes the screen if it is empty. Otherwise it sets up the
 * recommendation list and the user's avatar and nickname, then calls showOrder, which sends the id
 * through RetrofitService with this activity as the listener. The reply comes back through
 * onReceivedData, which fills the goods card, the selection text and the recommended goods. A
 * failed request comes through onRequestEnd. The Next button opens MainActivity.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.HomeNewGoodsRecommendAdapter;
import com.alverio.qqytzb.bean.FindGoodsShowOrder;
import com.alverio.qqytzb.bean.RequestBean.RqFindGoodsOrderId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundRelativeLayout;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 创建寻品成功
 */
public class CreateFindGoodsSuccessActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_selectCount)
    TextView mTvSelectCount;
    @BindView(R.id.Img_image)
    ImageView mImgImage;
    @BindView(R.id.Tv_name1)
    TextView mTvName1;
    @BindView(R.id.LL_goods)
    RoundRelativeLayout mLLGoods;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_Next)
    SuperTextView mTvNext;
    @BindView(R.id.Img_icon)
    ImageView mImgIcon;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Rv_Goods)
    EmptyRecyclerView mRvGoods;


    /**
     * Created in initView only after the order id check passes, and filled later from the order
     * reply's ware list.
     */
    HomeNewGoodsRecommendAdapter mRecommendAdapter;

    /**
     * Set from the launching intent in initView and sent by showOrder as the request's order_id,
     * so showOrder must not run before initView.
     */
    private String mOrderId;

    /**
     * Stores the id under the same "orderId" key that initView reads back, so the two keys must
     * stay identical.
     */
    public static void startToActivity(Context context, String orderId) {
        Intent intent = new Intent(context, CreateFindGoodsSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Shows the loading state before the request goes out. It is cleared in onReceivedData for the
     * order reply, or in onRequestEnd when the call fails, and both are reached because this
     * activity is passed to FindWareOrder as the listener.
     */
    public void showOrder() {
        showStatusLoading();
        RqFindGoodsOrderId data = new RqFindGoodsOrderId();
        data.setOrder_id(mOrderId);
        RetrofitService.getInstance().FindWareOrder(this, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_find_goods_success);
        // Binding has to follow setContentView, because the annotated views must already be in the
        // layout, and initView relies on them being set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("寻货找货");
        mOrderId = getIntent().getStringExtra("orderId");
        // An empty id leaves nothing to query, so the screen closes before any adapter setup or
        // request is made.
        if (Utils.isEmpty(mOrderId)) {
            ToastUtils.showToastCenter("订单id为空");
            finish();
            return;
        }
        mRecommendAdapter = new HomeNewGoodsRecommendAdapter(this);
        mRvGoods.setAdapter(mRecommendAdapter);
        // Without a stored profile, the avatar and nickname views keep their layout defaults.
        if (Contacts.getUserProfile() != null) {
            GlideUtils.setCircleImg(MyApp.context, Contacts.getUserProfile().getAvatar(), mImgIcon);
            mTvName.setText(Contacts.getUserProfile().getNickname());
        }
        showOrder();
    }


    @Override
    public void onReceivedData(int type, Object object, int position) {
        switch (type) {
            case RetrofitService.Api_FindWareOrder:
                dismissLoading();
                FindGoodsShowOrder data = (FindGoodsShowOrder) object;
                // Only an error code of exactly "SUCCESS" fills the screen. Any other code leaves
                // the card and list untouched and shows no message, even though loading has
                // already been dismissed above.
                if ("SUCCESS".equals(data.getError_code())) {
                    mLLGoods.setVisibility(View.VISIBLE);
                    GlideUtils.setBannerImg(MyApp.context, data.getResult().getOrder_id().getGood_image(), mImgImage);
                    mTvName1.setText(data.getResult().getOrder_id().getGood_name());
                    mTvPrice.setText(data.getResult().getOrder_id().getPrice());
                    // Builds 已选, then a bold yellow 1种, then 款式. The count is fixed, so
                    // String.format("%d种", 1) always yields 1种, whatever the order contains.
                    mTvSelectCount.setText(new SimplifySpanBuild()
                            .append(new SpecialTextUnit("已选"))
                            .append(new SpecialTextUnit(String.format("%d种", 1), Color.parseColor("#FFD400")).useTextBold())
                            .append("款式").build());
                    mRecommendAdapter.setList(data.getResult().getWare_list());
                }
                break;
        }
    }

    @Override
    public void onRequestEnd(int type, Object object) {
        // A failed call arrives only here, with the Api_Error id.
        if (type == RetrofitService.Api_Error) {
            dismissLoading();
            ToastUtils.showToastCenter("请求失败");
        }
    }

    @OnClick(R.id.Tv_Next)
    public void onViewClicked() {
        // Opens MainActivity with 0 as its argument; this activity does not finish itself here.
        MainActivity.startToActivity(this, 0);

    }
}
