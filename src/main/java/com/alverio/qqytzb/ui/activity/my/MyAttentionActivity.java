/*
 * Shows the user's followed friends, anchors and stores as three tabs over a ViewPager. onCreate
 * inflates the layout and binds the views, and initView then builds the pager. It reuses fragments
 * that the FragmentManager already holds under a pager tag, so a recreated screen does not add
 * duplicates. The page adapter is also published in a static field that onDestroy clears only when
 * it still belongs to this instance.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.MyAttentionAnchorsFragment;
import com.alverio.qqytzb.ui.fragment.MyAttentionFriendsFragment;
import com.alverio.qqytzb.ui.fragment.MyAttentionStoresFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

public class MyAttentionActivity extends BaseActivity {
    @BindView(R.id.Attention_xTab)
    XTabLayout mAttentionXTab;
    @BindView(R.id.Attention_Vp)
    ViewPager mAttentionVp;

    /**
     * This is static and reassigned on every initView, so it holds the adapter of the screen built
     * most recently until that screen is destroyed.
     */
    public static MyViewPagerTitleAdapter mTitleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The check keeps an older instance being destroyed from clearing the adapter of a newer
        // instance that has already replaced the static field.
        if (mAttentionVp != null && mTitleAdapter == mAttentionVp.getAdapter()) {
            mTitleAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        setTitleText("我的关注");

        ArrayList<BaseFragment> fragments = new ArrayList<>();

        // Each position asks the FragmentManager first, so the newInstance fragment is used only
        // when no fragment is stored for that slot yet.
        fragments.add(instantiateFragment(mAttentionVp, 0, MyAttentionFriendsFragment.newInstance()));
        fragments.add(instantiateFragment(mAttentionVp, 1, MyAttentionAnchorsFragment.newInstance()));
        fragments.add(instantiateFragment(mAttentionVp, 2, MyAttentionStoresFragment.newInstance()));

        // The titles line up with the fragments by index, and every count starts at zero.
        String[] titles = {"关注的淘友(0)", "关注的主播(0)", "关注的店铺(0)"};

        mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, titles);
        mAttentionVp.setAdapter(mTitleAdapter);
        mAttentionXTab.setupWithViewPager(mAttentionVp);

        // With three pages, a limit of 3 keeps every tab's fragment alive while the user switches
        // between them.
        mAttentionVp.setOffscreenPageLimit(3);
    }

    // Reuses a fragment the pager adapter already attached under its default tag, if any.
    private BaseFragment instantiateFragment(ViewPager container, int position, BaseFragment defaultFragment) {
        // This is the tag format FragmentPagerAdapter uses. For example, if the pager's id were
        // 42, position 1 would give "android:switcher:42:1".
        String defaultTag = "android:switcher:" + container.getId() + ":" + position;
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(defaultTag);
        if (currentFragment == null) {
            currentFragment = defaultFragment;
        }
        return currentFragment;
    }
}
