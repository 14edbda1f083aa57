/*
 * Shows a bottom-anchored consent notice with a tappable notice text and agree and decline
 * buttons. The layout is inflated and bound in the constructor, so the bound views exist before
 * show(), and onCreate only installs that prepared view. Tapping the notice asks RetrofitService
 * for the privacy text with this dialog as the data listener, and onReceivedData then opens
 * ContentActivity with the returned content. The two buttons only forward true or false to the
 * registered OnAgreeClickLisntener; the dialog never dismisses itself, so that listener owns
 * closing it.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

public class AgreementDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.Tv_NoAgree)
    SuperTextView mTvNoAgree;
    @BindView(R.id.Tv_Agree)
    SuperTextView mTvAgree;
    private View customView;
    String tips = "感谢您使用淘金族！为了帮助您安全使用产品和服务，在您同意并授权的基础上，我们可能会收集您的身份信息、联系信息、交易信息、位置信息、设备信息等。请您在使用前务必仔细阅读并透彻理解《淘金族隐私政策和用户协议》。";
    Context mContext;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        ButterKnife.bind(this,customView);
        setView();
        // The span range is counted back from the end of tips, from length-15 to length-1, so a
        // 100-character text gives 85 to 99; editing the tail of the string moves which characters
        // this range covers. The color is read through the context held in MyApp rather than
        // mContext.
        mTvTips.setText(Utils.SpanTxtColor(tips.length()-15,tips.length()-1, tips, MyApp.context.getResources().getColor( R.color.defaultcolor)));
    }

    private void setView() {
        // Outside taps no longer close the notice, but setCancelable is left alone, so the Back
        // key can still cancel it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow= getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp= dialogWindow.getAttributes();
        lp.width=  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onReceivedData(int method, Object data, int totalSize) {
        // Only the privacy response is handled; a reply whose error code isn't "SUCCESS" is
        // dropped without any feedback to the user.
        if(method== RetrofitService.Api_HomePrivacy){
            ContentBean mData=(ContentBean)data;
            if("SUCCESS".equals(mData.getError_code())){
                 ContentActivity.startToActivity(mContext,"隐私协议",mData.getResult().getContent());
            }
        }
    }

    @Override
    public void onRequestEnd(int method, Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Tv_tips, R.id.Tv_NoAgree, R.id.Tv_Agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_tips:
                RetrofitService.getInstance().HomePrivacy(this);
                break;
            case R.id.Tv_NoAgree:
                if(mOnAgreeClickLisntener!=null){
                    mOnAgreeClickLisntener.OnClickListener(false);
                }
                break;
            case R.id.Tv_Agree:
                if(mOnAgreeClickLisntener!=null){
                    mOnAgreeClickLisntener.OnClickListener(true);
                }
                break;
        }
    }
    OnAgreeClickLisntener mOnAgreeClickLisntener;
    public interface OnAgreeClickLisntener{
        void OnClickListener(boolean bool);
    }
    public void setOnAgreeClickLisntener(OnAgreeClickLisntener listener){
        mOnAgreeClickLisntener=listener;
    }
}
