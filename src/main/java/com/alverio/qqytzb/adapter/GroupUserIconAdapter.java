package com.alverio.qqytzb.adapter;

import android.content.Context;

import com.alverio.qqytzb.bean.CollageDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of a group buy's members followed by an empty slot for each place still open, up to
 * the group's size: CollageUserIconAdapter's slots (first member marked as the leader), filled
 * after construction.
 */
public class GroupUserIconAdapter extends CollageUserIconAdapter {
    private int mShortPeoples;

    public GroupUserIconAdapter(Context context) {
        super(context, new ArrayList<>(), 0, "0");
    }

    public void setCollageLimit(int collageLimit) {
        ListSize = collageLimit;
        notifyDataSetChanged();
    }

    public void setShortPeoples(int shortPeoples) {
        mShortPeoples = shortPeoples;
        notifyDataSetChanged();
    }

    public void setList(List<CollageDetail.ResultBean.PeopleListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Math.min(ListSize, mList.size() + mShortPeoples);
    }
}
