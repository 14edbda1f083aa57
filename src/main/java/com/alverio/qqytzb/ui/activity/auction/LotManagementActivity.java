/*
 * Shows the lot-management screen as four swipeable tabs, each a LotManagementFragment created
 * with its own argument string and linked to an XTabLayout. onCreate inflates the layout and binds
 * the tab layout and pager fields, and initView then builds the pager. A page listener sets the
 * title bar's right button text only on the last (draft) tab. That button's click handler reads
 * the text back to decide whether to empty the draft fragment's list.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.auction.LotManagementFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

/*
 * 拍品管理
 */
public class LotManagementActivity extends BaseActivity {


    @BindView(R.id.LotManagement_xTablayout)
    XTabLayout mLotManagementXTablayout;
    @BindView(R.id.LotManagement_Vp)
    ViewPager mLotManagementVp;

    /**
     * Keeps the draft-tab fragment so the right button can call emptyList on it; the other three
     * fragments are reachable only through the list passed to the adapter.
     */
    private LotManagementFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lot_management);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("淘品管理");

        // Fragments are added in the same order as the titles in strTitle, so the fragment created
        // with "0" sits at the last index, the one the page listener treats as the draft box.
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(LotManagementFragment.newInstance("1"));
        list.add(LotManagementFragment.newInstance("2"));
        list.add(LotManagementFragment.newInstance("4"));
        mFragment = LotManagementFragment.newInstance("0");
        list.add(mFragment);

        String[] strTitle = {"参淘中", "已截淘", "已失败", "草稿箱"};
        mLotManagementVp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, strTitle));
        mLotManagementXTablayout.setupWithViewPager(mLotManagementVp);
        mLotManagementVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // the draft box is the last tab
                if (position == strTitle.length-1){
                    // Setting an empty string on the other tabs also disables the click handler
                    // below, since it acts only when the text equals this label.
                    setRightBtn("清空草稿箱");
                }else
                    setRightBtn("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text is the only state shared with the page listener: on any tab but
                // the last it is empty, so the click returns here without touching a fragment.
                String rBtnTxt = getTvRightBtn().getText().toString().trim();
                if (!"清空草稿箱".equals(rBtnTxt))
                {
                    return;
                }
                if (mFragment!=null)
                {
                    mFragment.emptyList();
                }
            }
        });
    }
}
