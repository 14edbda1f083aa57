package com.alverio.qqytzb.adapter;

import android.content.Context;

/**
 * The home page's message list: the message centre's rows (MsgAdapter). The new home page declares
 * one but shows its messages in the VerticalTextview ticker.
 */
public class HomePageMessageAdapter extends MsgAdapter {

    public HomePageMessageAdapter(Context context) {
        super(context);
    }
}
