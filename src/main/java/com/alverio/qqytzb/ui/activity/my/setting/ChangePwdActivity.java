/*
 * Shows the activity_change_pwd layout and sets the screen title in initView; it binds no views
 * and makes no requests.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.os.Bundle;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseActivity;

//修改密码
public class ChangePwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    public void initView() {
        setTitleText("修改密码");
    }
}
