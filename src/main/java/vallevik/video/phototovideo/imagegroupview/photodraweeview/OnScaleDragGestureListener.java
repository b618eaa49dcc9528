package vallevik.video.phototovideo.imagegroupview.photodraweeview;

/**
 * onDrag, onScale, onFling
 */
public interface OnScaleDragGestureListener {

    /**
     * Drag
     *  @param dx dx
     * @param dy dy
     */
    void onDrag(float dx, float dy);

    /**
     * Fling
     * @param startX startX
     * @param startY startY
     * @param velocityX velocityX
     * @param velocityY velocityY
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * Scale
     *
     * @param scaleFactor scaleFactor
     * @param focusX focusX
     * @param focusY focusY
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * Ends a scale gesture. Unlike onScale, it gets no scale factor or focus point, so keep any
     * needed state from the last onScale call.
     */
    public void onScaleEnd();
}
