/*
 * Shows a list of circle comments, each row one line of nickname and content in two colours, built
 * as HTML and rendered by Html.fromHtml. The adapter holds the caller's list itself rather than a
 * copy, so it reads whatever that list holds at bind time.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.CircleDetail;

import java.util.List;

public class AlbmesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CircleDetail.CommentListBean> list;
    private Context context;

    public AlbmesAdapter(Context context, List<CircleDetail.CommentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PoiVH(LayoutInflater.from(context).inflate(R.layout.item_albmes, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PoiVH poiVH = ((PoiVH) viewHolder);
        // user-supplied text is escaped so it cannot inject markup
        String str = "<font color=\"#333333\">" + TextUtils.htmlEncode(String.valueOf(list.get(i).getNickname())) + "</font>:" + "<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(list.get(i).getContent())) + "</font>";
        poiVH.answer.setText(Html.fromHtml(str));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the single text view once at creation so each bind only sets its text.
     */
    class PoiVH extends RecyclerView.ViewHolder {
        TextView answer;

        public PoiVH(@NonNull View itemView) {
            super(itemView);
            answer = itemView.findViewById(R.id.tv_amples);
        }
    }
}
