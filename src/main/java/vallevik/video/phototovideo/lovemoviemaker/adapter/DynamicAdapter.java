/*
 * Binds a list of image Uris to square grid cells for a draggable grid, each cell a third of the
 * screen width, with Glide loading a center-cropped image into it. getView reuses a cell's holder
 * through the view tag, so sizing happens once per created cell and each bind only starts an image
 * load.
 */
package vallevik.video.phototovideo.lovemoviemaker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vallevik.video.phototovideo.R;
import vallevik.video.phototovideo.lovemoviemaker.customdrag.BaseDynamicGridAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DynamicAdapter extends BaseDynamicGridAdapter {

    /**
     * Points at the same list passed to the constructor; getView reads items through getItem
     * instead.
     */
    ArrayList<Uri> ditems = new ArrayList<>();
    Context ctx;
    private int width;

    public DynamicAdapter(Context context, ArrayList<Uri> items, int columnCount) {
        super(context, items, columnCount);
        this.ditems=items;
        this.ctx = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryListViewHolder viewHolder;


        if (convertView == null) {
            // Must be set before the holder is built, because the holder constructor sizes the
            // image from it; on a 1080 px wide screen each cell is 360 by 360.
            width = ctx.getResources().getDisplayMetrics().widthPixels;
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid, null);
            viewHolder = new CountryListViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CountryListViewHolder) convertView.getTag();
        }




        Glide.with(ctx)
                .load(getItem(position).toString())
                .override(width/3,width/3)
                .centerCrop()
                .placeholder(R.mipmap.appicon)
                .crossFade()
                .into(viewHolder.image);

        return convertView;
    }

    private class CountryListViewHolder {
        private ImageView image;
        private TextView titleText;
        private CountryListViewHolder(View view) {
            image = view.findViewById(R.id.image);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width/3, width / 3);
            image.setLayoutParams(params);
        }
    }
}
