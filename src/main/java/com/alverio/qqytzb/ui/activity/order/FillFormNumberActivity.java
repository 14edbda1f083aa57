/*
 * Lets the user enter return shipping details for a refund and submit them. The refund is passed
 * in as a JSON string extra; initView parses it into details and shows the item's image, price,
 * count, title and description. Tapping the logistics row opens a selection dialog whose callback
 * stores the chosen company id in Id. Submit checks that a company and a bill number are present,
 * then sends both with the refund id. onReceivedData toasts the server's reason and closes the
 * screen on success.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RefundDetails;
import com.alverio.qqytzb.bean.RequestBean.RqRefundFill;
import com.alverio.qqytzb.dialog.SelectLogisticsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class FillFormNumberActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Img_skuImage)
    ImageView mImgSkuImage;
    @BindView(R.id.Tv_feature)
    TextView mTvFeature;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_saleCount)
    TextView mTvSaleCount;
    @BindView(R.id.Tv_Refund)
    SuperTextView mTvRefund;
    @BindView(R.id.Tv_SelectLogistics)
    TextView mTvSelectLogistics;
    @BindView(R.id.LL_SelectLogistics)
    LinearLayout mLLSelectLogistics;
    @BindView(R.id.Et_billNo)
    EditText mEtBillNo;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    SelectLogisticsDialog mLogisticsDialog;
    /**
     * Starts empty, meaning no company has been chosen; only the dialog callback sets it, and
     * submit refuses while it is empty.
     */
    String Id = "";
    /**
     * Set in initView and read again at submit to get the refund id, so submit relies on initView
     * having parsed it.
     */
    RefundDetails details;

    /**
     * bean must be the JSON of a RefundDetails; initView parses it with Gson under the same
     * "jsonBean" key.
     */
    public static void startToActivity(Context context, String bean) {
        context.startActivity(new Intent(context, FillFormNumberActivity.class).putExtra("jsonBean", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_form_number);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("申请退货退款");
        String jsonBean = getIntent().getStringExtra("jsonBean");
        // A missing or empty extra ends the screen at once; the return skips parsing, so details
        // stays null.
        if (Utils.isEmpty(jsonBean)) {
            ToastUtils.showToastCenter("数据为空");
            finish();
            return;
        }
        details = new Gson().fromJson(jsonBean, RefundDetails.class);
        RefundDetails.ResultBean resultBean = details.getResult();
        GlideUtils.setImg(MyApp.context, resultBean.getWarePicture(), mImgSkuImage);
        // The server value is inserted as is, with no number formatting: a money of "12.50"
        // displays as "￥12.50", and the item count is shown after an "x" the same way.
        mTvBuyPrice.setText(String.format("￥%s", resultBean.getMoney()));
        mTvSaleCount.setText(String.format("x%s", resultBean.getItemCount()));
        mTvTitles.setText(UiUtils.setLabelText(this,resultBean.getLabel(),resultBean.getWareTitle()));
        mTvFeature.setText(resultBean.getWareInfo());
    }

    @OnClick({R.id.LL_SelectLogistics, R.id.Tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_SelectLogistics:
                // The dialog is built and its listener set only on the first tap; later taps
                // reopen the same instance, which keeps its previous state.
                if (mLogisticsDialog == null) {
                    mLogisticsDialog = new SelectLogisticsDialog(this);
                    mLogisticsDialog.setOnSubmitClickListener(new SelectLogisticsDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String id, String details) {
                            mLogisticsDialog.dismiss();
                            mTvSelectLogistics.setText(details);
                            Id = id;
                        }
                    });
                }
                mLogisticsDialog.show();
                break;
            case R.id.Tv_Submit:
                // The company is checked before the bill number, so with both missing the user
                // sees only the company prompt.
                if (Utils.isEmpty(Id)) {
                    ToastUtils.showToastCenter("请选择物流公司");
                    return;
                }

                // Trimming makes an input of only spaces count as empty.
                String billNo = mEtBillNo.getText().toString().trim();
                if (Utils.isEmpty(billNo)) {
                    ToastUtils.showToastCenter("请填写物流单号");
                    return;
                }
                RqRefundFill fill = new RqRefundFill();
                fill.setRefundId(details.getResult().getRefundId());
                fill.setBillNo(billNo);
                fill.setExpressId(Id);
                // The loading indicator is shown before the request and hidden only in
                // onReceivedData, and only for this api.
                showStatusLoading();
                RetrofitService.getInstance().OrderRefundFill(this, fill);
                break;
        }
    }

    @Override
    public void onReceivedData(int api, Object data, int date) {
        // Results for any other api are ignored, and no loading state is changed for them.
        if (api == RetrofitService.Api_OrderRefundFill) {
            BaseResult baseResult = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            // The reason is toasted whatever the outcome, but only the exact code "SUCCESS" closes
            // the screen; any other code leaves the entered data in place for a retry.
            if ("SUCCESS".equals(baseResult.getError_code())) {
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }
}
