/*
 * Gson target for the travelprice object. The total is a BigDecimal, so decimal amounts are kept
 * exactly rather than rounded through double. It also holds the list of TravelService entries.
 * Either field stays null when its key is missing from the JSON.
 */
package com.milatro.app.ui.cruiseprice.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TravelPrice {
    @SerializedName("amount_total")
    private BigDecimal mAmountTotal;

    @SerializedName("service_list")
    private List<TravelService> mServices;

    public BigDecimal getAmountTotal() {
        return mAmountTotal;
    }

    public List<TravelService> getServices() {
        return mServices;
    }
}
