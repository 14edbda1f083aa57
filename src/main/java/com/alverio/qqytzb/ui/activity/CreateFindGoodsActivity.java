/*
 * Places a "find goods" order for a style and good passed in through the intent. startToActivity
 * packs both as extras, and initView reads them back, shows the good and requests the price ranges
 * that fill CheckPriceSectionAdapter. Typing in the wish box updates a length counter. The create
 * button checks the wish, the style/good pair and that ranges are loaded. orderCreata then sends
 * the good's category and id, the wish and the adapter's price, and a "SUCCESS" reply opens the
 * success screen with the new order id.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.selectstylegoods.CheckPriceSectionAdapter;
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.alverio.qqytzb.bean.CreateFindGoods;
import com.alverio.qqytzb.bean.RequestBean.RqFindWareOrderCreate;
import com.alverio.qqytzb.bean.SelectPriceSection;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class CreateFindGoodsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Img_image)
    ImageView mImgImage;
    @BindView(R.id.Tv_name1)
    TextView mTvName1;
    @BindView(R.id.Ck_goods)
    CheckBox mCkGoods;
    @BindView(R.id.LL_goods)
    RelativeLayout mLLGoods;
    @BindView(R.id.Rv_checkPrice)
    EmptyRecyclerView mRvCheckPrice;
    @BindView(R.id.Tv_selectCount)
    TextView mTvSelectCount;
    @BindView(R.id.Et_mark)
    EditText mEtMark;
    @BindView(R.id.Tv_maxlenth)
    TextView mTvMaxlenth;
    @BindView(R.id.Tv_create)
    SuperTextView mTvCreate;


    /**
     * The adapter holds both the loaded price ranges and the user's choice. orderCreata reads the
     * price from it, and onViewClicked treats an item count of zero as ranges not loaded.
     */
    CheckPriceSectionAdapter mSectionAdapter;   //价格选择

    /**
     * Both come from intent extras and are null when the activity starts without them. setData
     * runs only when both are present, and creating an order needs both.
     */
    private AllStyleGoods.ResultBean mStyle;    //选择的款式
    private AllStyleGoods.ResultBean.ChildCateBean.GoodBean mGoods; //选择的商品


    /**
     * Trimmed wish text, captured on each tap of create and sent as the order's mark.
     */
    private String sMark;   //心愿

    public static void startToActivity(Context context, AllStyleGoods.ResultBean style, AllStyleGoods.ResultBean.ChildCateBean.GoodBean goods) {
        Intent intent = new Intent(context, CreateFindGoodsActivity.class);
        // The keys "style" and "goods" must match the getSerializableExtra reads in initView, or
        // both fields come back null.
        intent.putExtra("style", style);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_find_goods;
    }

    @Override
    protected void onCreate(Bundle in) {
        super.onCreate(in);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle in) {
        // 价格选择区间
        mSectionAdapter = new CheckPriceSectionAdapter(this);
        // The adapter is attached before getPrice runs, so the price reply has a list to fill.
        mRvCheckPrice.setAdapter(mSectionAdapter);
        Intent intent = getIntent();
        mStyle = (AllStyleGoods.ResultBean) intent.getSerializableExtra("style");
        mGoods = (AllStyleGoods.ResultBean.ChildCateBean.GoodBean) intent.getSerializableExtra("goods");
        // Without both extras setData is skipped, so the goods row is not made visible and its
        // image and labels are not filled here.
        if (mStyle != null && mGoods !=null){
            setData();
        }
        mEtMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 50; for example, 12 characters gives "12/50". The
                // 50 appears only in this label.
                mTvMaxlenth.setText(String.format("%d/50", s.length()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prices are requested on every initView, whether or not the extras were present.
        getPrice();
    }

    private void setData() {
        mLLGoods.setVisibility(View.VISIBLE);
        GlideUtils.setBannerImg(MyApp.context, mGoods.getImage(),mImgImage);
        mTvName1.setText(mGoods.getName());
        // The selected-count line joins a plain prefix, a bold yellow count and a suffix. The
        // count is the constant 1 because the screen carries a single good.
        mTvName.setText(String.format("%s款式",mStyle.getName()));
        //已选款式数
        mTvSelectCount.setText(new SimplifySpanBuild()
                .append(new SpecialTextUnit("已选"))
                .append(new SpecialTextUnit(String.format("%d种",1), Color.parseColor("#FFD400")).useTextBold())
                .append("款式")
                .build());
    }

    /**
     * 获取价格区间
     */
    public void getPrice() {
        showStatusLoading();
        RetrofitService.getInstance().FindWarePriceList(this);
    }

    /**
     * 寻货下单
     */
    public void orderCreata() {
        RqFindWareOrderCreate requestbean = new RqFindWareOrderCreate();
        requestbean.setCate_id(mGoods.getCate_id());
        requestbean.setGood_id(mGoods.getId());
        requestbean.setMark(sMark);
        // The price comes from the adapter's current selection, not from a field of this activity.
        requestbean.setPrice(mSectionAdapter.getPrice());   //设置价格
        showStatusLoading();
        RetrofitService.getInstance().FindWareOrderCreate(this, requestbean);
    }

    @Override
    public void onReceivedData(int requestId, Object response, int other) {
        // Loading is cleared for every reply before branching, so each request started with
        // showStatusLoading ends its loading state here when a reply arrives.
        dismissLoading();
        if (requestId == RetrofitService.Api_FindWarePriceList) {
            SelectPriceSection priceSection = (SelectPriceSection) response;
            if ("SUCCESS".equals(priceSection.getError_code())) {
                mSectionAdapter.setList(priceSection.getResult());
            }
        }else if (requestId == RetrofitService.Api_FindWareOrderCreate){
            CreateFindGoods createFindGoods = (CreateFindGoods) response;
            // The reason text is shown whether or not the order succeeded.
            ToastUtils.showToastCenter(createFindGoods.getReason());
            if ("SUCCESS".equals(createFindGoods.getError_code())){
                //跳转
                CreateFindGoodsSuccessActivity.startToActivity(this,createFindGoods.getResult().getOrder_id());
            }
        }
    }

    @Override
    public void onRequestEnd(int requestId, Object response) {
        // A response with the Api_Error id ends loading and reports the failure; the price list is
        // requested again when create is tapped while it is empty.
        if (requestId == RetrofitService.Api_Error) {
            dismissLoading();
            ToastUtils.showToastCenter("请求失败");
        }
    }


    @OnClick(R.id.Tv_create)
    public void onViewClicked() {
        sMark = mEtMark.getText().toString().trim();
        // The checks run in this order and stop at the first one that fails. Only a tap that
        // passes all of them builds and sends the order.
        if (Utils.isEmpty(sMark)){
            ToastUtils.showToastCenter("请填写心愿");
        }else if (mStyle == null || mGoods == null){
            ToastUtils.showToastCenter("款式为空");
        }else if (mSectionAdapter.getItemCount() == 0){
            ToastUtils.showToastCenter("价格区间为空");
            getPrice();
        } else{
            orderCreata();
        }
    }



}
