/*
 * A search screen that shows hot keywords and saved history, and runs a search in two tabs. At
 * start, initView asks for the hot keywords and fills the history labels. Typing a query and
 * pressing search, or tapping a hot or history label, sends the same keyword to both the goods and
 * store fragments and swaps the empty panel for the results panel. History is read and written
 * through GreenDaoUtils only while both storage permissions are held, and they are requested
 * otherwise. Hot keywords arrive later through onReceivedData, because the activity is the
 * HttpEngine.DataListener for that request.
 */
package com.alverio.qqytzb.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.donkingliang.labels.LabelsView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.SearchShow;
import com.alverio.qqytzb.bean.greendao.SearchHistroy;
import com.alverio.qqytzb.greenDao.GreenDaoUtils;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.fragment.search.SearchGoodsFragment;
import com.alverio.qqytzb.ui.fragment.search.SearchStoreFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.Tv_Cancel)
    TextView mTvCancel;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.LL_Empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.label_history)
    LabelsView mLabelHistory;
    @BindView(R.id.Search_xTab)
    XTabLayout mSearchXTab;
    @BindView(R.id.Search_Vp)
    ViewPager mSearchVp;
    @BindView(R.id.LL_Search)
    LinearLayout mLLSearch;
    /**
     * Both fragments are kept so that each search path can give them the same keyword; initView
     * sets them before any listener is attached.
     */
    private SearchGoodsFragment mGoodsFragment;
    private SearchStoreFragment mStoreFragment;
    @BindView(R.id.Img_clear)
    ImageView mImgClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取热门搜索
        RetrofitService.getInstance().SearchShow(this);

        //创建两个Fragment
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Fragments are added in the same order as titles, so index 0 is goods under the first
        // title and index 1 is store under the second.
        mGoodsFragment = SearchGoodsFragment.newInstance();
        fragments.add(mGoodsFragment);
        mStoreFragment = SearchStoreFragment.newInstance();
        fragments.add(mStoreFragment);
        //创建标题
        String[] titles = {"商品", "店铺"};
        //创建适配器并设置Fragment
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(),
                fragments, titles);
        //关联相应标签
        mSearchVp.setAdapter(adapter);
        // Runs after setAdapter so the tabs can take their titles and count from the adapter.
        mSearchXTab.setupWithViewPager(mSearchVp);



        //监听输入文字的确定
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions fall through
                // unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = v.getText().toString().trim();
                    // An empty query is not stored in history, but it still goes to both fragments
                    // and still shows the results panel.
                    if (!Utils.isEmpty(s)) {
                        //保存到搜索历史
                        add(s);
                    }
                    mGoodsFragment.setKeyWords(s);
                    mStoreFragment.setKeyWords(s);
                    mLLEmpty.setVisibility(View.GONE);
                    mLLSearch.setVisibility(View.VISIBLE);
                    //隐藏键盘操作
                    KeyboardUtils.hideSoftInput(SearchActivity.this);
                }
                // Returning false lets the default editor handling run after this one.
                return false;
            }
        });
        //监听热门值的点击
        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A hot-keyword tap is saved to history and copied into the input box, so it
                // behaves like a typed search except that the keyboard is not hidden.
                String s = label.getText().toString().trim();
                //保存到搜索历史
                add(s);

                mEtInput.setText(s);
                mGoodsFragment.setKeyWords(s);
                mStoreFragment.setKeyWords(s);
                mLLEmpty.setVisibility(View.GONE);
                mLLSearch.setVisibility(View.VISIBLE);
            }
        });
        //监听记录值的点击
        mLabelHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A history tap does not call add, so the entry is not written again; otherwise it
                // matches the hot-keyword path.
                String s = label.getText().toString().trim();
                mEtInput.setText(s);
                mGoodsFragment.setKeyWords(s);
                mStoreFragment.setKeyWords(s);
                mLLEmpty.setVisibility(View.GONE);
                mLLSearch.setVisibility(View.VISIBLE);
            }
        });
        //显示历史记录
        showHistory();
    }

    /**
     * 显示搜索历史
     */
    private void showHistory() {
        // Both storage permissions must be held. If they are, the history is bound at once. If
        // not, a request is made and the same binding runs in the grant callback. On denial the
        // history labels are left as they were.
        boolean b = XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        if (b) {
            List<SearchHistroy> histroyList = GreenDaoUtils.show();
            mLabelHistory.setLabels(histroyList,
                    new LabelsView.LabelTextProvider<SearchHistroy>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position,
                                                         SearchHistroy data) {
                            // Each label shows the stored entry's value.
                            return data.getValue();
                        }
                    });
            for (SearchHistroy searchHistroy : histroyList) {
                Log.d("搜索历史", searchHistroy.getValue() + "   ==");

            }
        } else {
            // The request is asynchronous, so the labels are filled only when hasPermission is
            // called back.
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            List<SearchHistroy> histroyList = GreenDaoUtils.show();
                            mLabelHistory.setLabels(histroyList,
                                    new LabelsView.LabelTextProvider<SearchHistroy>() {
                                        @Override
                                        public CharSequence getLabelText(TextView label,
                                                                         int position,
                                                                         SearchHistroy data) {
                                            return data.getValue();
                                        }
                                    });
                            for (SearchHistroy searchHistroy : histroyList) {
                                Log.d("搜索历史", searchHistroy.getValue() + "   ==");

                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // After a denial the user is sent to the app's permission settings;
                            // history appears only the next time showHistory runs, for example
                            // after the clear icon is pressed.
                            ToastUtils.showToastCenter("请打开存储权限");
                            XXPermissions.gotoPermissionSettings(SearchActivity.this);
                        }

                    });
        }

    }

    /**
     * Saves one keyword under the same permission rule as showHistory. When permission has to be
     * requested, the value is saved only once the grant arrives; on denial it is dropped and
     * settings are opened without a toast. The history labels are not refreshed here, so a new
     * entry shows only after showHistory runs again.
     */
    private void add(String value) {
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            GreenDaoUtils.add(value);

        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            GreenDaoUtils.add(value);

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            XXPermissions.gotoPermissionSettings(SearchActivity.this);
                        }
                    });
        }
    }

    @Override
    public void onReceivedData(int requestId, Object response, int time) {
        // Only the hot-keyword reply is handled; replies for other request ids are ignored.
        if (requestId == RetrofitService.Api_SearchShow) {
            SearchShow searchShow = (SearchShow) response;
            // Any error code other than "SUCCESS" leaves the hot labels unchanged.
            if ("SUCCESS".equals(searchShow.getError_code())) {
                mLabels.setLabels(searchShow.getResult().getHot());
            }
        }
    }

    /**
     * No work is needed when a request ends.
     */
    @Override
    public void onRequestEnd(int requestId, Object response) {

    }

    @OnClick({R.id.Img_clear, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_clear:
                // The labels are not cleared directly; showHistory re-reads the now empty store,
                // which may prompt for permission first.
                GreenDaoUtils.clear();
                showHistory();
                break;
            case R.id.Tv_Cancel:
                finish();
                break;
        }
    }
}
