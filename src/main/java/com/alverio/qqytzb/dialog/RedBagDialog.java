/*
 * Shows a packet dialog that, when its open area is tapped, asks RetrofitService to claim the
 * packet whose id was set beforehand, with the dialog itself as the data listener. The reply
 * arrives in onReceivedData, which switches to the result background and shows either a success
 * panel with the count or an error panel with the reason. dismiss restores the starting layout, so
 * each later show begins with the open area visible again. A caller sets the id with
 * setRedPacketId before the user taps to open.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.GetRedPacket;
import com.alverio.qqytzb.bean.RequestBean.RqRedPacketId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

public class RedBagDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Img_bg)
    ImageView mImgBg;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.View_Open)
    View mViewOpen;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;

    @BindView(R.id.LL_Success)
    LinearLayout mLLSuccess;
    @BindView(R.id.Tv_Error)
    TextView mTvError;
    @BindView(R.id.LL_Error)
    LinearLayout mLLError;

    Context mContext;
    /**
     * While this stays empty, tapping the open area sends nothing.
     */
    public String mRedPacketId = "";

    public RedBagDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_redbag, null);
        ButterKnife.bind(this, customView);
        setView();
    }


    public void setRedPacketId(String redPacketId) {
        mRedPacketId = redPacketId;
    }

    /**
     * Only calls the superclass; no state is reset on show.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * The reset runs after every dismiss, including the one from the close button, hiding both
     * result panels and restoring the initial image and open area.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mLLSuccess.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        mImgBg.setImageResource(R.mipmap.hbtc_tc);
        mViewOpen.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the bottom-anchored dialogs, this sets no gravity and keeps the decor padding, so
     * only width and animation change.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    private View customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.View_Open, R.id.Img_Close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.View_Open:
                if (!Utils.isEmpty(mRedPacketId)){
                    RqRedPacketId request = new RqRedPacketId();
                    request.setRedPacketId(mRedPacketId);
                    // The dialog is the listener, so the reply comes back through onReceivedData
                    // with this api id.
                    RetrofitService.getInstance().LiveGetRedPacket(this, request);
                }
                break;
            case R.id.Img_Close:
                dismiss();
                break;
        }
    }

    @Override
    public void onReceivedData(int apiId, Object result, int status) {
        // Replies for any other api id are ignored.
        if (apiId == RetrofitService.Api_LiveGetRedPacket) {
            GetRedPacket packet = (GetRedPacket) result;
            // All three areas are hidden first, then exactly one result panel is shown, and the
            // open area stays hidden until dismiss.
            mImgBg.setImageResource(R.mipmap.hbtc_tc_result);
            mLLSuccess.setVisibility(View.GONE);
            mLLError.setVisibility(View.GONE);
            mViewOpen.setVisibility(View.GONE);
            // Calling equals on the literal also treats a null error code as a failure.
            if ("SUCCESS".equals(packet.getError_code())){
                mLLSuccess.setVisibility(View.VISIBLE);
                mTvCoins.setText(packet.getResult().getNums());
            }else {
                mLLError.setVisibility(View.VISIBLE);
                mTvError.setText(packet.getReason());
            }
        }
    }

    /**
     * Nothing needs doing when a request ends.
     */
    @Override
    public void onRequestEnd(int apiId, Object type) {

    }
}
