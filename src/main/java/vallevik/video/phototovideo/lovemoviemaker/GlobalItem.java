/*
 * Holds one app-wide int counter that starts at 0 and that any code can change.
 */
package vallevik.video.phototovideo.lovemoviemaker;

public class GlobalItem{
    /**
     * Static and non-final, so it is one counter shared across the whole app. It starts at 0 and
     * any code may change it.
     */
    public static int CountValue = 0;
}
