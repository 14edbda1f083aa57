/*
 * Lets the user ship a lot. The screen loads the lot's price, bid count, picture, title, receiving
 * address and appraisal point, then collects a courier company and tracking number and submits
 * them. startToActivity passes the lot id as the "id" extra, initView reads it and requests the
 * sending info, and both network replies arrive in onReceivedData, told apart by API_id. The
 * chosen courier id lives in expressId between the dialog callback and the Done click, and mId is
 * reused for the submit request.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqSubmitExpress;
import com.alverio.qqytzb.bean.SendingInfo;
import com.alverio.qqytzb.dialog.SelectLogisticsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/*
 * 寄货
 */
public class SendingGoodsActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_bidTimes)
    TextView mTvBidTimes;
    @BindView(R.id.LL_expressCompany)
    LinearLayout mLLExpressCompany;
    @BindView(R.id.Et_expressNum)
    EditText mEtExpressNum;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;
    @BindView(R.id.Tv_authenticatePoint)
    TextView mTvAuthenticatePoint;
    @BindView(R.id.Tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.Tv_fullAddress)
    TextView mTvFullAddress;
    @BindView(R.id.Tv_userName)
    TextView mTvUserName;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_expressCompany)
    TextView mTvExpressCompany;
    @BindView(R.id.Tv_authenticateTime)
    TextView mTvAuthenticateTime;

    /**
     * Created on the first courier-row click and reused afterwards, so its submit listener is
     * attached only once.
     */
    SelectLogisticsDialog mLogisticsDialog;

    private String mId;     //拍品id
    /**
     * Both start as empty strings, so the Done check reports a missing courier until the dialog
     * callback has set expressId.
     */
    private String sExpressNum = "";
    private String expressId = "";

    /**
     * The id is the only extra passed; initView finishes the screen with a toast when
     * Utils.isEmpty rejects it.
     */
    public static void startToActivity(Context context, String id) {
        context.startActivity(new Intent(context, SendingGoodsActivity.class)
                .putExtra("id", id)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sending_goods);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("寄货");
        mId = getIntent().getStringExtra("id");
        // Without an id neither request can be built; the return stops the sending-info request
        // from being sent after finish.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("淘品id为空");
            finish();
            return;
        }

        RqId rqId = new RqId();
        rqId.setId(mId);
        // The reply is handled in onReceivedData under Api_AuctionManagerGetSendingInfo; no
        // loading state is shown for this request.
        RetrofitService.getInstance().AuctionManagerGetSendingInfo(this, rqId);
    }


    @OnClick({R.id.LL_expressCompany, R.id.Tv_Done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_expressCompany:
                if (mLogisticsDialog == null) {
                    mLogisticsDialog = new SelectLogisticsDialog(this);
                    mLogisticsDialog.setOnSubmitClickListener(new SelectLogisticsDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String id, String txt) {
                            // Dismisses first, then records the selection: the id is what gets
                            // submitted, while the text is only shown in the courier row.
                            mLogisticsDialog.dismiss();
                            expressId = id;
                            mTvExpressCompany.setText(txt);
                        }
                    });
                }
                mLogisticsDialog.show();
                break;
            case R.id.Tv_Done:
                // Read at click time and trimmed, so surrounding spaces are neither checked nor
                // submitted.
                sExpressNum = mEtExpressNum.getText().toString().trim();
                // The courier is checked before the number, so with both missing only the courier
                // prompt appears.
                if (Utils.isEmpty(expressId)) {
                    ToastUtils.showToastCenter("请选择物流公司");
                    return;
                }
                if (Utils.isEmpty(sExpressNum)) {
                    ToastUtils.showToastCenter("请输入快递单号");
                    return;
                }
                RqSubmitExpress express = new RqSubmitExpress();
                express.setExpressId(expressId);
                express.setExpressNum(sExpressNum);
                express.setId(mId);
                // The loading state stays up until the submit reply reaches onReceivedData, which
                // dismisses it.
                showStatusLoading();
                RetrofitService.getInstance().AuctionManagerSubmitExpress(this, express);
                break;
        }
    }

    @Override
    public void onRequestEnd(int API_id, Object objData) {
    }

    @Override
    public void onReceivedData(int API_id, Object objData, int responseCode) {
        // Only the submit request shows loading, so only this branch dismisses it. The server's
        // reason is shown either way, and the screen closes only when error_code is "SUCCESS",
        // otherwise staying open for another attempt.
        if (API_id == RetrofitService.Api_AuctionManagerSubmitExpress) {
            BaseResult bResult = (BaseResult) objData;
            dismissLoading();
            ToastUtils.showToastCenter(bResult.getReason());
            if ("SUCCESS".equals(bResult.getError_code()))
                finish();
        } else if (API_id == RetrofitService.Api_AuctionManagerGetSendingInfo) {
            SendingInfo bResult = (SendingInfo) objData;
            // On any other error_code the views keep their layout defaults.
            if ("SUCCESS".equals(bResult.getError_code())) {
                SendingInfo.ResultBean.InfoBean info = bResult.getResult().getInfo();
                // Both labels are five characters long including the full-width colon, for example
                // "当前价格：", so the 0 to 5 span covers just the label and not the value that
                // follows.
                mTvBuyPrice.setText(Utils.SpanTxtColor(0, 5, String.format("当前价格：￥%s", info.getBuyPrice()), Color.parseColor("#333333")));
                mTvBidTimes.setText(Utils.SpanTxtColor(0, 5, String.format("出价次数：%s", info.getBidTimes()), Color.parseColor("#333333")));
                GlideUtils.setImg(MyApp.context, info.getPicture(), mImgPic);
                // A lot with no label shows its plain name; otherwise UiUtils.setLabelText builds
                // the title from the label and the name.
                if (Utils.isEmpty(info.getLabel())) {
                    mTvTitles.setText(info.getName());
                } else {
                    mTvTitles.setText(UiUtils.setLabelText(this, info.getLabel(), info.getName()));
                }
                mTvUserName.setText(bResult.getResult().getAddressInfo().getName());
                mTvTelephone.setText(bResult.getResult().getAddressInfo().getTelephone());
                mTvFullAddress.setText(bResult.getResult().getAddressInfo().getFullAddress());
                String points = bResult.getResult().getAuthenticatePoint();
                // Only "1" and "2" have texts; any other value leaves the view's text as it was.
                switch (points) {
                    case "1":
                        mTvAuthenticatePoint.setText("总仓鉴定");
                        break;
                    case "2":
                        mTvAuthenticatePoint.setText("体验中心鉴定");
                        break;
                }
            }
        }
    }
}
