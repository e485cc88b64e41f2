/*
 * Streams a video from the url passed as the "url" extra. A VideoView with playback controls
 * starts playing it as soon as the activity is created.
 */
package com.fenvozo.tomandjerry;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Streams the video at the url passed under "url".
 */
public class streamingVid extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The extra is parsed as given, so both a network url and a local one work.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
