/*
 * Sets the layout from setLayoutId in onCreate, so a subclass can bind its views in its own
 * onCreate. onPostCreate then runs initView and initData. A per-screen loading HUD is created the
 * first time it is shown and reused after that.
 */
package com.talbelix.kg.library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;

/**
 * Sets the layout from setLayoutId; the subclass binds its views in onCreate, after which
 * initView and initData run.
 */
public abstract class NewBaseActivity extends AppCompatActivity {
    /**
     * This HUD belongs to this screen only, unlike BaseActivity's shared one.
     */
    private SVProgressHUD mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        // Data loading runs after initView, so it can fill views that are already set up.
        initData();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void showDialog() {
        // Created on first use, so screens that never load data never build a HUD.
        if (mDialog == null) {
            mDialog = new SVProgressHUD(this);
        }
        mDialog.showWithStatus("加载中...");
    }

    public void dismissDialog() {
        // Safe to call when nothing is showing, or when showDialog was never called.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
