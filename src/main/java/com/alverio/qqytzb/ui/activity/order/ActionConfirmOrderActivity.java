/*
 * Shows the checkout page for one promotional purchase and sends the matching order request. The
 * launch Intent carries the cart as JSON plus an action type, which is "collage", "seckill",
 * "bargain" or "join", and, for joins, a parent id. initView parses the JSON, prefills the user's
 * default address and coin balance, and shows only the first item of the first shop. It also wires
 * the coupon dialog and the coin checkbox, then computes the total. onViewClicked builds the
 * request for the action type, and RetrofitService answers through onReceivedData, which closes
 * the page. The picker result in onActivityResult and the coupon callback rewrite the shared
 * addressId, couponId and selectPosition fields that submit reads.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ActionOrderConfirm;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.RequestBean.RqActionConfirmOrder;
import com.alverio.qqytzb.bean.RequestBean.RqCollageJoinTeam;
import com.alverio.qqytzb.dialog.OrderConfirmCouponsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundLinearLayout;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.List;

/**
 * Implements HttpEngine.DataListener because every RetrofitService call below passes this activity
 * as the listener, so results arrive in onReceivedData.
 */
public class ActionConfirmOrderActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_OrderSubmit)
    SuperTextView mTvOrderSubmit;
    @BindView(R.id.LL_Bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_phone)
    TextView mTvPhone;
    @BindView(R.id.Tv_address)
    TextView mTvAddress;
    @BindView(R.id.LL_useAddress)
    LinearLayout mLLUseAddress;
    @BindView(R.id.Tv_noAddress)
    TextView mTvNoAddress;
    @BindView(R.id.LL_Address)
    RoundLinearLayout mLLAddress;
    @BindView(R.id.Img_skuImage)
    ImageView mImgSkuImage;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_feature)
    TextView mTvFeature;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_saleCount)
    TextView mTvSaleCount;
    @BindView(R.id.Rv_User)
    EmptyRecyclerView mRvUser;
    @BindView(R.id.Ck_jdb)
    AutoCheckbox mCkJdb;
    @BindView(R.id.Et_remark)
    EditText mEtRemark;
    @BindView(R.id.Ck_useCoins)
    AutoCheckbox mCkUseCoins;
    @BindView(R.id.Et_coins)
    EditText mEtCoins;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.LL_useCoins)
    LinearLayout mLLUseCoins;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.LL_Coupons)
    LinearLayout mLLCoupons;
    @BindView(R.id.LL_GroupContent)
    LinearLayout mLLGroupContent;
    @BindView(R.id.LL_Jdb)
    LinearLayout mLLJdb;
    @BindView(R.id.Tv_amounts)
    TextView mTvAmounts;
    @BindView(R.id.Tv_expressFee)
    TextView mTvExpressFee;
    /**
     * Request code passed to startActivityForResult for the address picker and checked again in
     * onActivityResult.
     */
    public static final int REQUEST_ADDRESS = 1;
    /**
     * Address fields are filled first from the user's default address and later from the picker;
     * submit refuses to send while addressId is empty. couponId stays empty until a coupon is
     * picked and is sent as it is.
     */
    String addressName = "", addressAddress = "", addressTel = "", addressId = "", couponId = "";
    /**
     * Parsed from the "json" extra; only list entry 0 and its item 0 are ever read.
     */
    private CartSettlementData mCartSettlementData;
    /**
     * mUseCoins holds the user's coin balance as text; mAmountPrice is the formatted total that is
     * passed on to OrderSubmitActivity.
     */
    private String mJsonBean, mUseCoins, mAmountPrice;
    /**
     * First shop group of the settlement data, assigned in initView before getAmounts dereferences
     * it.
     */
    private CartList.ResultBean.ListsBeanX mBeanX;
    /**
     * Created once in initView; its selection callback writes couponId and selectPosition.
     */
    OrderConfirmCouponsDialog mCouponsDialog;
    /**
     * Index of the last chosen coupon, handed back to the dialog so it reopens with that choice
     * marked.
     */
    int selectPosition = 0;

    /**
     * Leaves out "parentId", so initView's getStringExtra returns null and replaces the "" initial
     * value of mParentId.
     */
    public static void startToActivity(Context context, String json, String goodsType, String actionType) {
        context.startActivity(new Intent(context, ActionConfirmOrderActivity.class)
                .putExtra("json", json)
                .putExtra("goodsType", goodsType)
                .putExtra("actionType", actionType));
    }

    /**
     * The extra parentId is only read for the "join" action type, where it goes into
     * RqCollageJoinTeam.
     */
    public static void startToActivity(Context context, String json, String goodsType, String actionType, String parentId) {
        context.startActivity(new Intent(context, ActionConfirmOrderActivity.class)
                .putExtra("json", json)
                .putExtra("goodsType", goodsType)
                .putExtra("actionType", actionType)
                .putExtra("parentId", parentId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_confirm_order);
        // Binding has to come after setContentView because the binder looks views up in the layout
        // that call inflates.
        ButterKnife.bind(this);
    }

    /**
     * Both values are overwritten in initView: mGoodsType by the "goodsType" extra (null if
     * absent) and coin by the coin balance.
     */
    private String mGoodsType = "1", coin = "0";

    @Override
    public void initView() {
        setTitleText("确认订单");
        Intent intent = getIntent();
        mJsonBean = intent.getStringExtra("json");
        mGoodsType = intent.getStringExtra("goodsType");
        mActionType = intent.getStringExtra("actionType");
        mParentId = intent.getStringExtra("parentId");
        // Without a JSON payload there is nothing to show, so the activity finishes at once.
        if (!Utils.isEmpty(mJsonBean)) {
            mCartSettlementData = new Gson().fromJson(mJsonBean, CartSettlementData.class);
            UserInfo.ResultBean user = Contacts.getUserProfile();
            mTvCoins.setText(String.format("您共有%s个淘金币可用", user.getCoins()));
            mUseCoins = user.getCoins();
            coin = mUseCoins;
            // Prefills the coin field with the whole balance; the user can edit it, and submit
            // sends the trimmed text.
            mEtCoins.setText(mUseCoins);
            addressTel = user.getDefault_address().getTelephone();
            addressName = user.getDefault_address().getName();
            UserInfo.ResultBean.DefaultAddressBean.AttributeBean attribute = user.getDefault_address().getAttribute();
            // The default address is joined from its parts with single spaces, e.g. "P C D Street
            // 5" for province P, city C, district D and other "Street 5".
            addressAddress = String.format("%s %s %s %s", attribute.getProvince(), attribute.getCity(), attribute.getDistrict(), attribute.getOther());
            addressId = user.getDefault_address().getAddress_id();

            // The address panel replaces the no-address hint only when the default address has an
            // id; otherwise the hint stays and submit is blocked until the picker returns one.
            if (!Utils.isEmpty(addressId)) {
                mTvAddress.setText(addressAddress);
                mTvName.setText(addressName);
                mTvPhone.setText(addressTel);
                mTvName.setVisibility(View.VISIBLE);
                mLLUseAddress.setVisibility(View.VISIBLE);
                mTvNoAddress.setVisibility(View.GONE);
            }
            // The group section is shown only for "collage", not for "join".
            if ("collage".equals(mActionType)) {
                mLLGroupContent.setVisibility(View.VISIBLE);
            }
            mCouponsDialog = new OrderConfirmCouponsDialog(this);
            // On a pick, the callback closes the dialog, shows the price cut, and stores the
            // position and coupon id for the next dialog open and for submit.
            mCouponsDialog.setOnSelectCouponsListener(new OrderConfirmCouponsDialog.OnSelectCouponsListener() {
                @Override
                public void OnItemSelect(int position, String coupon_id, String price_less, String discount) {
                    mCouponsDialog.dismiss();
                    mTvPrice.setText(String.format("减%s元", price_less));
                    selectPosition = position;
                    couponId = coupon_id;
                }
            });
            // Only the first shop and its first item are displayed, matching what submit and
            // getAmounts read.
            if (mCartSettlementData.getList().size() > 0) {
                mBeanX = mCartSettlementData.getList().get(0);
                mTvShopName.setText(mBeanX.getShopName());
                if (mBeanX.getLists().size() > 0) {
                    mTvBuyPrice.setText(String.format("￥%s", mBeanX.getLists().get(0).getBuyPrice()));
                    mTvSaleCount.setText(String.format("x%d", mBeanX.getLists().get(0).getAmount()));
                    mTvTitles.setText(mBeanX.getLists().get(0).getTitle());
                    String feature = "";
                    // Prefers the ready-made featureValues text; otherwise builds "key:value;"
                    // pairs from the feature list, e.g. color/red and size/M give
                    // "color:red;size:M;".
                    if (!Utils.isEmpty(mBeanX.getLists().get(0).getFeatureValues())) {
                        feature = mBeanX.getLists().get(0).getFeatureValues();
                    } else {
                        List<CartList.ResultBean.ListsBeanX.ListsBean.FeatureBean> featureBeans = mBeanX.getLists().get(0).getFeature();
                        for (CartList.ResultBean.ListsBeanX.ListsBean.FeatureBean featureBean : featureBeans) {
                            feature += String.format("%s:%s;", featureBean.getKeyAlias(), featureBean.getValueAlias());
                        }
                    }

                    // The express fee arrives as a string and is shown with two decimals ("5"
                    // becomes 5.00); a non-numeric string makes Float.parseFloat throw.
                    mTvExpressFee.setText(String.format("运费:￥%.2f", Float.parseFloat(mBeanX.getLists().get(0).getExpressFee())));
                    GlideUtils.setBannerImg(MyApp.context, mBeanX.getLists().get(0).getPicture(), mImgSkuImage);
                    mTvFeature.setText(feature);
                }
            }

            // The checkbox only shows or hides the coin input; submit reads its checked state
            // separately to set isUseCoin.
            mCkUseCoins.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mLLUseCoins.setVisibility(View.VISIBLE);
                    } else {
                        mLLUseCoins.setVisibility(View.GONE);
                    }
                }
            });
            // Runs last, after mBeanX has been set above.
            getAmounts();
        } else {
            finish();
        }
    }

    @OnClick({R.id.Tv_OrderSubmit, R.id.LL_Address, R.id.LL_Coupons})
    public void onViewClicked(View view) {
        // All three clickable views use the same first item: submit takes its sku and amount, and
        // the coupon dialog takes its shop id.
        CartList.ResultBean.ListsBeanX.ListsBean listsBean = mCartSettlementData.getList().get(0).getLists().get(0);

        switch (view.getId()) {
            case R.id.Tv_OrderSubmit:
                // Shows a centered toast and sends nothing until an address id exists.
                if (Utils.isEmpty(addressId)) {
                    ToastUtils.showToastCenter("请选择收货地址");
                    return;
                }

                RqActionConfirmOrder rqConfirmOrder = new RqActionConfirmOrder();
                rqConfirmOrder.setSkuId(listsBean.getSkuId());
                rqConfirmOrder.setAmount(String.valueOf(listsBean.getAmount()));
                // Checkbox states are sent as "1" or "0".
                rqConfirmOrder.setIsAuthenticate(mCkJdb.isChecked() ? "1" : "0");
                // Express mode is fixed at "0", and store id and share user id are sent empty.
                rqConfirmOrder.setExpressMode("0");
                rqConfirmOrder.setAddressId(addressId);
                rqConfirmOrder.setStoreId("");
                rqConfirmOrder.setCouponId(couponId);
                rqConfirmOrder.setIsUseCoin(mCkUseCoins.isChecked() ? "1" : "0");
                // The coin field text is sent even when the coin checkbox is off; isUseCoin is
                // what marks whether coins apply.
                rqConfirmOrder.setCoin(mEtCoins.getText().toString().trim());
                rqConfirmOrder.setRemark(mEtRemark.getText().toString().trim());
                rqConfirmOrder.setShareUserId("");
                // The loading state opened here is closed in onReceivedData when the response
                // comes back.
                showStatusLoading();
                // The action type picks the endpoint; "collage", "seckill" and "bargain" share one
                // request object, while "join" builds RqCollageJoinTeam with the same fields plus
                // the parent id.
                if ("collage".equals(mActionType)) {
                    RetrofitService.getInstance().CollageOpenTeam(this, rqConfirmOrder);
                } else if ("seckill".equals(mActionType)) {
                    RetrofitService.getInstance().SeckillOrder(this, rqConfirmOrder);
                } else if ("bargain".equals(mActionType)) {
                    RetrofitService.getInstance().BargainCreateOrder(this, rqConfirmOrder);
                } else if ("join".equals(mActionType)) {
                    RqCollageJoinTeam rqCollageJoinTeam = new RqCollageJoinTeam();
                    rqCollageJoinTeam.setParentId(mParentId);
                    rqCollageJoinTeam.setSkuId(listsBean.getSkuId());
                    rqCollageJoinTeam.setAmount(String.valueOf(listsBean.getAmount()));
                    rqCollageJoinTeam.setIsAuthenticate(mCkJdb.isChecked() ? "1" : "0");
                    rqCollageJoinTeam.setExpressMode("0");
                    rqCollageJoinTeam.setAddressId(addressId);
                    rqCollageJoinTeam.setStoreId("");
                    rqCollageJoinTeam.setCouponId(couponId);
                    rqCollageJoinTeam.setIsUseCoin(mCkUseCoins.isChecked() ? "1" : "0");
                    rqCollageJoinTeam.setCoin(mEtCoins.getText().toString().trim());
                    rqCollageJoinTeam.setRemark(mEtRemark.getText().toString().trim());
                    rqCollageJoinTeam.setShareUserId("");
                    showStatusLoading();
                    RetrofitService.getInstance().CollagejoinTeam(this, rqCollageJoinTeam);
                }
                break;
            case R.id.LL_Address:
                // The "isSelect" flag asks the address list to return a choice, which arrives in
                // onActivityResult with REQUEST_ADDRESS.
                startActivityForResult(new Intent(this, ReceivingAddressActivity.class).putExtra("isSelect", true), REQUEST_ADDRESS);
                break;
            case R.id.LL_Coupons:
                // The dialog receives the shop id and the previous selection before it is shown,
                // so it can list that shop's coupons with the old choice marked.
                mCouponsDialog.setShopId(listsBean.getShopId());
                mCouponsDialog.setSelectPosition(selectPosition);
                mCouponsDialog.show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the current address unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS && data != null) {
            // The "bean" extra is the picked address as JSON; its full_address is used as it is,
            // unlike the default address, which is joined from its parts.
            AddressList.ResultBean.ListsBean bean = new Gson().fromJson(data.getStringExtra("bean"), AddressList.ResultBean.ListsBean.class);
            addressId = String.valueOf(bean.getAddress_id());
            addressTel = bean.getTelephone();
            addressAddress = bean.getFull_address();
            addressName = bean.getName();
            mTvNoAddress.setVisibility(View.GONE);
            mLLUseAddress.setVisibility(View.VISIBLE);
            mTvName.setText(addressName);
            mTvPhone.setText(addressTel);
            mTvAddress.setText(addressAddress);
        }
    }

    /**
     * The total is buyPrice times amount plus the parsed express fee, with two decimals; e.g.
     * price 19.9, amount 2 and fee "5" give 39.8 + 5 = "44.80". Coupons and coins are not part of
     * this figure.
     */
    public void getAmounts() {
        float amounts = 0;
        if (mBeanX.getLists().size() > 0) {
            CartList.ResultBean.ListsBeanX.ListsBean listsBean = mBeanX.getLists().get(0);
            amounts += listsBean.getBuyPrice() * listsBean.getAmount();
            mAmountPrice = String.format("%.2f", amounts + Float.parseFloat(listsBean.getExpressFee()));
            mTvAmounts.setText(mAmountPrice);
        }
    }

    /**
     * mActionType chooses both the request sent on submit and how the response is handled;
     * mParentId is only used for "join".
     */
    private String mActionType, mParentId = "";

    @Override
    public void onRequestEnd(int requestType, Object resultObj) {

    }

    @Override
    public void onReceivedData(int requestType, Object resultObj, int currentPage) {
        // For collage, seckill and join, a "SUCCESS" code closes this page and opens
        // OrderSubmitActivity with the new order id, the action type and the shown total.
        if (requestType == RetrofitService.Api_CollageOpenTeam || requestType == RetrofitService.Api_SeckillOrder || requestType == RetrofitService.Api_CollagejoinTeam) {
            ActionOrderConfirm orderConfirm = (ActionOrderConfirm) resultObj;
            dismissLoading();
            if ("SUCCESS".equals(orderConfirm.getError_code())) {
                // finish() only schedules the close, so this activity still works as the Context
                // for the next start.
                finish();
                OrderSubmitActivity.startToActivity(this, String.valueOf(orderConfirm.getResult().getOrderId()), mActionType, mAmountPrice);
            } else {
                ToastUtils.showToastCenter(orderConfirm.getReason());
            }
        } else if (requestType == RetrofitService.Api_BargainCreateOrder) {
            ActionOrderConfirm orderConfirm = (ActionOrderConfirm) resultObj;
            dismissLoading();
            if ("SUCCESS".equals(orderConfirm.getError_code())) {
                finish();
            } else {
                ToastUtils.showToastCenter(orderConfirm.getReason());
            }
        }
    }

}
