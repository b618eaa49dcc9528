/*
 * Lays out theme thumbnails in a RecyclerView as square cells sized so four fit across the screen,
 * loading each from an Integer in the list through Glide, which treats an Integer model as a
 * drawable resource id. Sizing is done once per holder in its constructor, from the screen width
 * and a padding dimension, and binding only starts a load. Taps go to an optional listener with
 * the holder's position.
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

public class NewThemeAdapter extends RecyclerView.Adapter<NewThemeAdapter.MyViewHolder> {

    private ArrayList<Integer> dFrameList;

    private Context mContext;

    public  interface OnItemClickListener {
        public void onItemClick (View view , int position);
    }
    OnItemClickListener mItemClickListener;
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public NewThemeAdapter(Context mContext, ArrayList<Integer> dFrameList) {

        this.mContext=mContext;
        this.dFrameList=dFrameList;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView image_album;
        private int mWidth;

        public MyViewHolder(final View view) {
            super(view);
            image_album = view.findViewById(R.id.image_album);
            // The cell side subtracts four paddings from the screen width before dividing: a 1080
            // px screen with 12 px padding gives (1080 - 48) / 4 = 258 px per side, and integer
            // division drops any remainder.
            int width = itemView.getResources().getDisplayMetrics().widthPixels;
            int margin = itemView.getResources().getDimensionPixelSize(R.dimen.inline_padding);
            // four square items per row
            this.mWidth = (width - 4 * margin) / 4;

            // The image view's existing layout params are edited in place, so their type still
            // matches its parent layout.
            ViewGroup.LayoutParams layoutParams = image_album.getLayoutParams();
            layoutParams.height = this.mWidth;
            layoutParams.width = this.mWidth;
            image_album.setLayoutParams(layoutParams);
            view.setOnClickListener(this);
            view.setTag(view);
        }

        @Override
        public void onClick(final View view) {
            // With no listener set, the tap is ignored.
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_selectitem_theme, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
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

}
