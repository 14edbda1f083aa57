/*
 * Runs the order-confirmation screen for a cart checkout or a single-item checkout. It parses the
 * settlement JSON from the launching intent into per-store groups for OrderConfirmStoresAdapter,
 * then loads pickup stores for the first store and the user profile (coin balance and default
 * address). getAmounts recomputes the payable total whenever the delivery mode, a coupon, the coin
 * checkbox or the coin count changes. Delivery is either mailing (expressMode "0", needs
 * addressId) or self pickup (expressMode "1", needs storeId), and addresses picked on other
 * screens come back through onActivityResult. Submitting builds an RqCartBuy or RqWareSkuBuy from
 * the "type" extra, and the last computed mAmountPrice decides whether success opens
 * OrderSubmitActivity.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.google.gson.Gson;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.OrderConfirmStoresAdapter;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.bean.CartBuy;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.RequestBean.RqBrandStoreLists;
import com.alverio.qqytzb.bean.RequestBean.RqCartBuy;
import com.alverio.qqytzb.bean.RequestBean.RqWareSkuBuy;
import com.alverio.qqytzb.bean.StoreAddressList;
import com.alverio.qqytzb.bean.WareBuy;
import com.alverio.qqytzb.dialog.OrderConfirmCouponsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.StoreAddressActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyRadioButton;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * Implements HttpEngine.DataListener so every RetrofitService call can pass this activity, and
 * each reply comes back to onReceivedData or onRequestEnd tagged with its apiType.
 */
public class ConfirmOrderActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.View_address)
    View mViewAddress;
    @BindView(R.id.RG_address)
    RadioGroup mRGAddress;
    @BindView(R.id.Rb_Mailing)
    MyRadioButton mRbMailing;
    @BindView(R.id.Rb_SelfExtraction)
    MyRadioButton mRbSelfExtraction;
    @BindView(R.id.LL_Address)
    LinearLayout mLLAddress;
    @BindView(R.id.Tv_OrderSubmit)
    SuperTextView mTvOrderSubmit;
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
    @BindView(R.id.Et_coins)
    EditText mEtCoins;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.Tv_amounts)
    TextView mTvAmounts;
    @BindView(R.id.Rv_Goods)
    EmptyRecyclerView mRvGoods;
    @BindView(R.id.Ck_useCoins)
    AutoCheckbox mCkUseCoins;
    @BindView(R.id.LL_useCoins)
    LinearLayout mLLUseCoins;
    @BindView(R.id.LL_Bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.LL_AddressType)
    LinearLayout mLLAddressType;

    /**
     * The adapter's getList feeds the total calculation, while getBeanList supplies the per-store
     * data sent on submit.
     */
    OrderConfirmStoresAdapter mStoresAdapter;
    OrderConfirmCouponsDialog mCouponsDialog;

    private String mJson;
    /**
     * Holds "cart" or "single", which picks the request built on submit; a cart also hides the
     * delivery choice.
     */
    private String mType;
    private CartSettlementData mCartSettlementData;

    /**
     * Request codes matched in onActivityResult to tell an address pick from a pickup-store pick.
     */
    public static final int REQUEST_ADDRESS = 1;
    public static final int REQUEST_STORES = 2;

    /**
     * Adapter position of the store whose coupon dialog is open, read in OnItemSelect because the
     * dialog only reports the coupon index.
     */
    private int mPosition;
    /**
     * Coin balance from the latest profile reply, used as the cap for the entered coin count.
     */
    private String mUseCoins;
    /**
     * Last total from getAmounts: two decimals, or "0.0" when coins and coupons push it below
     * zero; onReceivedData reads it after a successful order.
     */
    private String mAmountPrice;

    /**
     * Without a goodsType extra, getStringExtra yields null in initView, so the delivery-address
     * block stays visible.
     */
    public static void startToActivity(Context context, String json, String type) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("json", json)
                .putExtra("type", type)
        );
    }

    /**
     * Passing goodsType "2" hides the address view and the delivery radio group.
     */
    public static void startToActivity(Context context, String json, String type, String mGoodsType) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("json", json)
                .putExtra("type", type)
                .putExtra("goodsType", mGoodsType)
        );
    }

    /**
     * Pickup-store fields, filled by the first entry of the store list reply or by a
     * REQUEST_STORES result.
     */
    String storeId = "";
    String storeTel = "";
    String storeAddress = "";
    /**
     * Mailing-address fields, filled by the profile's default address or by a REQUEST_ADDRESS
     * result. Both sets are kept so switching radio buttons can redisplay the matching text.
     */
    String addressName = "";
    String addressAddress = "";
    String addressTel = "";
    String addressId = "";
    private String expressMode = "0"; //运送方式
    private String isUseCoin = "0";
    /**
     * Entered coin count as a string, "0" when the field is empty; getAmounts subtracts it only
     * while the coin checkbox is checked.
     */
    private String coin = "0"; //淘金币的数量
    /**
     * The last coupon index picked in any store. The dialog preselection comes from the
     * per-store indexes in mSelectCoupons.
     */
    private int mSelectCouponPosition = -1;
    /**
     * Maps adapter store position to the chosen coupon index, so each store reopens its dialog
     * with its own pick.
     */
    private final SparseIntArray mSelectCoupons = new SparseIntArray();


    /**
     * Overwritten in initView by the "goodsType" extra, which may be null.
     */
    String mGoodsType = "1"; //商品类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
    }

    /**
     * The reply lands in onReceivedData under Api_UserProfile, which updates the coin text and may
     * fill the default address.
     */
    public void getUserInfo() {
        RetrofitService.getInstance().UserProfile(this);
    }

    /**
     * Reads the intent extras and wires the coupon dialog, adapter, radio buttons, coin checkbox
     * and coin field, all of which recompute the total through getAmounts.
     */
    @Override
    public void initView() {
        setTitleText("确认订单");
        Intent intent = getIntent();
        mJson = intent.getStringExtra("json");
        mType = intent.getStringExtra("type");
        mGoodsType = intent.getStringExtra("goodsType");
        // Carts show no delivery choice, so they stay in mailing mode, set by
        // mRbMailing.setChecked(true) below.
        if ("cart".equals(mType)) {
            mLLAddressType.setVisibility(View.GONE); //购物车不显示配送方式选择
        }
        mCouponsDialog = new OrderConfirmCouponsDialog(this);
        mCouponsDialog.setOnSelectCouponsListener(new OrderConfirmCouponsDialog.OnSelectCouponsListener() {
            @Override
            public void OnItemSelect(int index, String couponName, String couponId, String couponPrice) {
                ConfirmOrderActivity.this.mSelectCouponPosition = index; //保存选中的优惠券
                // The per-store index is saved under mPosition so that reopening this store's
                // dialog preselects the same coupon.
                mSelectCoupons.put(mPosition, index);
                mCouponsDialog.dismiss();
                // Writes the coupon into the adapter row, which supplies the coupon values that
                // getAmounts and the submit request read.
                mStoresAdapter.setCoupon(mPosition, couponId, couponName, couponPrice);
            }
        });

        mStoresAdapter = new OrderConfirmStoresAdapter(this, mGoodsType);
        mStoresAdapter.setOnItemClickListener(new OrderConfirmStoresAdapter.OnItemClickListener() {
            @Override
            public void OnItemCouponsList(int position, String shopId) {
                ConfirmOrderActivity.this.mPosition = position;
                mCouponsDialog.setShopId(shopId);
                // -1 means this store has no saved coupon, so nothing is preselected.
                mCouponsDialog.setSelectPosition(mSelectCoupons.get(position, -1));
                mCouponsDialog.show();
            }

            @Override
            public void OnAmounts() {
                getAmounts();
            }
        });
        mRvGoods.setAdapter(mStoresAdapter);

        if ("2".equals(mGoodsType)) {
            mViewAddress.setVisibility(View.GONE);
            mRGAddress.setVisibility(View.GONE);

        } else {
            mViewAddress.setVisibility(View.VISIBLE);
            mRGAddress.setVisibility(View.VISIBLE);

        }

        if (mJson != null) {
            mCartSettlementData = new Gson().fromJson(mJson, CartSettlementData.class);
            // An empty store list closes the screen with a toast; otherwise pickup stores are
            // fetched only for the first store's shopId.
            if (mCartSettlementData.getList().size() > 0) {
                mStoresAdapter.setList(mCartSettlementData.getList());
                getStoreList(String.valueOf(mCartSettlementData.getList().get(0).getShopId()));
            } else {
                finish();
                ToastUtils.showToastCenter("商品为空");
            }
        }

        // First total, computed before any delivery mode is set; the setChecked call below
        // recomputes it with express fees.
        getAmounts();

        // Pickup turns off express fees in the adapter and shows the store's title and phone, or a
        // prompt if none is known; the name row is hidden because store entries carry no contact
        // name.
        mRbSelfExtraction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //自提
                mStoresAdapter.setExpress(false);
                expressMode = "1";
                getAmounts();

                if (Utils.isEmpty(storeAddress)) {
                    mTvNoAddress.setText("请选择自提门店地址");
                    mTvNoAddress.setVisibility(View.VISIBLE);
                    mLLUseAddress.setVisibility(View.GONE);
                } else {
                    mLLUseAddress.setVisibility(View.VISIBLE);
                    mTvNoAddress.setVisibility(View.GONE);
                    mTvAddress.setText(storeAddress);
                    mTvPhone.setText(storeTel);
                    mTvName.setVisibility(View.GONE);
                }
            }
        });

        // Mailing turns on express fees and restores the saved recipient name, phone and address,
        // or shows a prompt when addressId is empty.
        mRbMailing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //邮寄
                mStoresAdapter.setExpress(true);
                expressMode = "0";
                getAmounts();
                if (Utils.isEmpty(addressId)) {
                    mTvNoAddress.setText("请填写收货地址");
                    mTvNoAddress.setVisibility(View.VISIBLE);
                    mLLUseAddress.setVisibility(View.GONE);
                } else {
                    mTvName.setVisibility(View.VISIBLE);
                    mLLUseAddress.setVisibility(View.VISIBLE);
                    mTvNoAddress.setVisibility(View.GONE);
                    mTvAddress.setText(addressAddress);
                    mTvName.setText(addressName);
                    mTvPhone.setText(addressTel);
                }
            }
        });


        mCkUseCoins.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getAmounts();
        });

        // Checking mailing fires its listener, so the screen starts with express fees included and
        // the address row set.
        mRbMailing.setChecked(true);

        mEtCoins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A value above the balance is replaced by the balance. With a balance of "50",
                // typing "80" sets the text to "50". That setText fires this watcher again with
                // "50", which passes the check and sets coin to "50".
                if (!Utils.isEmpty(charSequence.toString())) {
                    if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(mUseCoins)) {
                        mEtCoins.setText(mUseCoins);
                        coin = mUseCoins;
                    } else {
                        coin = charSequence.toString().trim();
                    }
                    getAmounts(); //金额计算
                } else {
                    coin = "0";
                    getAmounts();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Retry reloads the profile only when a network is available.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                if (getNetStates()) {
                    mStateLayout.showContentView();
                    getUserInfo();
                }
            }

            @Override
            public void loginClick() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies carrying data are applied, so a cancelled pick keeps the previous
        // address or store.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    if (data != null) {
                        // Both pickers return the chosen entry as JSON in the "bean" extra.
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
                    break;
                case REQUEST_STORES: //获取门店的地址
                    if (data != null) {
                        // A picked store replaces the default store from the store list reply and
                        // hides the name row, as in pickup mode.
                        StoreAddressList.ResultBean.ListsBean bean = new Gson().fromJson(data.getStringExtra("bean"), StoreAddressList.ResultBean.ListsBean.class);
                        storeId = bean.getId();
                        mTvName.setVisibility(View.GONE);
                        mTvNoAddress.setVisibility(View.GONE);
                        mLLUseAddress.setVisibility(View.VISIBLE);

                        storeAddress = bean.getTitle();
                        storeTel = bean.getTelephone();
                        mTvPhone.setText(storeTel);
                        mTvAddress.setText(storeAddress);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.Tv_OrderSubmit, R.id.LL_Address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_OrderSubmit:
                // Checks that the active delivery mode has its address or store before any request
                // is sent.
                if (expressMode.equals("0")) { //快递
                    if (Utils.isEmpty(addressId)) {
                        ToastUtils.showToastCenter("请填写收货地址");
                        return;
                    }
                } else {
                    if (Utils.isEmpty(storeId)) {
                        ToastUtils.showToastCenter("请选择自提门店地址");
                        return;
                    }
                }
                Log.d("结算的数据", new Gson().toJson(mStoresAdapter.getBeanList()));
                // Only "cart" and "single" send a request; any other type does nothing after the
                // check.
                switch (mType) {
                    case "cart":
                        RqCartBuy mRqCartBuy = new RqCartBuy();
                        mRqCartBuy.setAddressId(addressId); //地址ID
                        mRqCartBuy.setExpressMode(expressMode); //快递类型
                        mRqCartBuy.setCoin(coin); //淘金币金额
                        mRqCartBuy.setIsUseCoin(mCkUseCoins.isChecked() ? "1" : "0"); //是否使用淘金币
                        mRqCartBuy.setStoreId(storeId); //自提门店ID

                        // A cart order sends the whole adapter bean list, which carries each
                        // store's items, coupon and remark.
                        mRqCartBuy.setCartOrder(mStoresAdapter.getBeanList());
                        showStatusLoading();
                        RetrofitService.getInstance().CartBuy(this, mRqCartBuy);
                        break;
                    case "single":
                        RqWareSkuBuy mRqWareSkuBuy = new RqWareSkuBuy();
                        // A single order takes its SKU from the first item of the first parsed
                        // store, and its amount, appraisal flag, coupon and remark from the
                        // adapter's first bean.
                        mRqWareSkuBuy.setSkuId(mCartSettlementData.getList().get(0).getLists().get(0).getSkuId()); //商品SKU ID
                        mRqWareSkuBuy.setAmount(mStoresAdapter.getBeanList().get(0).getCartAmounts()); //数量
                        mRqWareSkuBuy.setIsAuthenticate(mStoresAdapter.getBeanList().get(0).getIsAuthenticate()); //是否鉴定
                        mRqWareSkuBuy.setExpressMode(expressMode); //快递类型
                        mRqWareSkuBuy.setAddressId(addressId); //地址ID
                        mRqWareSkuBuy.setStoreId(storeId); //自提门店ID
                        mRqWareSkuBuy.setCouponId(mStoresAdapter.getBeanList().get(0).getCouponId()); //优惠券
                        mRqWareSkuBuy.setIsUseCoin(mCkUseCoins.isChecked() ? "1" : "0"); //是否使用淘金币
                        mRqWareSkuBuy.setCoin(coin); //淘金币金额
                        mRqWareSkuBuy.setRemark(mStoresAdapter.getBeanList().get(0).getRemark()); //备注
                        mRqWareSkuBuy.setShareUserId(""); //分享人ID
                        mRqWareSkuBuy.setAnchorId(mCartSettlementData.getAnchorId());
                        mRqWareSkuBuy.setLiveId(mCartSettlementData.getLiveId());
                        showStatusLoading();
                        RetrofitService.getInstance().WareSkuBuy(this, mRqWareSkuBuy);
                        break;
                }
                break;

            case R.id.LL_Address:
                // The picker follows the radio state; the store picker is limited to the first
                // store's shopId.
                if (mRbSelfExtraction.isChecked()) {
                    //自提
                    startActivityForResult(new Intent(this, StoreAddressActivity.class)
                            .putExtra("isSelect", true)
                            .putExtra("shopId", String.valueOf(mStoresAdapter.getList().get(0).getShopId())), REQUEST_STORES);
                } else {
                    //邮寄
                    startActivityForResult(new Intent(this, ReceivingAddressActivity.class)
                            .putExtra("isSelect", true), REQUEST_ADDRESS);
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back in mailing mode refreshes the coin balance; an address already set is kept,
        // because the profile handler only fills an empty addressId.
        if (mRbMailing.isChecked()) {
            getUserInfo();
        }
    }

    @Override
    public void onReceivedData(int apiType, Object obj, int ResponseCode) {
        if (apiType == RetrofitService.Api_CartBuy) {
            CartBuy mCartBuy = (CartBuy) obj;
            dismissLoading();
            if ("SUCCESS".equals(mCartBuy.getError_code())) {
                finish();
                // A zero total needs no payment, so only the server message is shown; otherwise
                // the pay number and total go to OrderSubmitActivity.
                if (Float.parseFloat(mAmountPrice) == 0) {
                    ToastUtils.showToastCenter(mCartBuy.getReason());
                } else {
                    OrderSubmitActivity.startToActivity(this, mCartBuy.getResult().getPayNo(), "cart", mAmountPrice);
                }
            } else {
                ToastUtils.showToastCenter(mCartBuy.getReason());
            }
        } else if (apiType == RetrofitService.Api_WareSkuBuy) {
            WareBuy mWareBuy = (WareBuy) obj;
            dismissLoading();
            if ("SUCCESS".equals(mWareBuy.getError_code())) {
                finish();
                if (Float.parseFloat(mAmountPrice) == 0) {
                    ToastUtils.showToastCenter(mWareBuy.getReason());
                } else {
                    OrderSubmitActivity.startToActivity(this, mWareBuy.getResult().getOrderId(), "single", mAmountPrice);
                }
            } else {
                ToastUtils.showToastCenter(mWareBuy.getReason());
            }
        } else if (apiType == RetrofitService.Api_BrandStoreLists) {
            StoreAddressList mAddressList = (StoreAddressList) obj;
            dismissLoading();
            if ("SUCCESS".equals(mAddressList.getError_code())) {
                // The first listed store becomes the default pickup store; its text is shown only
                // if pickup is already selected.
                if (mAddressList.getResult().getLists().size() > 0) {
                    StoreAddressList.ResultBean.ListsBean bean = mAddressList.getResult().getLists().get(0);
                    storeAddress = bean.getTitle();
                    storeTel = bean.getTelephone();
                    storeId = bean.getId();

                    if (mRbSelfExtraction.isChecked()) {
                        mTvPhone.setText(storeTel);
                        mTvAddress.setText(storeAddress);
                    }
                }
            }
        }

        // This is a separate if rather than another else-if, so profile replies are handled
        // independently of the branches above.
        if (apiType == RetrofitService.Api_UserProfile) {
            UserInfo mUserInfo = (UserInfo) obj;
            if ("SUCCESS".equals(mUserInfo.getError_code())) {
                Contacts.setUserInfo(mUserInfo.getResult());
                // The profile is stored through Contacts first and then read back from there.
                UserInfo.ResultBean resultBean = Contacts.getUserProfile();
                mTvCoins.setText(String.format("您共有%s个淘金币可用", resultBean.getCoins()));
                mUseCoins = resultBean.getCoins();

                // While no address is chosen, a profile response fills the address fields with the
                // user's default address. An empty ID shows the "no address" prompt instead.
                if (Utils.isEmpty(addressId)) {
                addressId = resultBean.getDefault_address().getAddress_id();
                if (!Utils.isEmpty(addressId)) {
                    addressTel = resultBean.getDefault_address().getTelephone();
                    addressName = resultBean.getDefault_address().getName();
                    UserInfo.ResultBean.DefaultAddressBean.AttributeBean attribute = resultBean.getDefault_address().getAttribute();
                    // The display address joins province, city, district and the remaining detail
                    // with single spaces.
                    addressAddress = String.format("%s %s %s %s", attribute.getProvince(), attribute.getCity(), attribute.getDistrict(), attribute.getOther());

                    mTvAddress.setText(addressAddress);
                    mTvName.setText(addressName);
                    mTvPhone.setText(addressTel);


                    mTvName.setVisibility(View.VISIBLE);
                    mLLUseAddress.setVisibility(View.VISIBLE);
                    mTvNoAddress.setVisibility(View.GONE);
                } else {
                    // Keeps addressId as an empty string so the submit check and the mailing
                    // listener both see that no address is set.
                    addressId = "";
                    mTvNoAddress.setVisibility(View.VISIBLE);
                    mLLUseAddress.setVisibility(View.GONE);

                }
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int apiType, Object obj) {
        // Only Api_Error is handled here: it shows a retry toast and clears the loading state.
        if (apiType == RetrofitService.Api_Error) {
            ToastUtils.showToastCenter("请求异常,请重试");
            dismissLoading();
        }
    }

    /**
     * Example per store: appraisal price 10, one line priced 20 with quantity 2 and express fee
     * "5" (mailing) gives 10+40+5=55. Type "0" with couponPrice "5" adds 50, while type "1" with
     * couponPrice "90" adds 55*90*0.01=49.5. Any other type adds nothing. Checked coins of "10"
     * then give 39.5, which is shown as "39.50".
     */
    public void getAmounts() {
        float amount = 0.00f;
        float mLocalAmount;
        for (CartList.ResultBean.ListsBeanX bean : mStoresAdapter.getList()) {
            mLocalAmount = 0.00f;
            mLocalAmount += bean.getAuthenticatePrice();
            for (CartList.ResultBean.ListsBeanX.ListsBean lists : bean.getLists()) {
                mLocalAmount += lists.getBuyPrice() * lists.getAmount();
                if (mStoresAdapter.isExpress()) {
                    // The express fee is added once per item line, not once per store.
                    mLocalAmount += Float.parseFloat(lists.getExpressFee());
                }
            }

            switch (bean.getType()) {
                case "0": //减去优惠金额
                    mLocalAmount = mLocalAmount - Float.parseFloat(bean.getCouponPrice());
                    amount += mLocalAmount;
                    break;
                case "1": //按百分比折扣
                    amount += (mLocalAmount * Float.parseFloat(bean.getCouponPrice()) * 0.01f);
                    break;
            }
        }
        if (mCkUseCoins.isChecked()) { //选中使用淘金币
            amount = amount - Float.parseFloat(coin);
        }

        if (amount < 0) {
            mAmountPrice = "0.0";
        } else {
            mAmountPrice = String.format("%.2f", amount);
        }

        mTvAmounts.setText(mAmountPrice);


    }

    /**
     * Requests page 1 of the shop's stores with an empty filter; the reply is handled under
     * Api_BrandStoreLists.
     */
    private void getStoreList(String id) {
        RqBrandStoreLists mLists = new RqBrandStoreLists();
        mLists.setPage(1);
        mLists.setShopId(id);
        mLists.setFilter(new RqBrandStoreLists.FilterBean());
        RetrofitService.getInstance().BrandStoreLists(this, mLists);
    }
}
