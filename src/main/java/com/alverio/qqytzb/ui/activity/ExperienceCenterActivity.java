/*
 * Shows a paged, filterable list fetched through RetrofitService, where the keyword box, three
 * sort tabs and pull-to-refresh all lead to getData. getData sends one list request built from the
 * current page, filter fields and keyword, and onReceivedData then replaces or appends the
 * adapter's rows depending on whether the refresh layout is loading more. The page counter and the
 * three filter fields are shared state, and setSelect, the refresh listener and the search action
 * reset them before each new first-page load. The title bar's right button starts a separate
 * status check, whose reply shows a message, shows a prompt dialog or opens the application
 * screen.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.ExperienceCenterAdapter;
import com.alverio.qqytzb.bean.ExperienceApplyInfo;
import com.alverio.qqytzb.bean.ExperienceList;
import com.alverio.qqytzb.bean.JewelApplyStatus;
import com.alverio.qqytzb.bean.RequestBean.RqExperienceList;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ExperienceCenterActivity extends BaseActivity implements HttpEngine.DataListener{
    /**
     * One progress overlay is shared by every request here; it is only created in initView, so the
     * show and dismiss helpers check it for null first.
     */
    public SVProgressHUD mSVProgressHUDs;
    @BindView(R.id.Rv_ExperienceCenter)
    EmptyRecyclerView mRvExperienceCenter;
    @BindView(R.id.Et_keyword)
    EditText mEtKeyword;
    @BindView(R.id.Tv_Recommend)
    TextView mTvRecommend;
    @BindView(R.id.Tv_distance)
    TextView mTvDistance;
    @BindView(R.id.Tv_Score)
    TextView mTvScore;
    @BindView(R.id.Ck_Score)
    CheckBox mCkScore;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.LL_Score)
    RelativeLayout mLLScore;

    private String mTitle;
    ExperienceCenterAdapter mCenterAdapter;
    /**
     * Current list page: it starts at 1, is incremented by load-more, is reset to 1 by refresh,
     * search and tab changes, and is stepped back when a load-more fails.
     */
    int page=1;
    /**
     * Filter values sent with each list request. setSelect resets all three to -1 and then sets
     * only the chosen one, so after its first call at most one of them differs from -1.
     */
    private int scoreOrder=-1;
    private int distanceOrder=-1;
    private int isRecommend=1;

    /**
     * Passes the title as the "title" extra; initView uses a fixed default title when
     * Utils.isEmpty reports it empty.
     */
    public static void startToActivity(Context context,String title){
        context.startActivity(new Intent(context,ExperienceCenterActivity.class).putExtra("title",title));
    }

    String words = "";
    /**
     * Built lazily on the first status reply of "-1" or "2" and reused afterwards, so its texts
     * and listener are set only once.
     */
    BuildBaseDialog mCheckProfressorDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_center);
        // initView dereferences the bound view fields, which stay null until this bind call has
        // run.
        ButterKnife.bind(this);



    }

    public void getLocation(String address) {
        Geocoder geocoder = new Geocoder(ExperienceCenterActivity.this, Locale.CHINA);
        List<Address> list = null;
        try {
            list = geocoder.getFromLocationName(address, 5);
            if (list == null || list.isEmpty()) {
                return;
            }
            Address address1 = list.get(0);
            final double latitude =address1.getLatitude() ,longitude =address1. getLongitude();
            Log.d("经纬度",latitude+"  "+longitude);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mSVProgressHUDs = new SVProgressHUD(this);
        if (Utils.isEmpty(mTitle)){
            setTitleText("体验中心");
        }else
            setTitleText(mTitle);

        // The right button does not open the application directly; getStatus asks for the status
        // first, and onReceivedData decides what happens next.
        setRightBtn("立即申请", Color.parseColor("#1a1a1a"));
        mCenterAdapter=new ExperienceCenterAdapter(this);
        mRvExperienceCenter.setAdapter(mCenterAdapter);
        //立即申请点击事件
        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStatus();
            }
        });
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request is sent; a failed load-more steps it
                // back in onReceivedData, so the same page is asked for again.
                page++;
                getData(page);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData(page);
            }
        });
        mEtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning false leaves the action unconsumed, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    getData(page);
                    KeyboardUtils.hideSoftInput(mEtKeyword);
                }
                return false;
            }
        });

        // This also sends the first page request. Because setSelect resets every filter, the
        // initial isRecommend of 1 becomes -1 and the first list is sorted by distance only.
        setSelect(R.id.Tv_distance);

    }

    public void checkCenter(){
        showStatusLoadingActivity();
        RetrofitService.getInstance().ExperienceApplyInfo(this);

    }

    public void showStatusLoadingActivity() {
        // Returns early when the overlay is missing or already visible, so overlapping requests
        // share one overlay; dismissLoadingActivity likewise does nothing when no overlay is
        // shown.
        if(mSVProgressHUDs==null||mSVProgressHUDs.isShowing()){
            return;
        }
        mSVProgressHUDs.showWithStatus("加载中...");
    }
    public void dismissLoadingActivity() {
        if(mSVProgressHUDs==null||!mSVProgressHUDs.isShowing()){
            return;
        }
        mSVProgressHUDs.dismiss();
    }

    /**
     * The request takes the page argument plus the filter fields and keyword text as they are at
     * call time. A load-more after editing the box without searching therefore sends the new
     * keyword.
     */
    public void getData(int page){
        showStatusLoadingActivity();
        RqExperienceList body = new RqExperienceList();
        body.setPage(page);
        RqExperienceList.FilterBean filterBean = new RqExperienceList.FilterBean();
        filterBean.setDistanceOrder(distanceOrder);
        filterBean.setIsRecommend(isRecommend);
        filterBean.setScoreOrder(scoreOrder);
        body.setFilter(filterBean);
        body.setKeywords(mEtKeyword.getText().toString());
        RetrofitService.getInstance().ExperienceLists(this,body);
    }

    @Override
    public void onRequestEnd(int requestId, Object result) {

    }

    @Override
    public void onReceivedData(int requestId, Object result, int code) {
        if (requestId==RetrofitService.Api_ExperienceLists){
            ExperienceList list= (ExperienceList) result;
            dismissLoadingActivity();
            if ("SUCCESS".equals(list.getError_code())){
                // isFooter is true while a load-more runs, and the rows are appended then. After a
                // refresh, a search or a tab change it is false, so the rows replace the list.
                if (mSrf.getState().isFooter){
                    mCenterAdapter.addList(list.getResult().getLists());
                }else
                    mCenterAdapter.setList(list.getResult().getLists());
            } else if (mSrf.getState().isFooter) {
                // Undoes the earlier increment: if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again.
                page--;
            }
            // Both are called because this reply may end either a pull-to-refresh or a load-more,
            // and the idle one is unaffected.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
        else if (requestId==RetrofitService.Api_ExperienceApplyInfo){
            ExperienceApplyInfo info= (ExperienceApplyInfo) result;
            dismissLoadingActivity();
            if ("SUCCESS".equals(info.getError_code())){
                ApplyExperienceCenterActivity2.startToActivity(this,info.getResult().getInfo().getStatus());
            }else
                ToastUtils.showToastCenter(info.getReason());
        }
        else if (requestId==RetrofitService.Api_JewelApplyStatus){
            JewelApplyStatus jewel= (JewelApplyStatus) result;
            dismissLoadingActivity();
            if ("SUCCESS".equals(jewel.getError_code())){
                // Status arrives as a string. "0" only shows a message, "-1" and "2" show the
                // certification prompt, and "1" opens the application screen with an empty status;
                // any other value, or a failed reply, does nothing.
                switch (jewel.getResult().getStatus()){
                    case "0":
                        ToastUtils.showToastCenter("珠宝专家审核中~");
                        break;
                    case "-1":
                    case "2":
                        if (null==mCheckProfressorDialog){
                            mCheckProfressorDialog = new BuildBaseDialog(this);
                            mCheckProfressorDialog.setTitle("您还未认证珠宝专家");
                            mCheckProfressorDialog.setTvCancel("再想想");
                            mCheckProfressorDialog.setTvDone("去认证",new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before navigating, so it is not left
                                    // showing behind the licence upload screen.
                                    mCheckProfressorDialog.dismiss();
                                    UploadBusinessLicenseActivity.startToActivity(ExperienceCenterActivity.this);
                                }
                            });
                        }
                        mCheckProfressorDialog.show();
                        break;
                    case "1":
                        ApplyExperienceCenterActivity2.startToActivity(this,"");
                        break;
                }
            }
        }
    }

    @OnClick({R.id.LL_Score, R.id.Tv_Recommend, R.id.Tv_distance})
    public void onViewClicked(View view) {
        // Reached through the debouncing click listeners set up in the view binding; each of the
        // three ids goes to setSelect, which also reloads page 1.
        switch (view.getId()){
            case R.id.LL_Score:
            case R.id.Tv_Recommend:
            case R.id.Tv_distance:
                setSelect(view.getId());
                break;
        }
    }

    public void getStatus(){
        showStatusLoadingActivity();
        RetrofitService.getInstance().JewelApplyStatus(this);
    }

    /**
     * Highlights the chosen tab, resets the other tabs' colours and filter values, sets that tab's
     * filter and reloads from page 1. Choosing distance or recommend disables the score checkbox,
     * which also resets how the next score tap behaves.
     */
    public void setSelect(int viewId){
        mTvDistance.setTextColor(Color.parseColor("#333333"));
        mTvRecommend.setTextColor(Color.parseColor("#333333"));
        mTvScore.setTextColor(Color.parseColor("#333333"));
        scoreOrder=-1;
        distanceOrder=-1;
        isRecommend=-1;
        switch (viewId){
            case R.id.Tv_distance:
                distanceOrder=1;
                mCkScore.setEnabled(false);
                mTvDistance.setTextColor(this.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Recommend:
                mCkScore.setEnabled(false);
                isRecommend=1;
                mTvRecommend.setTextColor(this.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.LL_Score:
                // The checkbox holds the score direction. The first score tap after another tab
                // enables and checks it, giving scoreOrder 1, and later taps toggle it, so
                // successive taps give 1, 2, 1 and so on.
                if (!mCkScore.isEnabled()){
                    mCkScore.setEnabled(true);
                    mCkScore.setChecked(true);
                }
                else
                    mCkScore.setChecked(!mCkScore.isChecked());

                scoreOrder=mCkScore.isChecked()?1:2;
                mTvScore.setTextColor(this.getResources().getColor(R.color.defaultcolor));
                break;
        }
        // Every tab change starts again from page 1; the refresh layout is not in its footer
        // state, so the reply replaces the list.
        page=1;
        getData(page);
    }
}
