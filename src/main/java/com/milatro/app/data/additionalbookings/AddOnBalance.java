/*
 * Gson-mapped balance record pairing a long "mpi" value with a BigDecimal "amount", exposed only
 * through read-only getters.
 */
package com.milatro.app.data.additionalbookings;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AddOnBalance
{
    @SerializedName("mpi") private long mMpi;
    @SerializedName("amount") private BigDecimal mAmount;

    public BigDecimal getAmount()
    {
        return mAmount;
    }

    public long getMpi()
    {
        return mMpi;
    }
}
