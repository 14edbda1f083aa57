package com.alverio.qqytzb;

import android.app.Application;
import android.content.Context;

import com.alverio.qqytzb.ui.activity.LaunchActivity;
import com.alverio.qqytzb.ui.activity.error.DefaultErrorActivity;
import com.blankj.utilcode.util.SPUtils;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.RudenessScreenHelper;
import com.talbelix.kg.library.utils.Utils;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * The application: keeps its context for the screens and runs the start-up that nothing else
 * does, restoring the saved login among it.
 */
public class MyApp extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The libraries' own start-up providers come with their manifests, which this build does
        // not merge, so they start here.
        com.blankj.utilcode.util.Utils.init(this);
        CustomActivityOnCrash.install(this);
        Utils.init(this);
        GlideUtils.init(this);
        new RudenessScreenHelper(this, 720f).activate();
        Contacts.UserToken = SPUtils.getInstance().getString(Contacts.SpUserToken);
        CaocConfig.Builder.create()
                .errorActivity(DefaultErrorActivity.class)
                .restartActivity(LaunchActivity.class)
                .apply();
    }
}
