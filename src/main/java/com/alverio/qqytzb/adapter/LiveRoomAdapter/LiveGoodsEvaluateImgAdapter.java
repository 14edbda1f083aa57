package com.alverio.qqytzb.adapter.LiveRoomAdapter;

import android.content.Context;

import com.alverio.qqytzb.adapter.AuctionGoodsImgAdapter;

/**
 * A review's or a refund's pictures: the same list as an auction's pictures.
 */
public class LiveGoodsEvaluateImgAdapter extends AuctionGoodsImgAdapter {

    public LiveGoodsEvaluateImgAdapter(Context context) {
        super(context);
    }
}
