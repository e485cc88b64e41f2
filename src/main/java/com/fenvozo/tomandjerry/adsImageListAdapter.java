/*
 * Builds the rows of the apps list. Each adsImageList supplies the text for the name view and the
 * drawable ids for the badge and image views of an ads_item row. Rows handed back by the list are
 * refilled rather than inflated again.
 */
package com.fenvozo.tomandjerry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each app as a row with its name, its badge and its own image.
 */
public class adsImageListAdapter extends ArrayAdapter<adsImageList> {

    public adsImageListAdapter(Activity context, ArrayList<adsImageList> apps) {
        // The layout id passed up is 0 because getView inflates ads_item itself. The base class
        // only keeps the list and the context.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // A recycled row still shows its old item. All three views are set again below, so nothing
        // stale stays on screen.
        if (listItemView == null) {
            // Passing false for attachToRoot leaves adding the row to the ListView. The parent is
            // still used for the row's layout params.
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.ads_item, parent, false);
        }

        adsImageList app = getItem(position);
        ((TextView) listItemView.findViewById(R.id.name)).setText(app.getmName());
        ((ImageView) listItemView.findViewById(R.id.badge)).setImageResource(app.getmBadgeImage());
        ((ImageView) listItemView.findViewById(R.id.image)).setImageResource(app.getmAppImage());
        return listItemView;
    }
}
