/*
 * Shows a buy-on-behalf list in a recycler view placed inside a refresh layout. initView creates
 * the adapter, attaches it, and calls getData starting from page 1.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.MyBuyOnBehalfAdapter;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

/**
 * 求代购
 */
public class MyBuyingOnBehalfFragment extends BaseFragment {

    /**
     * Both views are filled by the companion binding class, so the layout must contain the
     * Rv_Buying and Srf ids.
     */
    @BindView(R.id.Rv_Buying)
    EmptyRecyclerView mRvBuying;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;


    public static MyBuyingOnBehalfFragment newInstance() {
        Bundle args = new Bundle();
        MyBuyingOnBehalfFragment fragment = new MyBuyingOnBehalfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created fresh on each initView call with the fragment's context.
     */
    MyBuyOnBehalfAdapter mBuyOnBehalfAdapter;

    @Override
    public int getlayout() {
        return R.layout.fragment_my_buying_on_behalf;
    }

    @Override
    public void FragmentOnResume() {

    }

    /**
     * Reset to 1 in initView before the first getData call.
     */
    private int page = 1;

    @Override
    public void initView() {
        mBuyOnBehalfAdapter = new MyBuyOnBehalfAdapter(mContext);
        mRvBuying.setAdapter(mBuyOnBehalfAdapter);
        page = 1;
        getData(page);
    }

    // No request is made here yet
    private void getData(int page) {
    }


}
