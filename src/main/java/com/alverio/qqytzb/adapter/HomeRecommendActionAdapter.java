package com.alverio.qqytzb.adapter;

import android.content.Context;

import com.alverio.qqytzb.bean.ActivityRecommendBean;

import java.util.List;

/**
 * The mixed goods list of the home recommendations and the goods search: OverseasGoodsAdapter's
 * rows (plain goods, and group-buy / bargain / seckill goods with their countdown), with paging.
 */
public class HomeRecommendActionAdapter extends OverseasGoodsAdapter {

    public HomeRecommendActionAdapter(Context context) {
        super(context);
    }

    /**
     * Appends the next page to the list given last and restarts the countdown over all rows.
     */
    public void addList(List<ActivityRecommendBean> list) {
        mList.addAll(list);
        setList(mList);
    }
}
