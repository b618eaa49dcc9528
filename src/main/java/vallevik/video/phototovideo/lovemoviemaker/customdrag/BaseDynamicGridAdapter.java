/*
 * Backs the drag-and-drop grid's adapters by answering count, item and id from the list it was
 * given. Subclasses draw the items.
 */
package vallevik.video.phototovideo.lovemoviemaker.customdrag;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the drag-and-drop grid's adapters. Keeps the context and the caller's list itself, not a
 * copy; subclasses supply getView.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<?> mItems;

    /**
     * The column count is the grid's concern; the adapter takes it but needs nothing from it.
     */
    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.mContext = context;
        // getCount and getItem read this list on every call, so later changes made by the caller
        // show up on the adapter's next read.
        this.mItems = items;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Like List.get, this throws for a position outside 0 to size minus one.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items move in the list.
        return position;
    }
}
