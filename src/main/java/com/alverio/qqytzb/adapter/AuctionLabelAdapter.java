package com.alverio.qqytzb.adapter;

import android.content.Context;

/**
 * Shows an auction's labels: LebelStringAdapter's text rows.
 */
public class AuctionLabelAdapter extends LebelStringAdapter {

    public AuctionLabelAdapter(Context context) {
        super(context);
    }
}
