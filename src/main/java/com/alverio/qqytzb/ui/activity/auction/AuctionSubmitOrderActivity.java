/*
 * Shows the order confirmation for a won auction item and submits it. The item arrives as JSON in
 * the submitJson extra, and initView parses it to fill the picture, title, prices and shop.
 * initView also starts a 30-minute payment countdown that closes the screen when it runs out. The
 * address starts from the stored user profile and can be replaced from the address picker through
 * onActivityResult. Clicks send agreement or submit requests through RetrofitService, and
 * onReceivedData routes each reply by request type.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.MyAuctionLists;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionSubmit;
import com.alverio.qqytzb.bean.WareBuy;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.alverio.qqytzb.ui.activity.order.OrderSubmitActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class AuctionSubmitOrderActivity extends BaseActivity implements HttpEngine.DataListener {
    /**
     * Request code that marks results coming back from the address picker opened in onViewClicked.
     */
    public static final int REQUEST_ADDRESS = 0x01;

    @BindView(R.id.LL_useAddress)
    LinearLayout mLLUseAddress;
    @BindView(R.id.Tv_noAddress)
    TextView mTvNoAddress;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_phone)
    TextView mTvPhone;
    @BindView(R.id.Tv_address)
    TextView mTvAddress;
    @BindView(R.id.LL_Address)
    LinearLayout mLLAddress;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_time)
    TextView mTvTime;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_allPrice)
    TextView mTvAllPrice;
    @BindView(R.id.Tv_SubmitOrder)
    SuperTextView mTvSubmitOrder;
    @BindView(R.id.LL_Bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.Ck_Agreement)
    AutoCheckbox mCkAgreement;
    @BindView(R.id.Tv_transactionAgreement)
    TextView mTvTransactionAgreement;
    @BindView(R.id.Tv_privacyProtectionAgreement)
    TextView mTvPrivacyProtectionAgreement;
    @BindView(R.id.Img_pic)
    ImageView mImgPic;

    /**
     * The current delivery address, filled by address() from the profile and overwritten by a
     * picker result. An empty addressId means no address is chosen, and it blocks submission.
     */
    String addressName = "";
    String addressAddress = "";
    String addressTel = "";
    String addressId = "";
    /**
     * Raw JSON from the intent; mListsBean is parsed from it and stays null when the JSON is
     * empty.
     */
    private String mSubmitJson;
    private MyAuctionLists.ResultBean.ListsBean mListsBean;
    /**
     * The payment countdown, stopped when the time runs out or in onDestroy, which also drops the
     * reference.
     */
    private CountDownTimerSupport mTimer;


    public static void startToActivity(Context context, String submitJson) {
        context.startActivity(new Intent(context, AuctionSubmitOrderActivity.class).putExtra("submitJson", submitJson));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_submit_order);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        setTitleText("提交订单");
        mSubmitJson = getIntent().getStringExtra("submitJson");
        // With no data, the method stops before parsing, so mListsBean stays null, no timer starts
        // and onViewClicked refuses to submit.
        if (Utils.isEmpty(mSubmitJson)) {
            ToastUtils.showToastCenter("数据为空");
            return;
        }
        // Seconds left to pay: 30 * 60 = 1800. The value sits in a one-element array because the
        // anonymous callback below can capture only effectively final locals, yet it must
        // decrement the value.
        final Long[] endTime = {30 * 60L};
        mListsBean = new Gson().fromJson(mSubmitJson, MyAuctionLists.ResultBean.ListsBean.class);

        GlideUtils.setImg(MyApp.context, mListsBean.getPic(), mImgPic);
        // Without a label, the plain name is shown; otherwise UiUtils.setLabelText combines the
        // label with the name.
        if (Utils.isEmpty(mListsBean.getWareLabel())) {
            mTvTitles.setText(mListsBean.getName());
        } else {
            mTvTitles.setText(UiUtils.setLabelText(MyApp.context, mListsBean.getWareLabel(), mListsBean.getName()));
        }
        // Ticks every 1000 ms and counts endTime down by one per tick. For example, the first tick
        // passes 1800 * 1000 = 1,800,000 ms to RxTimerUtil.getTime and shows its three parts as
        // hours, minutes and seconds. Tick 1800 shows 1 and leaves 0. Tick 1801 sees a value below
        // 1 and closes the screen.
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                Log.d("倒计时时间戳", endTime[0] + "");
                if (endTime[0] < 1) {
                    ToastUtils.showToastCenter("付款时间超时");
                    // The null check covers mTimer being unset, as it is until CountDownTimer
                    // returns and again after onDestroy.
                    if (mTimer != null)
                        mTimer.stop();
                    finish();
                    return;
                }
                String[] times = RxTimerUtil.getTime(endTime[0] * 1000);
                mTvTime.setText(String.format("付款剩余：%s时%s分%s秒", times[0], times[1], times[2]));
                // The decrement comes after the display, so the first tick shows the full 1800
                // seconds.
                endTime[0] -= 1;
            }
        });
        mTimer.start();
        mTvPrice.setText(mListsBean.getBuyPrice());
        mTvAllPrice.setText(mListsBean.getBuyPrice());
        mTvShopName.setText(mListsBean.getShopName());
        address();
    }

    /**
     * Copies the default address from the cached user profile into the address fields, joining
     * province, city, district and other with single spaces. The address is shown only when it has
     * a non-empty id; otherwise the no-address hint stays visible.
     */
    private void address() {
        UserInfo.ResultBean userProfile = Contacts.getUserProfile();
        addressTel = userProfile.getDefault_address().getTelephone();
        addressName = userProfile.getDefault_address().getName();
        UserInfo.ResultBean.DefaultAddressBean.AttributeBean attribute = userProfile.getDefault_address().getAttribute();
        addressAddress = String.format("%s %s %s %s", attribute.getProvince(), attribute.getCity(), attribute.getDistrict(), attribute.getOther());
        addressId = userProfile.getDefault_address().getAddress_id();
        if (!Utils.isEmpty(addressId)) {
            mTvAddress.setText(addressAddress);
            mTvName.setText(addressName);
            mTvPhone.setText(addressTel);
            mTvName.setVisibility(View.VISIBLE);
            mLLUseAddress.setVisibility(View.VISIBLE);
            mTvNoAddress.setVisibility(View.GONE);
        }
    }


    /**
     * Both address rows open ReceivingAddressActivity in selection mode and expect the choice back
     * under REQUEST_ADDRESS. Submit first needs a chosen address and a parsed item. The agreement
     * links show the loading state and fetch the text, which onReceivedData displays.
     */
    @OnClick({R.id.LL_useAddress, R.id.LL_Address, R.id.Tv_SubmitOrder, R.id.Tv_transactionAgreement, R.id.Tv_privacyProtectionAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_useAddress:
            case R.id.LL_Address:
                startActivityForResult(new Intent(AuctionSubmitOrderActivity.this, ReceivingAddressActivity.class).putExtra("isSelect", true), REQUEST_ADDRESS);
                break;
            case R.id.Tv_SubmitOrder:
                if (Utils.isEmpty(addressId)) {
                    ToastUtils.showToastCenter("请选择地址");
                    return;
                }
                if (mListsBean != null)
                    auctionSubmit();
                else ToastUtils.showToastCenter("商品数据为空");
                break;
            case R.id.Tv_privacyProtectionAgreement:
                showStatusLoading();
                RetrofitService.getInstance().AuctionProtectionAgreement(this);
                break;
            case R.id.Tv_transactionAgreement:
                showStatusLoading();
                RetrofitService.getInstance().AuctionTransactionAgreement(this);
                break;
        }
    }

    /**
     * Builds the request from the item id and the chosen address, with express mode fixed at "0".
     * The loading state stays until onReceivedData handles Api_AuctionSubmit. mListsBean and
     * addressId must already be set, as onViewClicked checks.
     */
    public void auctionSubmit() {
        RqAuctionSubmit rqAuctionSubmit = new RqAuctionSubmit();
        rqAuctionSubmit.setExpressMode("0");
        rqAuctionSubmit.setId(mListsBean.getId());
        rqAuctionSubmit.setAddressId(addressId);
        showStatusLoading();
        RetrofitService.getInstance().AuctionSubmit(this, rqAuctionSubmit);
    }

    /**
     * Accepts only an OK result for REQUEST_ADDRESS that carries data. The picked address arrives
     * as JSON under "bean" and replaces all four address fields and the shown text, so a later
     * submit uses the new addressId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS && data != null) {
                Gson gson = new Gson();
                AddressList.ResultBean.ListsBean tempListsBean = gson.fromJson(data.getStringExtra("bean"), AddressList.ResultBean.ListsBean.class);
                addressId = String.valueOf(tempListsBean.getAddress_id());
                addressTel = tempListsBean.getTelephone();
                addressAddress = tempListsBean.getFull_address();
                addressName = tempListsBean.getName();
                mTvNoAddress.setVisibility(View.GONE);
                mLLUseAddress.setVisibility(View.VISIBLE);
                mTvName.setText(addressName);
                mTvPhone.setText(addressTel);
                mTvAddress.setText(addressAddress);
            }
        }
    }

    @Override
    public void onRequestEnd(int reqType, Object result) {

    }

    /**
     * Receives the reply to each request this activity started. reqType selects the cast, so each
     * branch must match the bean type RetrofitService returns for that API. Each branch hides the
     * loading state, treats error_code "SUCCESS" as success and otherwise shows reason as a toast.
     */
    @Override
    public void onReceivedData(int reqType, Object result, int isCache) {
        if (reqType == RetrofitService.Api_AuctionTransactionAgreement) {
            ContentBean contentBean = (ContentBean) result;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(this, "交易服务协议", contentBean.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(contentBean.getReason());
            }
        } else if (reqType == RetrofitService.Api_AuctionProtectionAgreement) {
            ContentBean contentBean = (ContentBean) result;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(this, "隐私保护协议", contentBean.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(contentBean.getReason());
            }
        }
        if (reqType == RetrofitService.Api_AuctionSubmit) {
            WareBuy wareBuy = (WareBuy) result;
            dismissLoading();
            if ("SUCCESS".equals(wareBuy.getError_code())) {
                // On success this screen closes, and the payment screen opens with the new order
                // id, the "auction" type and the item's buy price.
                finish();
                OrderSubmitActivity.startToActivity(AuctionSubmitOrderActivity.this, wareBuy.getResult().getOrderId(), "auction", mListsBean.getBuyPrice());
            } else {
                ToastUtils.showToastCenter(wareBuy.getReason());
            }
        }
    }

    /**
     * Stops the countdown and drops it, so ticks do not outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }
}
