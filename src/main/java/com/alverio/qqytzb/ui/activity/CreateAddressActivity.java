/*
 * Lets the user enter a receiving address and then either creates it or updates an existing one.
 * The address has a name, phone, a province/city/district triple from a picker, a detail line and
 * a default flag. Whether an address id came in the launching intent decides which of the two it
 * does. In edit mode initView asks the server to read the address, and the reply fills the form
 * and the mAddress triple. Save runs CheckInput, which also copies the trimmed text into the
 * s-fields, and then sends a create or update request built from those fields and mAddress.
 * onReceivedData routes each reply by request id and closes the screen when the error code is
 * "SUCCESS".
 */
package com.alverio.qqytzb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.AddressBean;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CreateAddress;
import com.alverio.qqytzb.bean.RequestBean.RqAddressId;
import com.alverio.qqytzb.bean.RequestBean.RqCreateAddress;
import com.alverio.qqytzb.bean.RequestBean.RqUpdateAddress;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.IosSwitch;
import com.talbelix.kg.library.utils.AddressUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 新建收货地址
 */
public class CreateAddressActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.Et_Name)
    EditText mEtName;
    @BindView(R.id.Et_Telephone)
    EditText mEtTelephone;
    @BindView(R.id.Tv_City)
    TextView mTvCity;
    @BindView(R.id.Et_Other)
    EditText mEtOther;
    @BindView(R.id.Is_Default)
    IosSwitch mIsDefault;
    @BindView(R.id.Tv_Save)
    SuperTextView mTvSave;
    @BindView(R.id.LL_Address)
    LinearLayout mLLAddress;


    /**
     * Holds province, city and district at indexes 0, 1 and 2. It is filled by the picker callback
     * or by the read reply and read by index when requests are built. It starts as three nulls,
     * but in this class the city label is only ever set together with this array, and CheckInput
     * refuses to save while that label is empty.
     */
    private String[] mAddress = new String[3];
    AddressUtils mUtils;

    /**
     * Trimmed form values captured by CheckInput. The save path builds requests from them right
     * after CheckInput returns true, so they always hold the input of the current tap.
     */
    private String sName;
    private String sTel;
    private String sOther;
    private String sCity;

    private int mAddressId = -1;    //新建地址为-1。否则为修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_address);
        // bind must follow setContentView because every lookup searches the inflated layout, and
        // the bound fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        //选择地址初始化
        mUtils = new AddressUtils(this, getResources().getColor(R.color.defaultcolor));
        // The picker hands back a three-element array that replaces mAddress outright. The label
        // shows the parts separated by spaces, so {"A","B","C"} becomes "A B C".
        mUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] address) {
                mAddress = address;
                StringBuilder builder = new StringBuilder();
                builder.append(address[0])
                        .append(" ")
                        .append(address[1])
                        .append(" ")
                        .append(address[2]);
                mTvCity.setText(builder.toString());
            }
        });
        //默认为默认地址，可改
        mIsDefault.setOn(true);
        // -1 is both the default for a missing extra and the marker for a new address, so
        // launching without "addressId" always means create mode.
        mAddressId = getIntent().getIntExtra("addressId", -1);
        if (mAddressId == -1) {
            //新建地址
            setTitleText("新增地址");
        } else {
            setTitleText("编辑收货地址");
            //编辑地址
            RqAddressId requestbean = new RqAddressId();
            requestbean.setAddress_id(mAddressId);
            // The loading state shown here is cleared in onReceivedData when the read reply
            // arrives.
            showStatusLoading();
            RetrofitService.getInstance().ReadAddress(this, requestbean);
        }

    }

    @OnClick({R.id.Tv_Save, R.id.LL_Address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_Address:
                mUtils.ShowPickerView();
                break;
            case R.id.Tv_Save:
                // CheckInput refreshes sName, sTel and sOther before either request is built. A
                // failed check shows a prompt and sends nothing.
                if (CheckInput()) {
                    if (mAddressId == -1) {
                        //新建地址
                        RqCreateAddress requestbean = new RqCreateAddress();
                        requestbean.setName(sName);
                        requestbean.setTelephone(sTel);
                        requestbean.setProvince(mAddress[0]);
                        requestbean.setCity(mAddress[1]);
                        requestbean.setDistrict(mAddress[2]);
                        requestbean.setOther(sOther);
                        // The switch is sent as 1 for on and 0 for off, and the read reply maps it
                        // back with == 1.
                        requestbean.setIs_default(mIsDefault.isOn() ? 1 : 0);
                        showStatusLoading();
                        RetrofitService.getInstance().CreateAddress(this, requestbean);
                    } else {
                        //修改地址
                        RqUpdateAddress requestbean = new RqUpdateAddress();
                        // The update request carries the same fields as the create request, plus
                        // the id of the address being edited.
                        requestbean.setAddress_id(mAddressId);
                        requestbean.setName(sName);
                        requestbean.setTelephone(sTel);
                        requestbean.setProvince(mAddress[0]);
                        requestbean.setCity(mAddress[1]);
                        requestbean.setDistrict(mAddress[2]);
                        requestbean.setOther(sOther);
                        requestbean.setIs_default(mIsDefault.isOn() ? 1 : 0);
                        showStatusLoading();
                        RetrofitService.getInstance().UpdateAddress(this, requestbean);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * 判断输入
     */
    private boolean CheckInput() {
        // The fields are checked in a fixed order: name, phone, region, detail. Only the first one
        // Utils.isEmpty flags is reported. sCity only confirms that a region was chosen; the
        // request takes the parts from mAddress.
        sName = mEtName.getText().toString().trim();
        sTel = mEtTelephone.getText().toString().trim();
        sOther = mEtOther.getText().toString().trim();
        sCity = mTvCity.getText().toString().trim();
        if (Utils.isEmpty(sName)) {
            ToastUtils.showToastCenter("请输入姓名");
            return false;
        } else if (Utils.isEmpty(sTel)) {
            ToastUtils.showToastCenter("请输入手机号");
            return false;
        } else if (Utils.isEmpty(sCity)) {
            ToastUtils.showToastCenter("请选择省市区地址");
            return false;
        } else if (Utils.isEmpty(sOther)) {
            ToastUtils.showToastCenter("请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    public void onReceivedData(int requestId, Object response, int other) {
        // Each branch casts the response to the bean type of its request id. Create and update
        // show the server's reason text whether or not they succeeded, and only "SUCCESS" calls
        // finish.
        if (requestId == RetrofitService.Api_CreateAddress) {
            CreateAddress createAddress = (CreateAddress) response;
            ToastUtils.showToastCenter(createAddress.getReason());
            dismissLoading();
            if ("SUCCESS".equals(createAddress.getError_code())) {
                finish();
            }
        } else if (requestId == RetrofitService.Api_ReadAddress) {
            AddressBean address = (AddressBean) response;
            dismissLoading();
            if ("SUCCESS".equals(address.getError_code())) {
                mEtName.setText(address.getResult().getName());
                mEtTelephone.setText(address.getResult().getTelephone());
                AddressBean.ResultBean.AttributeBean attribute = address.getResult().getAttribute();
                // Keeping the parts here means a save made without reopening the picker resends
                // the stored province, city and district.
                mAddress[0] = attribute.getProvince();
                mAddress[1] = attribute.getCity();
                mAddress[2] = attribute.getDistrict();
                // Unlike the picker label, this format ends with a space, which CheckInput trims
                // before its emptiness check.
                mTvCity.setText(String.format("%s %s %s ", attribute.getProvince(), attribute.getCity(), attribute.getDistrict()));
                mEtOther.setText(attribute.getOther());
                mIsDefault.setOn(address.getResult().getIs_default() == 1);
            }
        } else if (requestId == RetrofitService.Api_UpdateAddress) {
            BaseResult result = (BaseResult) response;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int requestId, Object response) {
    }


}
