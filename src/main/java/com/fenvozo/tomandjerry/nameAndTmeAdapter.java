/*
 * Builds the rows of an episode list from nameAndTime items, each row showing its image and name
 * from a list_item layout. The video id, url and selector are not used here. They are read
 * wherever a tap on a row is handled.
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
 * Shows each episode as a row with its image and name.
 */
public class nameAndTmeAdapter extends ArrayAdapter<nameAndTime> {

    public nameAndTmeAdapter(Activity context, ArrayList<nameAndTime> episodes) {
        // The layout id passed up is 0 because getView below inflates list_item itself.
        super(context, 0, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Only a fresh row is inflated. A recycled one keeps its views, and both are overwritten
        // below.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }

        nameAndTime episode = getItem(position);
        ((ImageView) listItemView.findViewById(R.id.image)).setImageResource(episode.getmImageResource());
        ((TextView) listItemView.findViewById(R.id.name)).setText(episode.getmName());
        return listItemView;
    }
}
