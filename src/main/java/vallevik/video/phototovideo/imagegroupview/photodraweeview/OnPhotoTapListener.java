package vallevik.video.phototovideo.imagegroupview.photodraweeview;

import android.view.View;

/**
 * On Photo Tap Listener
 *
 */
public interface OnPhotoTapListener{

    /**
     * Tap on the photo
     *  @param view view
     * @param x x
     * @param y y
     */
    void onPhotoTap(View view, float x, float y);

}
