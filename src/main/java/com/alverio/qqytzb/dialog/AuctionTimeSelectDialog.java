/*
 * Lets the user pick an auction slot and one delay option, then hands the result to
 * OnItemClickListener. The constructor inflates and binds the layout, sets up TimeSelectDayAdapter
 * and immediately requests the slot list; onReceivedData puts a delay-options row at index 0 and
 * gives the list to the adapter. On Done, the selection counters held as class-level state in
 * TimeSelectDayAdapter are checked, the delay is read from row 0, and the chosen day and hour are
 * turned into epoch time for the listener.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.TimeSelectDayAdapter;
import com.alverio.qqytzb.bean.AuctionTimeSelect;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class AuctionTimeSelectDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Rv_TimeSelect)
    EmptyRecyclerView mRvTimeSelect;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;
    private View customView;
    Context mContext;
    /**
     * Last parsed slot response; the adapter's list is taken from its date list after the delay
     * row is prepended.
     */
    private AuctionTimeSelect mTimeSelect;

    public static DateFormat DEFAULT_FORMAT = new SimpleDateFormat("HH:mm");
    /**
     * Formats the chosen slot into the display string passed to the listener as time.
     */
    public static DateFormat DAY_FORMAT = new SimpleDateFormat("MM月dd日 HH:mm");
    String auctionTimeExtend = "";
    TimeSelectDayAdapter mDayAdapter;

    public AuctionTimeSelectDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_auction_time_select, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {
        mDayAdapter = new TimeSelectDayAdapter(mContext);
        mRvTimeSelect.setAdapter(mDayAdapter);
        mDayAdapter.setOnItemClickListener(new TimeSelectDayAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int index, int position) {

            }
        });
        //获取时间列表
        getTimeSelect();
    }

    @OnClick(R.id.Tv_Done)
    public void onViewClicked() {
        Log.d("选择的时间", TimeSelectDayAdapter.checkCount + " " + TimeSelectDayAdapter.mDayPosition + " " + TimeSelectDayAdapter.mHourPosition);
        // checkCount, mDayPosition and mHourPosition are read from the adapter class, so they are
        // shared by every adapter instance; exactly two ticks are required before the delay row is
        // even looked at.
        if (TimeSelectDayAdapter.checkCount != 2) {
            ToastUtils.showToastCenter("请分别选择两个时间点");
            return;
        }

        // checkedCount counts checked entries only in row 0, the extension row, and timeExtend ends up as the
        // last one found. The check repeats on every pass with that same count, so exactly one
        // extension value must be ticked.
        int checkedCount = 0;
        String timeExtend = "";
        for (int i = 0; i < mDayAdapter.getList().size(); i++) {
            if (i == 0) {
                List<Boolean> timeChecks = mDayAdapter.getList().get(i).getTimeChecks();
                for (int j = 0; j < timeChecks.size(); j++) {
                    if (timeChecks.get(j)) {
                        checkedCount++;
                        timeExtend = mDayAdapter.getList().get(i).getTimeList().get(j);
                    }
                }
            }

            if (checkedCount != 1 ){
                ToastUtils.showToastCenter("请选择一个延迟参淘时间");
                return;
            }
        }

        // The date is parsed as seconds and the hour from the first two characters of the time
        // text, so minutes are ignored. Example: date "86400" with time "14:30" gives 86,400,000 +
        // 14 × 3,600,000 = 136,800,000 ms, and the listener gets 136800 seconds. mDayPosition
        // indexes the same list that holds the delay row at 0.
        long selectTime = Long.parseLong(mDayAdapter.getList().get(mDayAdapter.mDayPosition).getDate()) * 1000
                + 60 * 60 * 1000 * Long.parseLong(mDayAdapter.getList().get(mDayAdapter.mDayPosition).getTimeList().get(mDayAdapter.mHourPosition).substring(0, 2));
        String time = TimeUtils.millis2String(selectTime, DAY_FORMAT);
        Log.d("时间", selectTime + "  " + time + " " +timeExtend);
        // The dialog stays open after notifying; closing it is left to the listener.
        if(mOnItemClickListener!=null){
            mOnItemClickListener.OnItemClick(selectTime/1000,time,timeExtend);
        }
    }
    OnItemClickListener mOnItemClickListener;
    /**
     * Receives the slot in epoch seconds, its DAY_FORMAT text, and the single delay value taken
     * from row 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(long selectTime, String time,String timeExtend);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener=listener;
    }
    public void getTimeSelect() {
        RetrofitService.getInstance().AuctionTimeSelect(this);
    }

    /**
     * Full-width window pinned to the bottom edge, with the decor padding removed so the sheet
     * reaches both screen sides.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onReceivedData(int method, Object data, int totalSize) {
        if (method == RetrofitService.Api_AuctionTimeSelect) {
            mTimeSelect = (AuctionTimeSelect) data;
            if ("SUCCESS".equals(mTimeSelect.getError_code())) {
                // A synthetic row labelled as the delay choice carries the server's extension
                // values as its time list; placing it at index 0 is what onViewClicked relies on
                // when it treats row 0 as the delay row. A reply that is not "SUCCESS" leaves the
                // adapter unchanged.
                AuctionTimeSelect.ResultBean.DateListBean auctionTime = new AuctionTimeSelect.ResultBean.DateListBean();
                auctionTime.setDate("延时参淘(分钟)");
                auctionTime.setTimeList(mTimeSelect.getResult().getAuctionTimeExtend());
                mTimeSelect.getResult().getDateList().add(0, auctionTime);
                mDayAdapter.setList(mTimeSelect.getResult().getDateList());
            }
        }
    }

    @Override
    public void onRequestEnd(int method, Object data) {

    }
}
