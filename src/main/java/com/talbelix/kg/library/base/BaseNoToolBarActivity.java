package com.talbelix.kg.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fingdo.statelayout.StateLayout;

import butterknife.ButterKnife;

/**
 * A screen without a title bar: its layout fills the window inside a StateLayout, is bound, then
 * initView runs.
 */
public abstract class BaseNoToolBarActivity extends AppCompatActivity {
    protected StateLayout mStateLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.top = this;
        mStateLayout = new StateLayout(this);
        getLayoutInflater().inflate(getLayout(), mStateLayout, true);
        mStateLayout.showContentView();
        setContentView(mStateLayout);
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseActivity.top = this;
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * A screen opened from a shared link is the only one of its task: leaving it opens the app's
     * main screen instead of closing the app.
     */
    public void toMainActivity(Activity activity) {
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".MainActivity"));
        }
    }

    public static void showStatusLoading() {
        BaseActivity.showStatusLoading();
    }

    public static void showStatusTxt(String txt) {
        BaseActivity.showStatusTxt(txt);
    }

    public static void dismissLoading() {
        BaseActivity.dismissLoading();
    }

    public static boolean getNetStates() {
        return BaseActivity.getNetStates();
    }
}
