/*
 * Shows a bottom-anchored, full-width list of goods linked to a live session, fetched from the
 * server each time the dialog is asked to show. Callers set liveId (and anchorId) first. show()
 * only starts the LiveWareList request, and onReceivedData opens the window once a successful,
 * non-empty list arrives, filling the adapter and putting the count in the title. The adapter gets
 * the same ids through the setters, and tapping an item or the close icon dismisses the dialog.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRelationGoodsAdapter;
import com.alverio.qqytzb.bean.LiveWareList;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 关联商品
 */
public class RelationGoodsDialog extends Dialog implements HttpEngine.DataListener {

    @BindView(R.id.Tv_Title)
    TextView mTvTitle;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Rv_RelationGoods)
    EmptyRecyclerView mRvRelationGoods;
    /**
     * Sent as the request key in getData; while it is empty, show() does nothing.
     */
    public String liveId = "";
    public String anchorId = "";
    /**
     * mContext 上下文
     */
    Context mContext;
    /**
     * customView 自定义布局
     */
    private View customView;
    /**
     * Receives the list and both ids; its item click closes this dialog.
     */
    LiveRelationGoodsAdapter mGoodsAdapter;

    public RelationGoodsDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        // Inflated with no parent so ButterKnife can bind the fields now, while the view becomes
        // the window content only later, in onCreate.
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_relationgoods, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    /**
     * Stores the id for getData and forwards it to the adapter built in the constructor.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
        if (null != mGoodsAdapter) {
            mGoodsAdapter.setLiveId(liveId);
        }
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
        if (null != mGoodsAdapter) {
            mGoodsAdapter.setAnchorId(anchorId);
        }
    }

    /**
     * Does nothing when liveId is empty; otherwise the reply comes back through onReceivedData,
     * with this dialog as the listener.
     */
    public void getData() {
        if (!Utils.isEmpty(liveId)) {
            RqLiveId id = new RqLiveId();
            id.setLiveId(liveId);
            RetrofitService.getInstance().LiveWareList(this, id);
        }
    }

    /**
     * 先请求商品列表，有数据后才真正显示
     */
    @Override
    public void show() {
        // Each call sends a new request. If liveId is empty or the reply is unusable, the dialog
        // never appears.
        getData();
    }

    private void initView() {
        mGoodsAdapter = new LiveRelationGoodsAdapter(mContext);
        mRvRelationGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new LiveRelationGoodsAdapter.OnItemClickListener() {
            @Override
            public void itemClick() {
                dismiss();
            }
        });
    }

    private void setView() {
        // Runs in the constructor, before the first show, so the window slides with AnimBottom and
        // spans the screen width at the bottom edge.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate on its first show, so the prebound customView becomes content only
        // at that point.
        setContentView(customView);
    }

    @OnClick(R.id.Img_Close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onReceivedData(int api, Object result, int taskIndex) {
        // Replies for other api codes are ignored.
        if (api == RetrofitService.Api_LiveWareList) {
            LiveWareList wareList = (LiveWareList) result;
            // Any error_code other than SUCCESS is dropped silently, with no toast and no window.
            if ("SUCCESS".equals(wareList.getError_code())) {
                if (wareList.getResult().size() > 0) {
                    mGoodsAdapter.setList(wareList.getResult());
                    // For example, three goods give the title 关联商品 3.
                    mTvTitle.setText(String.format("关联商品 %d", wareList.getResult().size()));
                    // Calls Dialog.show directly, because this class's show() would only start
                    // another request.
                    super.show();
                } else {
                    // An empty list shows a centred toast instead of opening the dialog.
                    ToastUtils.showToastCenter("关联商品为空");
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object result) {

    }
}
