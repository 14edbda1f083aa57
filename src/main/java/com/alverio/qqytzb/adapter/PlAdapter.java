/*
 * Binds a list of RqPl.ResultBean.ListsBean comments into rows that show an avatar, a nickname,
 * the content and a relative publish time. The list is supplied at construction or replaced by
 * setList, which redraws every row, and each bind reads the row's bean by position.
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
import com.alverio.qqytzb.bean.RqPl;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class PlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RqPl.ResultBean.ListsBean> list;

    public PlAdapter(Context context, List<RqPl.ResultBean.ListsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list and redraws everything, with no per-item diff.
     */
    public void setList(List<RqPl.ResultBean.ListsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PLVH(LayoutInflater.from(context).inflate(R.layout.item_repl, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PLVH.
        PLVH plvh = (PLVH) holder;
        // The avatar is loaded as a circle, using the app-wide MyApp.context rather than the
        // adapter's context.
        GlideUtils.setCircleImg(MyApp.context, list.get(position).getAvatar(), plvh.imgIcon);
        plvh.tvName.setText(list.get(position).getNickname());
        plvh.tvContent.setText(list.get(position).getContent());
        try {
            // publishTime holds seconds as text, so it is parsed and multiplied by 1000 into
            // milliseconds, and intervalShow formats the gap to the current time. Example: "120"
            // becomes 120000 ms.
            plvh.tvTime.setText(TimeUtil.intervalShow(Long.parseLong(list.get(position).getPublishTime()) * 1000l, new Date().getTime()) + "发布");
        } catch (ParseException e) {
            e.printStackTrace();
            // If intervalShow throws ParseException, the row shows a fixed label instead of the
            // computed interval.
            plvh.tvTime.setText("1分钟前发布");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PLVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public PLVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
