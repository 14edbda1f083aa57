/*
 * Bottom-anchored dialog for sending a live-room chat message. The user either taps a preset
 * phrase from the list or types text and presses the keyboard's send action. The constructor
 * inflates the layout, binds the fields, sets up the window and fills the list, and onCreate
 * installs the inflated view as the content. Both send paths clear the input, pass the text to the
 * listener when one is set, hide the keyboard and close the dialog. show() focuses the input and
 * opens the keyboard after a delay, and dismiss() always hides it.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.util.KeyboardUtils;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.ParMsgAdapter;
import com.alverio.qqytzb.bean.LiveDetail;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.List;

/**
 * 直播间发送消息弹框
 */

public class LiveSendMsgDialog extends Dialog {
    @BindView(R.id.Rv_par)
    EmptyRecyclerView mRvPar;
    @BindView(R.id.LL_Msg)
    LinearLayout mLLMsg;
    @BindView(R.id.Et_msg)
    EditText mEtMsg;
    private View customView;
    Context mContext;
    ParMsgAdapter mParMsgAdapter;
    /**
     * Preset phrases passed in by the caller and handed to the adapter in initView.
     */
    private final List<LiveDetail.ResultBean.ParListBean> mPar_list;
    public LiveSendMsgDialog(@NonNull Context context, List<LiveDetail.ResultBean.ParListBean> par_list) {
        super(context, R.style.MyDialog);
        this.mContext = context;
         customView = LayoutInflater.from(context).inflate(R.layout.dialog_sendmsg, null);
        // Binding has to happen before initView, which uses mRvPar and mEtMsg.
        ButterKnife.bind(this, customView);
        mPar_list = par_list;
        setView();
        initView();
    }
    /**
     * May be null. In that case the chosen text is not delivered anywhere, but the dialog still
     * closes.
     */
    onSendMsgListener mOnSendMsgListener;

    public void setOnSendMsgListener(onSendMsgListener onSendMsgListener) {
        mOnSendMsgListener = onSendMsgListener;
    }

    private void initView() {
        mParMsgAdapter = new ParMsgAdapter(mContext);
        mRvPar.setAdapter(mParMsgAdapter);
        mParMsgAdapter.setList(mPar_list);
        mParMsgAdapter.setOnItemClickListener(new ParMsgAdapter.onItemClickListener() {
            @Override
            public void OnItem(String sMsg) {
                Log.e("点击的消息", sMsg);
                // The input is cleared only when a listener receives the message.
                if (mOnSendMsgListener!=null){
                    mEtMsg.setText("");
                    mOnSendMsgListener.sendMsg(sMsg);
                }
                KeyboardUtils.hideSoftInput(mEtMsg);
                dismiss();
            }
        });
        mEtMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND is handled. Every other action returns false so the editor
                // falls back to its default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        // Surrounding spaces are trimmed, so "  hi " is sent as "hi", and input
                        // made only of spaces becomes empty before the check.
                        sMsg = v.getText().toString().trim();
                        if (Utils.isEmpty(sMsg)) {
                            ToastUtils.showToastCenter("请输入文字");
                            // Returning true consumes the action, so the dialog stays open with
                            // the toast shown.
                            return true;
                        }
                        else {
                            if (mOnSendMsgListener!=null){
                                mEtMsg.setText("");
                                mOnSendMsgListener.sendMsg(sMsg);
                            }
                            KeyboardUtils.hideSoftInput(mEtMsg);
                            dismiss();
                        }

                        break;
                }
                // A successful send also returns false after the dialog has been dismissed.
                return false;
            }
        });
    }

    /**
     * Last text read from the input by the send action. It is written only by the editor handler.
     */
    private String sMsg;

    @Override
    public void show() {
        // Making the field focusable in both modes lets requestFocus take effect before the
        // keyboard is shown.
        mEtMsg.setFocusable(true);
        mEtMsg.setFocusableInTouchMode(true);
        mEtMsg.requestFocus();
        // The keyboard is shown 500 ms later on the main thread, giving the window time to appear
        // and take focus. super.show() runs at once without waiting.
        mEtMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEtMsg);
            }
        }, 500);
        super.show();

    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers every way the dialog closes, including the back key and
        // outside taps.
        KeyboardUtils.hideSoftInput(mEtMsg);
        super.dismiss();
    }

    private void setView() {
        // This runs from the constructor, so the window settings are applied before the dialog is
        // first shown: full width, content height, bottom gravity and a bottom animation style.
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * Callback that receives the text chosen or typed by the user.
     */
    public interface onSendMsgListener {
        void sendMsg(String msg);
    }
}
