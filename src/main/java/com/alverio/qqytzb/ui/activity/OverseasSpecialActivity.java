/*
 * Shows a pager of overseas special entries, titled from the optional "title" extra. One
 * Api_OverseasLists request fills the adapter when its result reports success. The previous and
 * next buttons move the pager one page at a time and show a toast instead at either end. Both
 * buttons do nothing while the adapter is empty.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.OverseasSpecialAdapter;
import com.alverio.qqytzb.bean.OverseasSpecialList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 海淘专场
 */
public class OverseasSpecialActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.OverseasSpacialVp)
    ViewPager2 mOverseasSpacialVp;
    @BindView(R.id.Tv_Last)
    SuperTextView mTvLast;
    @BindView(R.id.Tv_Next)
    SuperTextView mTvNext;

    /**
     * An empty or missing title falls back to the default title set in initView.
     */
    public static void startToActivity(Context context, String title) {
        context.startActivity(new Intent(context, OverseasSpecialActivity.class).putExtra("title", title));
    }

    OverseasSpecialAdapter mOverseasSpecialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_special);
        ButterKnife.bind(this);
    }

    private String mTitle;

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        if (Utils.isEmpty(mTitle)) {
            setTitleText("海外专场");
        } else {
            setTitleText(mTitle);
        }
        mOverseasSpecialAdapter = new OverseasSpecialAdapter(this);
        mOverseasSpacialVp.setAdapter(mOverseasSpecialAdapter);
        // The page callback only logs the selected position. The buttons read the position from
        // the pager itself.
        mOverseasSpacialVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                Log.d("Position", position + "  ");
            }
        });
        RetrofitService.getInstance().OverseasLists(this);
    }

    @Override
    public void onReceivedData(int api, Object object, int code) {
        // Only the list response is handled. A result that is not "SUCCESS" leaves the adapter
        // unchanged.
        if (api == RetrofitService.Api_OverseasLists) {
            OverseasSpecialList data = (OverseasSpecialList) object;
            if ("SUCCESS".equals(data.getError_code())) {
                mOverseasSpecialAdapter.setList(data.getResult().getLists());
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object object) {

    }

    @OnClick({R.id.Tv_Last, R.id.Tv_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Last:
                // With 3 pages, current item 0 shows the toast for the start, and current item 2
                // steps back to 1.
                if (mOverseasSpecialAdapter.getItemCount() > 0) {
                    if (mOverseasSpacialVp.getCurrentItem() == 0) {
                        ToastUtils.showToastCenter("前面没有更多了");
                    } else {
                        int currentItem = mOverseasSpacialVp.getCurrentItem();
                        currentItem--;
                        mOverseasSpacialVp.setCurrentItem(currentItem);
                    }
                }
                break;
            case R.id.Tv_Next:
                if (mOverseasSpecialAdapter.getItemCount() > 0) {
                    // The last index is itemCount - 1. With 3 pages, current item 2 shows the
                    // toast for the end, and items 0 or 1 advance by one.
                    if (mOverseasSpacialVp.getCurrentItem() == mOverseasSpecialAdapter.getItemCount() - 1) {
                        ToastUtils.showToastCenter("后面没有更多了");
                    } else {
                        int currentItem = mOverseasSpacialVp.getCurrentItem();
                        currentItem++;
                        mOverseasSpacialVp.setCurrentItem(currentItem);
                    }
                }
                break;
        }
    }
}
