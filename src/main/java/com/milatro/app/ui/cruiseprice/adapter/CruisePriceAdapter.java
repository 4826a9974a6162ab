/*
 * Lists price rows. One delegate binds each CruisePriceService item and another binds each
 * CruisePriceTotal item; both are registered before setItems so every position can be matched.
 */
package com.milatro.app.ui.cruiseprice.adapter;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceItem;

import java.util.List;

public class CruisePriceAdapter extends ListDelegationAdapter<List<CruisePriceItem>> {

    public CruisePriceAdapter(List items) {
        delegatesManager.addDelegate(new CruisePriceServiceAdapterDelegate());
        delegatesManager.addDelegate(new CruisePriceTotalAdapterDelegate());
        setItems(items);
    }
}
