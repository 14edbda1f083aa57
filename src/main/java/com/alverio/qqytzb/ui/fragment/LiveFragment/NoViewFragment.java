/*
 * Fragment that shows the fragment_no_view layout with no bound views or behaviour of its own:
 * onCreateView returns the base class's view unchanged, and the resume and initView hooks do
 * nothing.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseFragment;

public class NoViewFragment extends BaseFragment {
    /**
     * Attaches an empty Bundle so getArguments returns a non-null value from the start.
     */
    public static NoViewFragment newInstance() {
        Bundle bundle = new Bundle();
        NoViewFragment fragment = new NoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_no_view;
    }

    @Override
    public void initView() {

    }

}
