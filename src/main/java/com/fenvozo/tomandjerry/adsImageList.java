package com.fenvozo.tomandjerry;

/**
 * One of the maker's other apps: its name, a badge, its own image and its package name (url).
 */
public class adsImageList {

    private String mName;
    private int mBadgeImage;
    private int mAppImage;
    private String mUrl;

    public adsImageList(String name, int badgeImage, int appImage, String url) {
        mName = name;
        mBadgeImage = badgeImage;
        mAppImage = appImage;
        mUrl = url;
    }

    public String getmName() {
        return mName;
    }

    public int getmBadgeImage() {
        return mBadgeImage;
    }

    public int getmAppImage() {
        return mAppImage;
    }

    public String getmUrl() {
        return mUrl;
    }
}
