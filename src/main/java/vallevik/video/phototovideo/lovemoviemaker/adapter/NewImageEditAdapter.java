/*
 * Shows the image Uris of a list in a RecyclerView, one center-cropped thumbnail per row loaded by
 * Glide, and passes taps to a listener set from outside. The list is held by reference, so changes
 * to it show up in the adapter's count and binds. Each holder registers itself as the click
 * handler of its row when created, and taps reach the listener with the holder's current position.
 */
package vallevik.video.phototovideo.lovemoviemaker.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vallevik.video.phototovideo.R;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class NewImageEditAdapter extends RecyclerView.Adapter<NewImageEditAdapter.MyViewHolder> {

    private ArrayList<Uri> dFrameList;
    private Context mContext;

    public  interface OnItemClickListener {
        public void onItemClick (View view , int position);
    }
    OnItemClickListener mItemClickListener;
    /**
     * May be called at any time, even after holders exist, because clicks read the field when they
     * happen; passing null makes taps do nothing.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public NewImageEditAdapter(Context mContext,ArrayList<Uri> image_uris) {

        this.mContext=mContext;
        this.dFrameList=image_uris;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_selectitem_editimage, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Uri frameitem = dFrameList.get(position);
        System.out.println("EditIMage.................." + frameitem.toString());

        Glide.with(mContext)
                .load(frameitem.toString())
                .centerCrop()
                .placeholder(R.drawable.ic_launcher)
                .crossFade()
                .into(holder.image_album);

    }



    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects any change made to that
        // list.
        return dFrameList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView image_album;
        private int mWidth;

        public MyViewHolder(final View view) {
            super(view);
            image_album = view.findViewById(R.id.image_album);

            view.setOnClickListener(this);
            view.setTag(view);
        }




        @Override
        public void onClick(final View view) {
            // Taps that arrive before a listener is set are dropped.
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

}
