/*
 * Shows home-screen module buttons in a RecyclerView, each row a circular icon loaded from the
 * bean's URL plus the bean's name. The list starts empty and is replaced whole through setList,
 * which redraws every row. Binding loads the icon and sets a click handler that chooses a screen
 * by the bean's type string, while the "experienceCenter" type goes to the registered listener
 * instead. Glide requests are cleared when a row leaves the window, and the icon is loaded again
 * when the row comes back.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ModuleBtnBean;
import com.alverio.qqytzb.ui.activity.BiddingActivity;
import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;
import com.alverio.qqytzb.ui.activity.FindGoodsActivity;
import com.alverio.qqytzb.ui.activity.LiveList2Activity;
import com.alverio.qqytzb.ui.activity.OverseasSpecialActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeModuleAdapter extends RecyclerView.Adapter<HomeModuleAdapter.ViewHolder> {

    Context mContext;
    List<ModuleBtnBean> mList;
    OnItemClickListener mOnItemClickListener;

    /**
     * Stores the caller's list itself, not a copy, and the list must not be null, since
     * getItemCount and the attach check call its size.
     */
    public void setList(List<ModuleBtnBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public HomeModuleAdapter(Context context){
        mContext = context;
        mList = new ArrayList<>();
    }



    /**
     * Cancels the Glide request on the row's icon when the row leaves the window; the icon is
     * found by its id rather than through the holder field.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ImageView iv = holder.itemView.findViewById(R.id.Module_Img);
        if (iv != null) {
            Glide.with(MyApp.context).clear(iv);
        }

    }

    /**
     * Loads the row icon again when a row comes back from the view cache without a new bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // The position can be NO_POSITION while an update is pending, or past the end after
        // setList has shrunk the list, and either case skips the load.
        if (position != RecyclerView.NO_POSITION && position < mList.size()) {
            GlideUtils.setCircleImg(MyApp.context, mList.get(position).getUrl(), holder.mModuleImg);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_module,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The click handler below captures this bean, so each bind replaces the row's listener
        // with one for the bean now shown.
        ModuleBtnBean bean = mList.get(position);
        GlideUtils.setCircleImg(MyApp.context,bean.getUrl(),holder.mModuleImg);
        holder.mModuleTv.setText(bean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type strings must match exactly, and a type that is not listed here makes the
                // click do nothing.
                switch (bean.getType()){

                    case "find_ware":
                        // 我要寻货
                        FindGoodsActivity.startToActivity(mContext);
                        break;
                    case "live":
                        // 我要直播
                        LiveList2Activity.startToActivity(mContext,bean.getName());
                        break;
                    case "auction":
                        // 我要竞拍
                        BiddingActivity.startToActivity(mContext,bean.getName());
                        break;
                    case "shop":
                        // 品牌商家
                        mContext.startActivity(new Intent(mContext, BrandMerchantsActivity.class));
                        break;
                    case "experienceCenter":
                        // 我要体验
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(bean);
                        }
                        break;
                    case "overseas":
                        // 海淘代购
                        OverseasSpecialActivity.startToActivity(mContext,bean.getName());
                        break;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills mModuleImg and mModuleTv from the Module_Img and Module_Tv views of
     * the item before any bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Module_Img)
        ImageView mModuleImg;
        @BindView(R.id.Module_Tv)
        TextView mModuleTv;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bean of an "experienceCenter" row when that row is clicked, once registered
     * through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void OnItemClick(ModuleBtnBean bean);
    }
}
