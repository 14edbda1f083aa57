/*
 * Sets up the layout for posting a store review, then in initView gives the header its title and a
 * right-hand publish button tinted #CCA456.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseActivity;

public class PostStoreEvaluationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_store_evaluation);
    }

    @Override
    public void initView() {
        setTitleText("发表评价");
        setRightBtn("发布", Color.parseColor("#CCA456"));
    }
}
