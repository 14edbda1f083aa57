/*
 * Acts as the launch screen: it fires the ad-image and home-page requests together and leaves once
 * the home-page reply or a request error arrives. The ad-image reply only stores its url in
 * WelcomeActivity.imgUrl. The home-page reply then picks WelcomeActivity when that url is set, and
 * MainActivity otherwise.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.WelcomeActivity;
import com.alverio.qqytzb.bean.HomeAdImg;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.bean.RequestBean.NoParamsBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

public class LaunchActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadData();
    }


    /**
     * Both requests report to the same listener and nothing here orders their replies. The
     * WelcomeActivity choice therefore sees imgUrl only if the ad-image reply came first.
     */
    public void loadData() {
        RetrofitService.getInstance().HomeAdImg(this);
        RetrofitService.getInstance().HomePage(this, new NoParamsBean());
    }

    @Override
    public void onReceivedData(int apitype, Object bean, int errType) {
        if (apitype == RetrofitService.Api_HomePage) {
            HomePage mbean = (HomePage) bean;
            // A set FLAG_ACTIVITY_BROUGHT_TO_FRONT means this launch only raised an existing task,
            // so the activity just finishes.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
                Intent intent = new Intent(LaunchActivity.this, Utils.isEmpty(WelcomeActivity.imgUrl) ? MainActivity.class : WelcomeActivity.class);
                // The homeJson extra is added only on SUCCESS; otherwise the next screen starts
                // without it.
                if ("SUCCESS".equals(mbean.getError_code())) {
                    intent.putExtra("homeJson", new Gson().toJson(mbean));
                }
                startActivity(intent);
                finish();
            } else {
                finish();
            }

        } else if (apitype == RetrofitService.Api_HomeAdImg) {
            HomeAdImg mbean = (HomeAdImg) bean;
            if ("SUCCESS".equals(mbean.getError_code())) {
                WelcomeActivity.imgUrl = mbean.getResult().getHome_ad_img();
            }
        }
    }

    @Override
    public void onRequestEnd(int apitype, Object bean) {
        // On a request error the user still reaches MainActivity, without the homeJson extra and
        // without the welcome screen.
        if (apitype == RetrofitService.Api_Error) {
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
    }
}
