package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.HomeMessage;
import com.alverio.qqytzb.ui.activity.PlatformAnnouncementActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeMessage.ResultBean.ListsBean> mList;
    DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public MsgAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<HomeMessage.ResultBean.ListsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msgs, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final HomeMessage.ResultBean.ListsBean bean = mList.get(i);
        if(!Utils.isEmpty(bean.getNum())){
            viewHolder.mStvNum.setVisibility(View.VISIBLE);
            viewHolder.mStvNum.setText(bean.getNum().length()<3?bean.getNum():"99+");
            if (bean.getNum().equals("0")){
                viewHolder.mStvNum.setVisibility(View.GONE);
            }
        }else{
            viewHolder.mStvNum.setVisibility(View.GONE);

        }
        viewHolder.mTvName.setText(bean.getTitle());
        switch (bean.getType()) {
            case "platform":
                GlideUtils.setCircleImg(MyApp.context, R.mipmap.xx_icon_gg, viewHolder.mIcon);
                break;
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getType()) {
                    case "platform":
                        PlatformAnnouncementActivity.startToActivity(mContext
                        );

                        break;
                }


            }
        });

        if (!Utils.isEmpty(bean.getCreateAt())) {
            if (!"0".equals(bean.getCreateAt())) {
                viewHolder.mTvTime.setText(TimeUtils.millis2String(Long.parseLong(bean.getCreateAt()) * 1000, DEFAULT_FORMAT));
            } else {
                viewHolder.mTvTime.setText("");
            }
        } else {
            viewHolder.mTvTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.stv_num)
        SuperTextView mStvNum;
        @BindView(R.id.left)
        RelativeLayout mLeft;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_msg)
        TextView mTvMsg;
      @BindView(R.id.tv_time)
        TextView mTvTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
