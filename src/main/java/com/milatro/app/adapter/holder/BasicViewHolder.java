/*
 * Holds one RecyclerView row and looks up its title, subtitle and "more" text views once at
 * construction, so binding code can set them directly without repeated lookups.
 */
package com.milatro.app.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;

public class BasicViewHolder extends RecyclerView.ViewHolder{

    public TextView titleView;
    public TextView subtitleView;
    public TextView moreView;

    public BasicViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.module_tv_title);
        subtitleView = itemView.findViewById(R.id.module_tv_subtitle);
        moreView = itemView.findViewById(R.id.module_tv_more);
    }
}
