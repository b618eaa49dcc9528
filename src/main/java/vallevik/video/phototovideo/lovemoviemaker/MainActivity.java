/*
 * Reads the list of photo Uris shared to the activity and shows them in two views: a grid and a
 * horizontal edit list. It also fills two horizontal pickers with fixed drawables. One Uri list is
 * given to both photo adapters. The activity is the click listener for every picker, so any tap
 * lands in one handler.
 */
package vallevik.video.phototovideo.lovemoviemaker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import vallevik.video.phototovideo.R;
import vallevik.video.phototovideo.lovemoviemaker.adapter.DynamicAdapter;
import vallevik.video.phototovideo.lovemoviemaker.adapter.NewImageEditAdapter;
import vallevik.video.phototovideo.lovemoviemaker.adapter.NewThemeAdapter;
import vallevik.video.phototovideo.lovemoviemaker.adapter.colorThemeAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher. Shows the photos shared to the app (ACTION_SEND_MULTIPLE, EXTRA_STREAM) in the grid
 * and the edit list, beside the theme and colour-theme pickers.
 */
public class MainActivity extends Activity implements NewImageEditAdapter.OnItemClickListener,
        NewThemeAdapter.OnItemClickListener, colorThemeAdapter.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SimpleDraweeView can't be inflated before Fresco is initialized.
        Fresco.initialize(this);
        setContentView(R.layout.activity_main);

        // With no EXTRA_STREAM the extra is null. An empty list takes its place, so both photo
        // adapters get a list and report zero items instead of failing.
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (uris == null) {
            uris = new ArrayList<>();
        }
        ((GridView) findViewById(R.id.grid)).setAdapter(new DynamicAdapter(this, uris, 3));

        NewImageEditAdapter editAdapter = new NewImageEditAdapter(this, uris);
        editAdapter.SetOnItemClickListener(this);
        list(R.id.edit_list).setAdapter(editAdapter);

        // Tile order follows this list, so position 0 is theme_1, position 1 is theme_2, and so
        // on.
        NewThemeAdapter themeAdapter = new NewThemeAdapter(this, new ArrayList<>(Arrays.asList(
                R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3)));
        themeAdapter.SetOnItemClickListener(this);
        list(R.id.theme_list).setAdapter(themeAdapter);

        colorThemeAdapter colorAdapter = new colorThemeAdapter(this, new ArrayList<>(Arrays.asList(
                R.drawable.color_theme_1, R.drawable.color_theme_2, R.drawable.color_theme_3)));
        colorAdapter.SetOnItemClickListener(this);
        list(R.id.color_theme_list).setAdapter(colorAdapter);
    }

    /**
     * Each call creates its own horizontal, non-reversed LinearLayoutManager. A layout manager can
     * belong to only one RecyclerView, so the three lists cannot share one.
     */
    private RecyclerView list(int id) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        return list;
    }

    /**
     * All three adapters call this handler and pass only the position. A tap on tile 2 of any list
     * therefore shows the same text, formatted from R.string.tapped with 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(this, getString(R.string.tapped, position), Toast.LENGTH_SHORT).show();
    }
}
