/*
 * Scales layouts to a design width by rewriting the xdpi of display metrics so that one pt equals
 * screen width divided by design width in pixels. It also debounces clicks in every activity.
 * activate registers the lifecycle callbacks and scales the application at once; inactivate
 * restores the application's metrics and unregisters. The callbacks reapply scaling at create,
 * start and resume, and install click proxies after an activity's first layout. They also count
 * started activities, so a timer from RxTimerUtil starts when the last one stops and pauses when
 * one starts again.
 */
package com.talbelix.kg.library.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RudenessScreenHelper {
    private Application mApplication;
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * The constructor overwrites this value; pt converts to px at screen width divided by it.
     */
    private float designWidth = 720f;
    private CountDownTimerSupport mTimer;
    /**
     * Started minus stopped activities; zero means none is started.
     */
    int count = 0;//运行的activity个数
    /**
     * Raised by one on each timer callback set up in startTime.
     */
    int stopTime = 0;//运行的时间
    /**
     * Static, shared by all instances; set when an activity is restored, true meaning click
     * proxies were installed.
     */
    public static boolean isClick;

    public RudenessScreenHelper(Application application, float designWidth) {
        this.mApplication = application;
        this.designWidth = designWidth;
        activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both contexts are patched because the application and each activity have their
                // own Resources and metrics.
                resetDensity(mApplication, RudenessScreenHelper.this.designWidth);
                resetDensity(activity, RudenessScreenHelper.this.designWidth);
                // A restored activity gets proxies only when the bundle's "doubleClick" is false
                // or absent, since getBoolean returns false for a missing key. A new activity
                // always gets them.
                if (savedInstanceState != null) {
                    isClick = !savedInstanceState.getBoolean("doubleClick");
                    if (isClick) {
                        fixViewMutiClickInShortTime(activity);
                    }
                } else {
                    fixViewMutiClickInShortTime(activity);
                }

            }


            @Override
            public void onActivityStarted(Activity activity) {
                resetDensity(mApplication, RudenessScreenHelper.this.designWidth);
                resetDensity(activity, RudenessScreenHelper.this.designWidth);
                // Each start raises the count. startTime creates the timer on the first start and
                // pauses it on later ones, so returning to the foreground halts the background
                // count.
                count = count + 1;
                startTime(activity);

            }

            @Override
            public void onActivityResumed(Activity activity) {
                resetDensity(mApplication, RudenessScreenHelper.this.designWidth);
                resetDensity(activity, RudenessScreenHelper.this.designWidth);
                //状态栏使用深色字体
                RomUtils.MIUISetStatusBarLightMode(activity, true);
                RomUtils.setAndroidNativeLightStatusBar(activity, true);
                RomUtils.setFlymeLightStatusBar(activity, true);

            }

            @Override
            public void onActivityPaused(Activity activity) {
                //在Activity生命周期onPause()里面进行释放
                MediaManager.release();

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A new activity starts before the previous one stops, so switching screens never
                // drops the count to 0. Example: A starts (1), B starts (2), A stops (1), B stops
                // (0), and only then does mTimer.start run.
                count = count - 1;
                //所有Activity都已停止，应用进入后台，开始计时
                if (count == 0 && mTimer != null) {
                    mTimer.start();

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    /**
     * Sets xdpi to screen width / width × 72, and TypedValue scales pt by xdpi / 72. For example,
     * 1080 px and width 720 give xdpi 108, so 1 pt = 1.5 px. Density is left alone, so dp values
     * are unaffected. A null context is ignored.
     */
    public static void resetDensity(Context context, float width) {
        if (context == null) {
            return;
        }
        Point point = new Point();
        //获取屏幕尺寸
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(point);
        context.getResources().getDisplayMetrics().xdpi = (point.x / width * 72f);
        // Some Resources classes hold a separate metrics copy, and it is patched with the same
        // value.
        DisplayMetrics dm = getMetricsOnMiui(context.getResources());
        if (dm != null) dm.xdpi = (point.x / width * 72f);
    }

    /**
     * Calls setToDefaults on the same metrics objects that resetDensity changes.
     */
    public static void restoreDensity(Context context) {
        DisplayMetrics appDisplayMetrics = context.getResources().getDisplayMetrics();
        appDisplayMetrics.setToDefaults();
        DisplayMetrics dm = getMetricsOnMiui(context.getResources());
        if (dm != null) dm.setToDefaults();
    }

    /**
     * Only for Resources classes named MiuiResources or XResources does this read the private
     * mTmpMetrics field by reflection. Other classes and any reflection failure give null, so
     * callers then patch only the standard metrics.
     */
    private static DisplayMetrics getMetricsOnMiui(Resources resources) {
        if ("MiuiResources".equals(resources.getClass().getSimpleName())
                || "XResources".equals(resources.getClass().getSimpleName())) {
            try {
                Field field = Resources.class.getDeclaredField("mTmpMetrics");
                field.setAccessible(true);
                return (DisplayMetrics) field.get(resources);
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    /**
     * Scales by density, which resetDensity does not change, so dp results follow the device
     * rather than the design width.
     */
    public static float dp2px(Context context, float dp) {
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Scales by xdpi, so after resetDensity 1 pt equals screen width divided by design width in
     * px.
     */
    public static float pt2px(Context context, float pt) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The first call creates mTimer under the instance lock. Its callback counts calls in stopTime
     * and stops the timer once the count exceeds 20, which is on the 21st call. Each later call
     * pauses the existing timer instead.
     */
    public void startTime(Activity activity) {
        if (null == mTimer) {
            synchronized (this) {
                mTimer = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        stopTime++;
                        Log.d("运行后台的时间", stopTime + " ");
                        if (stopTime > 20 && mTimer != null) {
                            //停止计时
                            mTimer.stop();
                        }
                    }
                });
            }
        } else {
            mTimer.pause();
        }
    }

    /**
     * None of the callbacks run until this is called.
     */
    public void activate() {
        resetDensity(mApplication, designWidth);
        mApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Restores only the application's metrics; activities keep any xdpi already set on them.
     */
    public void inactivate() {
        restoreDensity(mApplication);
        mApplication.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }


    //遍历设置点击事件
    private static void fixViewMutiClickInShortTime(Activity activity) {
        // Waits for the first global layout, so the view tree and listeners set during onCreate
        // exist. The listener then removes itself so the scan runs once per creation. Views added
        // or made visible later are not wrapped by this pass.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                proxyOnlick(activity.getWindow().getDecorView(), 5);
            }
        });
    }

    /**
     * Visits every visible view below v and wraps its click listener; hidden views and their
     * subtrees are skipped. While depth is above 0, each group is wrapped and its children get
     * depth - 1. At depth 0 groups are still wrapped and children stay at 0, except a list view,
     * which is skipped while its rows get depth 1. Starting from the decor view at 5, a ListView
     * five levels down is skipped and its rows are wrapped.
     */
    private static void proxyOnlick(View v, int depth) {
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof ViewGroup) {
                boolean proxyChild = (depth > 0);
                ViewGroup vg = (ViewGroup) v;
                //listview 或者 gridview仅仅代理 第一层子 view
                if ((!proxyChild && (vg instanceof AbsListView || vg instanceof ListView))) {
                    depth = 1;
                } else {
                    getClickListenerForView(v);
                    if (proxyChild) {
                        depth--;
                    }
                }

                int childCount = vg.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    proxyOnlick(vg.getChildAt(i), depth);
                }
            } else {
                getClickListenerForView(v);
            }
        }
    }

    /**
     * Reads View's hidden ListenerInfo by reflection and replaces mOnClickListener with a proxy
     * around it. An existing proxy is left alone, so repeated passes don't stack wrappers. A null
     * listener is wrapped too, and the proxy then forwards nothing. Any reflection error is
     * printed and the view keeps its listener.
     */
    public static void getClickListenerForView(View view) {
        try {
            //android.view.View.getListenerInfo()
            Method getListenerInfo = Class.forName("android.view.View").getDeclaredMethod("getListenerInfo");
            if (!getListenerInfo.isAccessible()) {
                getListenerInfo.setAccessible(true);
            }
            Object listenerInfo = getListenerInfo.invoke(view);
            Field mClickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
            if (mClickListenerField != null) {
                if (!mClickListenerField.isAccessible()) {
                    mClickListenerField.setAccessible(true);
                }
                View.OnClickListener clickListener = (View.OnClickListener) mClickListenerField.get(listenerInfo);
                if (!(clickListener instanceof ProxyOnclickListener)) {
                    mClickListenerField.set(listenerInfo, new ProxyOnclickListener(clickListener));

                } else {
                    Log.e("OnClickListenerProxy", "setted proxy listener ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards a click only when more than MIN_CLICK_DELAY_TIME ms have passed since the last
     * forwarded one. Each wrapped view has its own proxy and its own lastClickTime.
     */
    static class ProxyOnclickListener implements View.OnClickListener {
        private View.OnClickListener onclick;
        private int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        public ProxyOnclickListener(View.OnClickListener onclick) {
            this.onclick = onclick;
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Dropped clicks don't move lastClickTime: of clicks at T, T+600 and T+1200, the first
            // and third are forwarded. A click at exactly T+1000 is dropped because the test is
            // strict. Starting from 0, the first click passes.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                Log.e("OnClickListenerProxy", "OnClickListenerProxy" + this);
                if (onclick != null)
                    onclick.onClick(v);
            }
        }
    }


}
