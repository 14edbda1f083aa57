/*
 * Shows the message centre list. BaseActivity runs initView after the layout is set, and initView
 * builds the adapter and attaches the empty view. Each onResume asks RetrofitService for the home
 * messages, with this activity as the listener. onReceivedData then passes a successful reply's
 * list to the adapter, which replaces what the rows show.
 */
package com.alverio.qqytzb.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.MsgAdapter;
import com.alverio.qqytzb.bean.HomeMessage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The message centre: one row per kind of message with its unread count; a row opens that kind's
 * list.
 */
public class MessageActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Msg)
    EmptyRecyclerView mRvMsg;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    MsgAdapter mMsgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("消息中心");
        mMsgAdapter = new MsgAdapter(this);
        mRvMsg.setEmptyView(mEmptyView);
        mRvMsg.setAdapter(mMsgAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts change once messages are read, so they reload each time the screen shows.
        RetrofitService.getInstance().HomeMessage(this);
    }

    @Override
    public void onReceivedData(int type, Object data, int resultCode) {
        // One listener can serve several requests, so the type tells which reply this is, and
        // replies of any other type are ignored.
        if (type == RetrofitService.Api_HomeMessage) {
            HomeMessage message = (HomeMessage) data;
            // Any code other than "SUCCESS", null included, leaves the list as it was, so a failed
            // reload keeps the last counts on screen.
            if ("SUCCESS".equals(message.getError_code())) {
                mMsgAdapter.setList(message.getResult().getLists());
            }
        }
    }

    /**
     * Left empty because nothing needs undoing once a request ends.
     */
    @Override
    public void onRequestEnd(int type, Object data) {

    }
}
