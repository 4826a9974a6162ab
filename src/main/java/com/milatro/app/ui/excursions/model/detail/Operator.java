/*
 * Holds one excursion operator read by Gson, with plain getters, and checks its code against one
 * fixed constant.
 */
package com.milatro.app.ui.excursions.model.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Operator {
    private static final String OPERATOR_CODE_TUIC = "50000000";

    @SerializedName("operatorCode")
    private String mOperatorCode;
    @SerializedName("departments")
    private List<Department> mDepartments;
    @SerializedName("operatorName")
    private String mOperatorName;
    @SerializedName("companyWebsite")
    private String mCompanyWebsite;

    public String getCompanyWebsite() {
        return mCompanyWebsite;
    }

    public List<Department> getDepartments() {
        return mDepartments;
    }

    public String getOperatorCode() {
        return mOperatorCode;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    /**
     * Calls equals on the constant, so a null operator code gives false instead of an exception;
     * the match is exact, with no trimming or case change.
     */
    public boolean isTUICOperator() {
        return OPERATOR_CODE_TUIC.equals(mOperatorCode);
    }
}
