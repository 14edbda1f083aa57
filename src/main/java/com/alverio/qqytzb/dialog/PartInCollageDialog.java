/*
 * A full-width, bottom-animated dialog for joining a group buy. On each show it requests details
 * for the order id given to setOrderId. A successful reply fills the header name, the member icon
 * list and a repeating countdown of places left and time left. The join button passes the order id
 * from that reply, not the one that was set, to OnJoinListener. The countdown timer runs from a
 * successful reply until dismiss, which stops it and drops it.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GroupUserIconAdapter;
import com.alverio.qqytzb.bean.CollageDetail;
import com.alverio.qqytzb.bean.RequestBean.RqOrderId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;

public class PartInCollageDialog extends Dialog implements HttpEngine.DataListener {
    /**
     * Holds the order id from the last successful detail reply. It stays empty until a reply
     * arrives, so a join click before then passes an empty string.
     */
    private String mOrderId = "";
    @BindView(R.id.Rv_UserIcon)
    EmptyRecyclerView mRvUserIcon;
    @BindView(R.id.Tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.Tv_lackPeoples_time)
    TextView mTvLackPeoplesTime;
    @BindView(R.id.Tv_joinPt)
    SuperTextView mTvJoinPt;
    GroupUserIconAdapter mIconAdapter;
    /**
     * Order id sent in the detail request. It must be set before show, because show sends the
     * request straight away.
     */
    String orderId = "";
    Context mContext;
    OnJoinListener mOnJoinListener;
    private View customView;

    /**
     * Views are bound to the inflated layout here, before the dialog is first shown, so the
     * adapter and window settings are ready early. onCreate later only installs this same view as
     * the content.
     */
    public PartInCollageDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_partin_collage, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Passes this dialog as the listener, so the reply comes back to onReceivedData.
     */
    public void getData() {
        RqOrderId rqOrderId = new RqOrderId();
        rqOrderId.setOrderId(orderId);
        RetrofitService.getInstance().CollageDetail(this, rqOrderId);
    }

    /**
     * Countdown for the current reply. It is null before a successful reply and after dismiss.
     */
    private CountDownTimerSupport mTimer;

    @OnClick(R.id.Tv_joinPt)
    public void onViewClicked() {
        if (mOnJoinListener != null) {
            mOnJoinListener.join(mOrderId);
        }
    }

    public void setOnJoinListener(OnJoinListener onJoinListener) {
        this.mOnJoinListener = onJoinListener;
    }

    private void initView() {
        mIconAdapter = new GroupUserIconAdapter(mContext);
        mRvUserIcon.setAdapter(mIconAdapter);
    }

    /**
     * Every show sends a new detail request, so reopening the dialog refreshes the members and the
     * countdown.
     */
    public void show() {
        super.show();
        getData();
    }

    /**
     * Clearing the decor padding and setting MATCH_PARENT width let the content span the whole
     * window width. No gravity is set here, unlike the two pay dialogs.
     */
    private void setView() {
        Window window = getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义布局
        setContentView(customView);
    }

    @Override
    public void onReceivedData(int type, Object obj, int requestId) {
        if (type == RetrofitService.Api_CollageDetail) {
            // The cast assumes this reply type always carries a CollageDetail. Any error code
            // other than SUCCESS leaves every view as it was.
            CollageDetail bean = (CollageDetail) obj;
            if ("SUCCESS".equals(bean.getError_code())) {
                CollageDetail.ResultBean result = bean.getResult();
                CollageDetail.ResultBean.InfoBean info = result.getInfo();
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        // Each tick works out the remaining time again from the limit time (in
                        // seconds, scaled to milliseconds) and the current clock, instead of
                        // subtracting a step, so skipped ticks cause no drift. For example, a
                        // limit of 100 with the clock at 40000 ms leaves 60000 ms.
                        long difference = Long.parseLong(info.getLimitTime()) * 1000 - TimeUtils.getNowMills();
                        if (difference > 0) {
                            String[] time = RxTimerUtil.getTime(difference);
                            mTvLackPeoplesTime.setText(String.format("仅剩%s个名额，%s:%s:%s后结束", info.getShortPeoples(), time[0], time[1], time[2]));
                        } else {
                            mTvLackPeoplesTime.setText("拼团活动结束");
                        }
                    }
                });
                mOrderId = bean.getResult().getInfo().getOrderId();
                // A reply that comes after dismiss starts no timer, as dismiss has already run.
                if (isShowing()) mTimer.start();
                // Only the first member in the list is named in the header. An empty list leaves
                // the nickname text unchanged.
                if (bean.getResult().getPeopleLists().size() > 0) {
                    mTvNickname.setText(String.format("参加%s的拼团", result.getPeopleLists().get(0).getNickname()));
                }
                // Both counts must be integer strings, or parseInt throws NumberFormatException.
                // They reach the adapter before the list itself does.
                mIconAdapter.setCollageLimit(Integer.parseInt(info.getPtPeoples()));
                mIconAdapter.setShortPeoples(Integer.parseInt(info.getShortPeoples()));
                mIconAdapter.setList(result.getPeopleLists());
            }
        }
    }

    @Override
    public void onRequestEnd(int type, Object obj) {

    }

    @Override
    public void dismiss() {
        // The timer is stopped after the window closes and then cleared. A later reply therefore
        // creates a fresh timer, and a second dismiss skips this block.
        super.dismiss();
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    /**
     * Receives the reply's order id when the join button is clicked.
     */
    public interface OnJoinListener {
        public void join(String orderId);
    }
}
