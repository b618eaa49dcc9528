/*
 * Robolectric tests start MainActivity with a share intent carrying two solid-colour PNGs, or with
 * no extra, then check item counts, tile sizes, the pixel each view displays and the toast a tap
 * raises. start builds the activity and drains its main looper. shownColor polls until Glide has
 * swapped in a decoded bitmap. tile and assertTapShowsToast find a view holder by adapter position
 * and click it. NATIVE graphics mode is used so bitmap pixels and PNG encoding are real.
 */
package vallevik.video.phototovideo.lovemoviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.facebook.soloader.SoLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import vallevik.video.phototovideo.R;
import vallevik.video.phototovideo.lovemoviemaker.adapter.DynamicAdapter;
import vallevik.video.phototovideo.lovemoviemaker.adapter.NewImageEditAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * One photo is made per colour, so 2 photos in all. A solid fill means that pixel (0,0) alone
     * tells which photo a view shows.
     */
    private static final int[] PHOTO_COLORS = {Color.RED, Color.BLUE};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the app as the host does, with two shared PNG photos, or with no extra at all. */
    private MainActivity start(boolean withPhotos) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
        if (withPhotos) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int color : PHOTO_COLORS) {
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                // Naming each file by the current list size gives 0.png and then 1.png, so no name
                // repeats in the folder.
                File file = folder.newFile(uris.size() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless and ignores the quality value, so each colour survives the
                    // round trip exactly.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                uris.add(Uri.fromFile(file));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // This must run before setup, because onCreate calls Fresco.initialize.
        SoLoader.setInTestMode();
        // setup takes the activity through create, start and resume, so its views exist and are
        // laid out before the test queries them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The colour that the view shows once Glide has put its decoded bitmap in place of the placeholder. */
    private static int shownColor(ImageView view) throws InterruptedException {
        // Each round drains the main looper and then sleeps 25 ms so background decoding can
        // progress. After 400 rounds, about 10 seconds, the test gives up.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable shown = view.getDrawable();
            // In a crossfade, layer 1 is the incoming image and layer 0 is the placeholder.
            if (shown instanceof TransitionDrawable) {
                shown = ((TransitionDrawable) shown).getDrawable(1);
            }
            shown = shown == null ? null : shown.getCurrent(); // Glide may wrap it to square it
            if (shown instanceof GlideBitmapDrawable) {
                // Every pixel of a solid-filled photo has the same colour, so pixel (0,0) is
                // enough.
                return ((GlideBitmapDrawable) shown).getBitmap().getPixel(0, 0);
            }
            Thread.sleep(25);
        }
        throw new AssertionError("Glide showed no decoded picture");
    }

    /**
     * Returns null when no holder is laid out for that position, and callers would then fail with
     * a NullPointerException.
     */
    private static RecyclerView.ViewHolder tile(MainActivity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    private static void assertTapShowsToast(MainActivity activity, int list, int position) {
        tile(activity, list, position).itemView.performClick();
        // The expected text is built with the same position, so a match proves the listener
        // received the right index.
        assertEquals(activity.getString(R.string.tapped, position), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startShowsSharedPhotosAndThemes() throws Exception {
        MainActivity activity = start(true);
        assertEquals(2, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.edit_list)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.theme_list)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.color_theme_list)).getAdapter().getItemCount());

        // The second start has no EXTRA_STREAM and covers the null-to-empty-list path in onCreate.
        activity = start(false);
        assertEquals(0, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.edit_list)).getAdapter().getItemCount());
    }

    @Test
    public void photoGridShowsSquareThirdWidthImagesAndReusesViews() throws Exception {
        MainActivity activity = start(true);
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        DynamicAdapter adapter = (DynamicAdapter) grid.getAdapter();

        View item = adapter.getView(0, null, grid);
        ImageView image = (ImageView) item.findViewById(R.id.image);
        // Integer division, so a screen width of 1080 px gives 360 px.
        int third = activity.getResources().getDisplayMetrics().widthPixels / 3;
        assertEquals(third, image.getLayoutParams().width);
        assertEquals(third, image.getLayoutParams().height);
        assertEquals(PHOTO_COLORS[0], shownColor(image));
        // Passing the view back as convertView must return the same object instead of inflating a
        // new one.
        assertSame(item, adapter.getView(0, item, grid));
    }

    @Test
    public void editListShowsPhotosAndReportsTaps() throws Exception {
        MainActivity activity = start(true);
        for (int i = 0; i < PHOTO_COLORS.length; i++) {
            ImageView image = (ImageView) tile(activity, R.id.edit_list, i).itemView.findViewById(R.id.image_album);
            assertEquals(PHOTO_COLORS[i], shownColor(image));
        }
        assertTapShowsToast(activity, R.id.edit_list, 1);

        // Clears the toast raised by the earlier tap, so assertNull sees only toasts raised after
        // this point.
        ShadowToast.reset();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.edit_list);
        // No listener is set on this adapter, so a click on one of its items must neither toast
        // nor throw.
        NewImageEditAdapter unheard = new NewImageEditAdapter(activity, new ArrayList<Uri>());
        unheard.createViewHolder(list, 0).itemView.performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void themePickersShowSquareQuarterWidthTilesAndReportTaps() throws Exception {
        MainActivity activity = start(true);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.inline_padding);
        // Four tiles fill the width after four margins. For example, a width of 480 and a margin
        // of 8 give (480 - 32) / 4 = 112.
        int side = (activity.getResources().getDisplayMetrics().widthPixels - 4 * margin) / 4;
        // Each row holds a list id followed by its three drawables, in the order the activity
        // passes them.
        int[][] pickers = {
                {R.id.theme_list, R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3},
                {R.id.color_theme_list, R.drawable.color_theme_1, R.drawable.color_theme_2, R.drawable.color_theme_3}};
        for (int[] picker : pickers) {
            for (int i = 0; i < 3; i++) {
                ImageView image = (ImageView) tile(activity, picker[0], i).itemView.findViewById(R.id.image_album);
                assertEquals(side, image.getLayoutParams().width);
                assertEquals(side, image.getLayoutParams().height);
                // The expected colour is read from the resource itself, so the test holds whatever
                // colours the drawables contain.
                int color = BitmapFactory.decodeResource(activity.getResources(), picker[i + 1]).getPixel(0, 0);
                assertEquals(color, shownColor(image));
            }
            // Position 2 is the last of the three tiles.
            assertTapShowsToast(activity, picker[0], 2);
        }
    }
}
