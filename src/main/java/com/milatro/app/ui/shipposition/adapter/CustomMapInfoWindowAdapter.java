/*
 * Supplies the info window shown for Google Maps markers. getInfoWindow returns null, so the map
 * keeps its default window frame and calls getInfoContents instead. That method inflates
 * map_infowindow and fills its two text views with the marker's title and snippet.
 */
package com.milatro.app.ui.shipposition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
{
  private final Context context;

  public CustomMapInfoWindowAdapter(Context context)
  {
    this.context = context;
  }

  @Override
  public View getInfoContents(Marker marker)
  {
    // A new view is inflated with no parent on every call, so no state is shared between markers.
    View view = LayoutInflater.from(context).
      inflate(R.layout.map_infowindow, null);

    TextView tvTitle = view.findViewById(R.id.map_infowindow_title_tv);
    tvTitle.setText(marker.getTitle());
    TextView subline = view.findViewById(R.id.map_infowindow_subline_tv);
    subline.setText(marker.getSnippet());

    return view;
  }

  @Override
  public View getInfoWindow(Marker marker)
  {
    // Returning null here makes the map draw its default frame around getInfoContents.
    return null;
  }
}
