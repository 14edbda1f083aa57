/*
 * Shows a shop name and an introduction text in a fragment whose layout id comes from getlayout.
 * onCreateView takes the view returned by the base class and binds the two text fields to it
 * through ButterKnife. Because of that, setData only works after view creation; if it is called
 * earlier, the fields are still null and it throws.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseFragment;

public class IntroductionFragment extends BaseFragment {
    @BindView(R.id.Tv_liveIntroduction)
    TextView mTvLiveIntroduction;
    @BindView(R.id.Tv_shopName)
    SuperTextView mTvShopName;

    public static IntroductionFragment newInstance() {
        Bundle bundle = new Bundle();
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Appending an empty string turns a null argument into the text "null" instead of passing null
     * to setText; for example setData(null, "Hi") shows "null" as the shop name.
     */
    public void setData(String shopname, String introduction) {
        mTvLiveIntroduction.setText(introduction + "");
        mTvShopName.setText(shopname + "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void initView() {

    }

}
