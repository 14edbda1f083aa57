/*
 * Shows a list of image URLs, one image per row, and reports taps to an optional listener. setList
 * stores the URLs and also copies them into mImgs, an ArrayList of Object, which each click hands
 * to the listener together with the tapped ImageView and its position. Rows bind by position from
 * mList; with no listener set, taps do nothing.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsImgAdapter extends RecyclerView.Adapter<AuctionGoodsImgAdapter.ViewHolder> {
    Context mContext;
    List<String> mList;
    OnItemClickListener mOnItemClickListener;
    /**
     * Copy of the URLs typed as Object, rebuilt on each setList; the click handler reads this
     * field when the tap happens, so the listener gets the copy current at that moment.
     */
    private ArrayList<Object> mImgs;

    public AuctionGoodsImgAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        mImgs = new ArrayList<>();
    }

    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
        // A fresh list is made rather than the old one cleared, so a list already handed to a
        // listener keeps its old contents; a null argument throws NullPointerException in the loop
        // below.
        mImgs = new ArrayList<>();
        for (String str : mList) {
            mImgs.add(str);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_auctiongoods_img, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        String str = mList.get(i);
        GlideUtils.setImg(MyApp.context, str, viewHolder.mImgPic);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(viewHolder.mImgPic,i,mImgs);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_Pic)
        RoundImageView mImgPic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(ImageView view,int i,ArrayList<Object> list);
    }
}
