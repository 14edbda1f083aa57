/*
 * Shows a list of image addresses as round thumbnails and reports taps to an optional listener.
 * setList stores the list and also copies its entries into imgs, an Object list passed to the
 * listener together with the tapped index, so the receiver gets the whole image set and not just
 * one picture.
 */
package com.alverio.qqytzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    /**
     * Copy of mList typed as Object, rebuilt on each setList. The same instance is passed on every
     * tap, so its contents change after the next setList.
     */
    ArrayList<Object> imgs = new ArrayList<>();


    public PAlbumAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<String> list) {
        mList = list;
        // The list is cleared first so that a repeated setList replaces the old images instead of
        // adding to them.
        imgs.clear();
        for (String s : mList) {
            imgs.add(s);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album, parent, false);
        return new AlbumVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        final AlbumVH holder = (AlbumVH) baseHolder;

        // The picture is loaded into the RoundImageView found in AlbumVH.
        GlideUtils.setImg(MyApp.context, mList.get(position), holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (mOnItemClickListener != null) {
                    // position is the value captured at bind time. It indexes imgs, which holds
                    // the same order as mList.
                    mOnItemClickListener.OnItemClick(holder.img, position, imgs);

                }
            }
        });

    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(ImageView view, int index, ArrayList<Object> imgs);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AlbumVH extends RecyclerView.ViewHolder {
        RoundImageView img;

        public AlbumVH(@NonNull View itemView) {
            super(itemView);
            // The view is looked up directly by id rather than through Butter Knife.
            img = itemView.findViewById(R.id.img_album);

        }
    }
}
