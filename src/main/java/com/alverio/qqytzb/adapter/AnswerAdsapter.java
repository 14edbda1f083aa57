/*
 * Shows a list of RqSpecList items in a RecyclerView, one row each with an image, a formatted
 * publish date and a title labelled "知识". Tapping a row's click view opens LocalWebActivity with
 * that item's id and picture. setList swaps in a new list and redraws every row.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.RqSpecList;
import com.alverio.qqytzb.ui.activity.LocalWebActivity;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.TimeUtil;

import java.util.List;

public class AnswerAdsapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RqSpecList.ResultBean.ListsBean> list;
    private Context context;

    public AnswerAdsapter(Context context, List<RqSpecList.ResultBean.ListsBean> list) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it show up at
        // the next bind or count.
        this.list = list;
    }

    public void setList(List<RqSpecList.ResultBean.ListsBean> list) {
        // Replaces the reference and redraws every row, since no finer change notice is sent.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the XML root's layout params are applied.
        return new AnswerVH(LayoutInflater.from(context).inflate(R.layout.item_canswer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AnswerVH vh = (AnswerVH) holder;

        GlideUtils.setImg(MyApp.context, list.get(i).getPic(), vh.imgp);
        // publishTime is taken as seconds and multiplied by 1000 to get milliseconds, e.g.
        // "1600000000" becomes 1600000000000; a value parseLong cannot read throws
        // NumberFormatException.
        vh.tvTime.setText(TimeUtil.showTime(Long.parseLong(list.get(i).getPublishTime()) * 1000, "yyyy-MM-dd"));
        // UiUtils.setLabelText builds the shown text from the label "知识" and the item title.
        vh.mtvZb.setText(UiUtils.setLabelText(context, "知识", list.get(i).getTitle()));

        // Only clickView reacts to taps, not the whole itemView; the listener reads row i from
        // list when clicked.
        vh.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalWebActivity.startToActivity(context, list.get(i).getId(), list.get(i).getPic());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class AnswerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.mtv_zb)
        TextView mtvZb;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.imgp)
        RoundImageView imgp;
        @BindView(R.id.click_view)
        View clickView;

        public AnswerVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
