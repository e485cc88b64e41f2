package com.fenvozo.tomandjerry;

/**
 * One episode: a bundled clip (a raw resource id) or an online one (a url and the selector that
 * picks its player).
 */
public class nameAndTime {

    private String mName;
    private int mImageResource;
    private int mVideoId;
    private String mUrl;
    private boolean mSelector;

    public nameAndTime(String name, int imageResource, int videoResource) {
        mName = name;
        mImageResource = imageResource;
        mVideoId = videoResource;
    }

    public nameAndTime(String name, int imageResource, String url, boolean selector) {
        mName = name;
        mImageResource = imageResource;
        mUrl = url;
        mSelector = selector;
    }

    public String getmName() {
        return mName;
    }

    public int getmImageResource() {
        return mImageResource;
    }

    public int getmVideoId() {
        return mVideoId;
    }

    public String getmUrl() {
        return mUrl;
    }

    public boolean getmSelector() {
        return mSelector;
    }
}
