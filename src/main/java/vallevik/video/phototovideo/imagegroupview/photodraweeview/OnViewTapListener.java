package vallevik.video.phototovideo.imagegroupview.photodraweeview;

import android.view.View;

/**
 * On View Tap Listener
 *
 */
public interface OnViewTapListener{

    /**
     * View Tap
     */
    void onViewTap(View view, float x, float y);

}
