package com.talbelix.kg.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A page: its layout is inflated and bound, then initView runs; FragmentOnResume runs each time
 * its screen comes back, hidden or not (the main screen's tabs handle their own showing).
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getlayout(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentOnResume();
    }

    public abstract int getlayout();

    public abstract void initView();

    public abstract void FragmentOnResume();

    /** Moves the view's content down by the status bar's height, for a page drawn under it. */
    protected void setHairBuffer(View view) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static boolean getNetStates() {
        return BaseActivity.getNetStates();
    }

    public static void showStatusLoading() {
        BaseActivity.showStatusLoading();
    }

    public static void dismissLoading() {
        BaseActivity.dismissLoading();
    }
}
