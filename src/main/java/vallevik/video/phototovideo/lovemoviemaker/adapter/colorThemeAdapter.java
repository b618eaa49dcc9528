/*
 * Builds the same square-cell theme grid as NewThemeAdapter, from the same item layout: a list of
 * Integer drawable resource ids is shown four cells across, each center-cropped by Glide, and row
 * taps go to an optional listener with the tapped holder's position. Holders size themselves once
 * when created, so a rebind only changes the image. The list is kept by reference, so its size and
 * contents are read live on each call.
 */
package vallevik.video.phototovideo.lovemoviemaker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vallevik.video.phototovideo.R;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class colorThemeAdapter extends RecyclerView.Adapter<colorThemeAdapter.MyViewHolder> {

    private ArrayList<Integer> dFrameList;

    private Context mContext;

    public  interface OnItemClickListener {
        public void onItemClick (View view , int position);
    }
    OnItemClickListener mItemClickListener;
    /**
     * The field is read at tap time, so a listener set after holders exist still receives taps.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public colorThemeAdapter(Context mContext, ArrayList<Integer> dFrameList) {

        this.mContext=mContext;
        this.dFrameList=dFrameList;

    }

    @Override
    public colorThemeAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_selectitem_theme, parent, false);
        return new colorThemeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final colorThemeAdapter.MyViewHolder holder, final int position) {
        // The position must lie inside the list; an index past its end throws from ArrayList.get.
        Integer frameitem = dFrameList.get(position);
        Glide.with(mContext)
                .load(frameitem)
                .centerCrop()
                .placeholder(R.drawable.ic_launcher)
                .crossFade()
                .into(holder.image_album);

    }


    @Override
    public int getItemCount() {
        return dFrameList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView image_album;
        private int mWidth;

        public MyViewHolder(final View view) {
            super(view);
            image_album = view.findViewById(R.id.image_album);
            // The side is (screen width - 4 × padding) / 4: with a 720 px screen and 8 px padding
            // that is (720 - 32) / 4 = 172 px.
            int width = itemView.getResources().getDisplayMetrics().widthPixels;
            int margin = itemView.getResources().getDimensionPixelSize(R.dimen.inline_padding);
            // four square items per row
            this.mWidth = (width - 4 * margin) / 4;

            ViewGroup.LayoutParams layoutParams = image_album.getLayoutParams();
            layoutParams.height = this.mWidth;
            layoutParams.width = this.mWidth;
            image_album.setLayoutParams(layoutParams);
            view.setOnClickListener(this);
            view.setTag(view);
        }

        @Override
        public void onClick(final View view) {
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(view, getPosition());
            }
        }
    }


}
