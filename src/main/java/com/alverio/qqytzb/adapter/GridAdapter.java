/*
 * Shows a list of entries in a RecyclerView, each row a circular picture with the entry's name.
 * Rows are inflated from item_grid, and the nested holder has its views bound by ButterKnife.
 * Tapping a picture opens ClassesListActivity through GoToList with that entry's name and id. The
 * list is kept by reference, so outside edits show only once the adapter is notified.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.RqTabK;
import com.alverio.qqytzb.ui.activity.ClassesListActivity;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RqTabK.ResultBean.ListsBean> list;
    private Context context;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public GridAdapter(Context context, List<RqTabK.ResultBean.ListsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false);
        return new GridVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridVH vh= (GridVH) holder;
        // Loads the picture as a circle, using the application context from MyApp rather than the
        // adapter's context.
        GlideUtils.setCircleImg(MyApp.context,list.get(position).getPic(),vh.imgPic);
        vh.tvNms.setText(list.get(position).getName());
            // The listener reads the entry at the position passed to this bind and forwards its
            // name and id.
            vh.imgPic.setOnClickListener(v -> {
                ClassesListActivity.GoToList(context,list.get(position).getName(),list.get(position).getId());
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class GridVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_nms)
        TextView tvNms;

        public GridVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
