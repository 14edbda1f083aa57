/*
 * Builds the four tab fragments once in onCreate and maps each checked radio button to a fragment
 * index through the parallel arrays tabs and fragments, so both must keep the same order. The tab
 * to show comes from the "tab" extra of the starting intent, or of any later intent delivered to
 * onNewIntent. onCreate starts both the consent dialog and the version request. The request's
 * reply returns to this activity, as its HttpEngine.DataListener, in onReceivedData.
 */
package com.alverio.qqytzb;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alverio.qqytzb.UIUtils.FragmentCheckUtils;
import com.alverio.qqytzb.bean.UpdateVersion;
import com.alverio.qqytzb.dialog.AgreementDialog;
import com.alverio.qqytzb.dialog.UpdateVersionDialog;
import com.alverio.qqytzb.ui.fragment.CartFragment;
import com.alverio.qqytzb.ui.fragment.CircleFragment;
import com.alverio.qqytzb.ui.fragment.HomeFragment;
import com.alverio.qqytzb.ui.fragment.MyFragment;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.blankj.utilcode.util.SPUtils;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.utils.HttpEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: four tabs (0 home, 1 circle, 2 cart, 3 me) in R.id.fl_content. On the first run
 * it asks for consent to the privacy terms; each start it checks for a newer version.
 */
public class MainActivity extends AppCompatActivity implements HttpEngine.DataListener {
    /**
     * Key of the stored consent flag. It is written only when the user agrees, so after a refusal
     * the dialog appears again on the next start.
     */
    private static final String SpAgree = "isAgree";
    /**
     * Index i here is fragment i in fragments and is also the value of the "tab" extra; an extra
     * outside 0..3 makes showTab throw.
     */
    private final int[] tabs = {R.id.rb_home, R.id.rb_circle, R.id.rb_cart, R.id.rb_my};
    private final List<BaseFragment> fragments = new ArrayList<>();
    private FragmentCheckUtils mFragmentCheckUtils;
    private RadioGroup mRgTab;

    /**
     * With CLEAR_TOP and SINGLE_TOP, a running MainActivity is reused and the activities above it
     * are finished. The new intent reaches onNewIntent, which switches to the given tab.
     */
    public static void startToActivity(Context context, int tab) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("tab", tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Adds no flags and no tab extra, so the screen opens on the home tab and HomeFragment
     * receives the JSON.
     */
    public static void startToActivity(Context context, String homeJson) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("homeJson", homeJson));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments.addAll(Arrays.asList(HomeFragment.newInstance(getIntent().getStringExtra("homeJson")), CircleFragment.newInstance(), CartFragment.newInstance(), MyFragment.newInstance()));
        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.fl_content, fragments);
        mRgTab = findViewById(R.id.rg_tab);
        // Set before showTab so that showTab's check reaches this listener.
        mRgTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    mFragmentCheckUtils.getFragment(i);
                }
            }
        });
        showTab(getIntent());
        if (!SPUtils.getInstance().getBoolean(SpAgree)) {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setOnAgreeClickLisntener(agree -> {
                dialog.dismiss();
                if (agree) {
                    SPUtils.getInstance().put(SpAgree, true);
                } else {
                    finish();
                }
            });
            dialog.show();
        }
        RetrofitService.getInstance().UpdateVersion(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent, so the tab is read from the new one.
        showTab(intent);
    }

    private void showTab(Intent intent) {
        mRgTab.check(tabs[intent.getIntExtra("tab", 0)]);
    }

    /** A newer version than this one is offered in the update dialog, whose button downloads it. */
    @Override
    public void onReceivedData(int api, Object data, int position) {
        if (api == RetrofitService.Api_UpdateVersion) {
            UpdateVersion bean = (UpdateVersion) data;
            // Example: a server version_code of 12 against an installed 11 shows the dialog, and
            // 11 against 11 does not. When versionCode() falls back to 0, any positive server code
            // shows it.
            if ("SUCCESS".equals(bean.getError_code()) && bean.getResult().getVersion_code() > versionCode()) {
                UpdateVersionDialog dialog = new UpdateVersionDialog(this);
                dialog.setUrl(bean.getResult().getUrl());
                dialog.setMsg(bean.getResult().getMsg());
                dialog.setOnBtnClickListener(() -> dialog.uploadApk(bean.getResult().getUrl()));
                dialog.show();
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {
    }

    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
