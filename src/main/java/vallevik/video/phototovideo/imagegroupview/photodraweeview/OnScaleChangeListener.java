package vallevik.video.phototovideo.imagegroupview.photodraweeview;

/**
 * OnScaleChangeListener
 */

public interface OnScaleChangeListener {

    /**
     * Scale changed
     *  @param scaleFactor scaleFactor
     * @param focusX focusX
     * @param focusY focusY
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
