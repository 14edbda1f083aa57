/*
 * Wraps every subclass layout in a shared frame that has a title bar and a StateLayout. It binds
 * the subclass's views and calls initView once creation is complete. A static reference to the
 * front screen lets any code show or hide one loading HUD without holding an activity. The HUD is
 * rebuilt whenever the front screen changes, and a network check is offered as well.
 */
package com.talbelix.kg.library.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.fingdo.statelayout.StateLayout;
import com.talbelix.kg.library.R;
import com.talbelix.kg.library.utils.Utils;

import butterknife.ButterKnife;

/**
 * A screen with a title bar (back, title, right button, more) above its content, which sits in a
 * StateLayout. initView runs once the subclass has set its layout and bound its views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected StateLayout mStateLayout;
    private TextView mTvTitle;
    private TextView mTvRightBtn;
    private View mTvBack;
    private View mLLTitleMore;
    /** The screen in front, on which the loading HUD shows. */
    static Activity top;
    /**
     * Only one HUD exists at a time, and hudOwner records which screen it was built on.
     */
    private static SVProgressHUD hud;
    private static Activity hudOwner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        top = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass's layoutResID is not used as the window; it is inflated into the base
        // frame's StateLayout instead.
        super.setContentView(R.layout.activity_base);
        mStateLayout = findViewById(R.id.base_state);
        getLayoutInflater().inflate(layoutResID, mStateLayout, true);
        mStateLayout.showContentView();
        mTvTitle = findViewById(R.id.base_title);
        mTvRightBtn = findViewById(R.id.base_right);
        mTvBack = findViewById(R.id.base_back);
        mLLTitleMore = findViewById(R.id.base_more);
        mTvBack.setOnClickListener(v -> finish());
        // The bind happens after the inflate, so subclass @BindView fields can find views inside
        // the base frame.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the layout is set and the views are bound before initView
        // touches them.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        top = this;
    }

    public abstract void initView();

    public void setTitleText(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setRightBtn(String text) {
        mTvRightBtn.setText(text);
        mTvRightBtn.setVisibility(View.VISIBLE);
    }

    public void setRightBtn(String text, int color) {
        setRightBtn(text);
        mTvRightBtn.setTextColor(color);
    }

    public TextView getTvRightBtn() {
        return mTvRightBtn;
    }

    public View getTvBack() {
        return mTvBack;
    }

    public View getLLTitle_more() {
        return mLLTitleMore;
    }

    public void setMoreShow(int visibility) {
        mLLTitleMore.setVisibility(visibility);
    }

    public static void showStatusLoading() {
        showStatusTxt("加载中...");
    }

    public static void showStatusTxt(String txt) {
        // No HUD is shown when no screen is known or the front one is closing.
        if (top == null || top.isFinishing()) {
            return;
        }
        // The HUD belongs to the activity it was built on. For example, if screen A showed it and
        // screen B is now at the front, A's HUD is dismissed and a new one is made for B.
        if (hudOwner != top) {
            dismissLoading();
            hud = new SVProgressHUD(top);
            hudOwner = top;
        }
        hud.showWithStatus(txt);
    }

    public static void dismissLoading() {
        // Does nothing when no HUD was ever made or it is already hidden.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    public static boolean getNetStates() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network means there is no connection, so the result is false.
        return info != null && info.isConnected();
    }
}
