/*
 * Shows two tabbed pages, a DynamicFragment and a CourseFragment, in a ViewPager linked to a tab
 * bar. initView fills tabList and fragments in step, reusing any page fragment already registered
 * under the pager's switcher tag. It then hands both lists to PageTwoAdapter and links the tab bar
 * to the pager. The adapter holds those same list objects, so its writes also show in this
 * fragment's fields.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment {


    @BindView(R.id.orderlayout)
    XTabLayout orderlayout;
    @BindView(R.id.vp_zrq)
    ViewPager vpOrder;
    @BindView(R.id.Tv_Title)
    TextView mTvTitle;

    /**
     * Tab titles are index-aligned with fragments. The adapter reads a title for every position it
     * counts, so both lists need the same length.
     */
    private List<String> tabList = new ArrayList<>();
    // 二、准备FragmentList
    private List<Fragment> fragments = new ArrayList<>();

    public static CircleFragment newInstance() {
        Bundle bundle = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        setHairBuffer(mTvTitle);
        initDate();
    }

    private void initDate() {
        //准备TabList
        tabList.add("动态");
        tabList.add("族人课堂");
        //准备FragmentList
        fragments.add(instantiateFragment(vpOrder, 0, DynamicFragment.newInstance(0)));
        fragments.add(instantiateFragment(vpOrder, 1, CourseFragment.newInstance()));
        PageTwoAdapter adapter = new PageTwoAdapter(getChildFragmentManager(), fragments, tabList);
        vpOrder.setAdapter(adapter);
        // 2 matches the two entries added to tabList above.
        orderlayout.setxTabDisplayNum(2);
        orderlayout.setupWithViewPager(vpOrder);
    }

    /**
     * Builds the tag "android:switcher:" + pager id + ":" + position, e.g.
     * "android:switcher:<id>:1" for the second page. It searches the activity's fragment manager
     * when attached, otherwise the child manager, and returns the fragment found or, when there is
     * none, the one passed in.
     */
    private Fragment instantiateFragment(ViewPager container, int position,
            BaseFragment fragment) {
        Fragment result = null;
        String name = "android:switcher:" + container.getId() + ":" + position;
        if (getActivity() != null) {
            result = getActivity().getSupportFragmentManager().findFragmentByTag(
                    name);
        } else {
            result = getChildFragmentManager().findFragmentByTag(name);
        }
        return result == null ? fragment : result;
    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_circle;
    }

    /**
     * This pager adapter works over the caller's lists, not copies, and getCount follows
     * fragments.size().
     */
    private class PageTwoAdapter extends FragmentStatePagerAdapter {
        List<String> titles = null;
        // 三、定义FragmentList（存放所有创建好的页面）
        List<Fragment> fragments;

        public PageTwoAdapter(FragmentManager fm, List<Fragment> listFragment,
                List<String> titleList) {
            super(fm);
            this.fragments = listFragment;
            this.titles = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        //展示title
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may hand back a fragment other than the list entry, such as one it already
            // holds for that position. Writing it into the list keeps getItem and
            // getRegisteredFragment pointing at the instance actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container,
                    position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                Object object) {
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }
}
