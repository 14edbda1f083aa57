/*
 * Shows all jade styles and lets the user pick one good before moving on. initView fills
 * AllStyleAdapter from a FindWareGoodsList request, with this activity as the HttpEngine listener.
 * The adapter's check callback records the last chosen good and its style, and the Next tap passes
 * both to CreateFindGoodsActivity.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.selectstylegoods.AllStyleAdapter;
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

/**
 * 选择款式
 */
public class SelectJadeStyleActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_AllGoods)
    EmptyRecyclerView mRvAllGoods;
    @BindView(R.id.Tv_Next)
    SuperTextView mTvNext;

    AllStyleAdapter mStyleAdapter;
    /**
     * Both stay null until the adapter reports a check; after that they hold the last reported
     * pair.
     */
    private AllStyleGoods.ResultBean mStyleBean;
    private AllStyleGoods.ResultBean.ChildCateBean.GoodBean mGoodsBean;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, SelectJadeStyleActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_jade_style;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mStyleAdapter = new AllStyleAdapter(this);
        mRvAllGoods.setAdapter(mStyleAdapter);
        mStyleAdapter.setOnCheckListener(new AllStyleAdapter.OnCheckListener() {
            @Override
            public void checkData(AllStyleGoods.ResultBean.ChildCateBean.GoodBean GoodsBean, AllStyleGoods.ResultBean StyleBean) {
                mGoodsBean=GoodsBean;
                mStyleBean=StyleBean;
            }
        });

        getAllStyleGoods();

    }

    public void getAllStyleGoods() {
        // The loading state is cleared in onReceivedData for any response, or in onRequestEnd when
        // the id is Api_Error.
        showStatusLoading();
        RetrofitService.getInstance().FindWareGoodsList(this);
    }

    @Override
    public void onReceivedData(int i, Object o, int i1) {
        // Loading is dismissed before the id is checked, so a response for any request stops the
        // spinner.
        dismissLoading();
        if (i == RetrofitService.Api_FindWareGoodsList) {
            AllStyleGoods styleGoods = (AllStyleGoods) o;
            // A reply other than "SUCCESS" leaves the list as it was and shows nothing.
            if ("SUCCESS".equals(styleGoods.getError_code())) {
                mStyleAdapter.setList(styleGoods.getResult());
            }
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {
        if (i== RetrofitService.Api_Error){
            dismissLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.Tv_Next)
    public void onViewClicked() {
        // The adapter's static selectCount is also checked, so a pair left over from an earlier
        // check does not count once selectCount is back to zero.
        if (AllStyleAdapter.selectCount==0||mStyleBean==null||mGoodsBean==null){
            ToastUtils.showToastCenter("请选择一个款式");
            return;
        }
        CreateFindGoodsActivity.startToActivity(this,mStyleBean,mGoodsBean);
    }
}
