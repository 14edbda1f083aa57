/*
 * Splash screen that loads a launch image, shows a countdown and then opens MainActivity. initView
 * sends the home-page request, whose result is kept in mHomePage. It also asks for the ad image
 * address when Utils.isEmpty(imgUrl); once an address is known, setImg loads it. The countdown
 * starts only after that image loads or fails. It ends in startMain, as do a tap on the time text,
 * an Api_Error response and an empty ad address. startMain passes the home-page data on as JSON if
 * it has arrived; otherwise it opens MainActivity with 0 and cancels the pending home-page call.
 */
package com.alverio.qqytzb;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.google.gson.Gson;
import com.alverio.qqytzb.bean.HomeAdImg;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.bean.RequestBean.NoParamsBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.Utils;

public class WelcomeActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_time)
    SuperTextView mTvTime;
    @BindView(R.id.Img_webcome)
    ImageView mImgWebcome;

    /**
     * Seconds shown on mTvTime; each tick decrements it before display.
     */
    int countTime = 4;
    private CountDownTimerSupport mTimer;
    private HomePage mHomePage;

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // Starting from 4, the ticks show 3秒, 2秒, 1秒 and 0秒, and the tick that reaches 0
                // calls startMain.
                mTvTime.setText(String.format("%d秒", --countTime));
                if (countTime <= 0) {
                    startMain();
                    if (mTimer != null) {
                        mTimer.stop();
                    }
                }
            }
        });
        // Sent before the ad image is dealt with; startMain uses the result only if onReceivedData
        // has stored it by then.
        RetrofitService.getInstance().HomePage(this,new NoParamsBean());
        if (Utils.isEmpty(imgUrl)) {
            RetrofitService.getInstance().HomeAdImg(this);
        }else {
           setImg();
        }
    }

    public void startMain() {
        if (mTimer != null) {
            mTimer.stop();
        }
        if (mHomePage != null) {
            // Serializes the stored HomePage with Gson so it can be handed to MainActivity as a
            // String.
            Gson gson = new Gson();
            String s = gson.toJson(mHomePage);
            MainActivity.startToActivity(this, s);
        }else{
            MainActivity.startToActivity(this, 0);
            // Without home-page data, a call still pending is cancelled, since nothing reads its
            // result once this activity finishes.
            if (RetrofitService.getInstance().getHomePageCall() != null) {
                RetrofitService.getInstance().getHomePageCall().cancel();
            }
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.Tv_time)
    public void onViewClicked() {
        startMain();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        // imgUrl is static, so it outlives this activity unless it is reset here.
        imgUrl=null;
        super.onDestroy();
    }

    /**
     * Shared by every WelcomeActivity instance; when Utils.isEmpty reports it holds a value,
     * initView skips the ad-image request and loads this address directly.
     */
    public static String imgUrl = "";

    @Override
    public void onReceivedData(int requestApi, Object object, int flag) {
        if (requestApi == RetrofitService. Api_HomeAdImg) {
            HomeAdImg homeAdImg = (HomeAdImg) object;
            // Only an error_code of SUCCESS is acted on; an empty ad address then skips the splash
            // through startMain.
            if ("SUCCESS".equals(homeAdImg.getError_code())) {
                if (!Utils.isEmpty(homeAdImg.getResult().getHome_ad_img())) {
                    imgUrl = homeAdImg.getResult().getHome_ad_img();
                    setImg();
                } else {
                    startMain();
                }

            }
        } else if (requestApi == RetrofitService. Api_HomePage) {
            // Kept for startMain, which forwards it only if it arrives before the countdown or a
            // tap ends the splash.
            mHomePage= (HomePage) object;

        }
    }

    /**
     * The loader is chosen by the file extension. Any other extension goes straight to
     * MainActivity. Both start the countdown once the image loads or fails to load. Both show
     * launch_img1 meanwhile.
     */
    public void setImg() {
        // Both loaders share these options: centre-cropped, cached on disk in all forms, and
        // allowed to use the memory cache.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.launch_img1).error(R.drawable.launch_img1).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        if (imgUrl.endsWith("gif")) {
            // asGif decodes the address as an animated GifDrawable, so this listener is typed on
            // GifDrawable rather than Drawable.
            Glide.with(MyApp.context).asGif().load(imgUrl).apply(options).addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    if (mTimer != null) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTimer.start();
                    }
                    // Returning false lets Glide continue its default handling, so the error
                    // drawable still gets set on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (mTimer != null) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTimer.start();
                    }
                    return false;
                }
            }).into(mImgWebcome);

        } else if (imgUrl.endsWith("png") || imgUrl.endsWith("jpg") || imgUrl.endsWith("jpeg")) {
            Glide.with(MyApp.context).load(imgUrl).apply(options).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("onLoadFailed", "加载失败");
                    if (mTimer != null) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTimer.start();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (mTimer != null) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTimer.start();
                    }
                    return false;
                }
            }).into(mImgWebcome);

        }else{
            startMain();
        }
    }

    @Override
    public void onRequestEnd(int requestApi, Object object) {
        // Any request that ends with Api_Error skips the rest of the splash and goes straight to
        // startMain.
        if (requestApi == RetrofitService. Api_Error) {
            startMain();
        }
    }
}
