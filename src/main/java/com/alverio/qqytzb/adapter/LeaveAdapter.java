/*
 * Builds one row per RqCircle info entry from item_albmes, held in a LeaveVH. The list passed to
 * the constructor is kept as given, and its size sets the item count.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.RqCircle;

import java.util.List;

public class LeaveAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private   List<RqCircle.ResultBean.InfoBean> list;

    public LeaveAdapter(Context context , List<RqCircle.ResultBean.InfoBean> list){

        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_albmes,viewGroup,false);

        return new LeaveVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // onCreateViewHolder only ever returns LeaveVH, so this cast holds.
        LeaveVH leaveVH = (LeaveVH) viewHolder;




    }

    @Override
    public int getItemCount() {

        // A null list given to the constructor throws here.
        return list.size();
    }


    class LeaveVH extends RecyclerView.ViewHolder{

        public LeaveVH(@NonNull View itemView) {
            super(itemView);


        }
    }
}
