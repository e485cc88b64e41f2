/*
 * Plays a bundled raw video full screen. The int extra "Id" is turned into an android.resource URI
 * for this package and handed to a VideoView that has playback controls.
 */
package com.fenvozo.tomandjerry;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays a bundled clip, the raw resource passed under "Id", full screen.
 */
public class FullScreenVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video);

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/"
                + getIntent().getIntExtra("Id", 0)));
        videoView.start();
    }
}
