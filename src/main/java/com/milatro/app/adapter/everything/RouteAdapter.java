/*
 * Declares a ListDelegationAdapter over lists of teaser data items and adds no constructor,
 * delegates or members of its own.
 */
package com.milatro.app.adapter.everything;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

import java.util.List;

class RouteAdapter extends ListDelegationAdapter<List<? extends AbstractTeaserData>> {
}
