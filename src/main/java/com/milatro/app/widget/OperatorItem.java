/*
 * Fills an operator contact row from the first department of an Operator. bindOperator sets the
 * headline from the operator name and code, then joins the address lines and the postal code with
 * city into one "<br>"-separated string. The address, mail and phone each show their label and
 * text only when non-empty, and a running flag records whether anything was shown. When nothing
 * was shown, the row hides its indicator and drops its click listener.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.util.DateTextFormat;
import com.milatro.app.ui.excursions.model.detail.Department;
import com.milatro.app.ui.excursions.model.detail.Operator;

/**
 * Displays {@link Operator} entries as list items.
 */
public class OperatorItem extends BaseListItem<AbstractTeaserData> {

    private TextView headlineText;
    private TextView addressText;
    private TextView addressLabel;
    private TextView mailText;
    private TextView mailLabel;
    private TextView phoneText;
    private TextView phoneLabel;

    public OperatorItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperatorItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        headlineText = (TextView) findViewById(R.id.item_tv_headline);
        addressText = (TextView) findViewById(R.id.item_tv_address);
        addressLabel = (TextView) findViewById(R.id.item_tv_address_label);
        mailText = (TextView) findViewById(R.id.item_tv_mail);
        mailLabel = (TextView) findViewById(R.id.item_tv_mail_label);
        phoneText = (TextView) findViewById(R.id.item_tv_phone);
        phoneLabel = (TextView) findViewById(R.id.item_tv_phone_label);
    }

    @Override
    protected int getLayout() {
        return R.layout.operator_item;
    }

    /**
     * Does nothing; content arrives only through bindOperator.
     */
    @Override
    public void bind(AbstractTeaserData data, int index, int size, String backgroudUrl) {
        // no implementation needed
    }

    public void bindOperator(Operator operator) {

        DateTextFormat.setText(headlineText, getContext().getString(R.string.excursion_detail_operator_name,
            operator.getOperatorName(), operator.getOperatorCode()));

        boolean hasContent = false;

        // Only the first department is used, and a null or empty list, or a null first entry,
        // leaves the row without content.
        if (operator.getDepartments() != null
            && !operator.getDepartments().isEmpty()
            && operator.getDepartments().get(0) != null) {

            Department department = operator.getDepartments().get(0);

            // Each non-empty part is prefixed with "<br>" only when text already precedes it, so
            // "Main St", "12345" and "Town" give "Main St<br>12345 Town".
            StringBuilder addressBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(department.getAddress1())) {
                addressBuilder.append(department.getAddress1());
            }
            if (!TextUtils.isEmpty(department.getAddress2())) {
                addressBuilder.append(addressBuilder.length() > 0 ? "<br>" : "");
                addressBuilder.append(department.getAddress2());
            }
            if (!TextUtils.isEmpty(department.getAddress3())) {
                addressBuilder.append(addressBuilder.length() > 0 ? "<br>" : "");
                addressBuilder.append(department.getAddress3());
            }

            StringBuilder cityBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(department.getPostalCode())) {
                cityBuilder.append(department.getPostalCode());
            }
            if (!TextUtils.isEmpty(department.getCityName())) {
                cityBuilder.append(cityBuilder.length() > 0 ? " " : "");
                cityBuilder.append(department.getCityName());
            }

            // Postal code and city form a single last line, joined by a space only when both are
            // present.
            if (cityBuilder.length() > 0) {
                addressBuilder.append(addressBuilder.length() > 0 ? "<br>" : "");
                addressBuilder.append(cityBuilder);
            }

            hasContent = bindAddress(addressBuilder.toString());
            // Each bind call sits left of the || so it always runs even when earlier content
            // exists; the prior flag only decides its label padding.
            hasContent = bindMail(department.getEmail(), hasContent) || hasContent;
            hasContent = bindPhone(department.getPhone(), hasContent) || hasContent;
        }

        // Hiding the indicator with INVISIBLE keeps its space, and removing the listener makes a
        // contentless row untappable.
        if (!hasContent) {
            indicatorView.setVisibility(View.INVISIBLE);
            setOnClickListener(null);
        }
    }

    /**
     * Returns whether the address was shown; both views stay in their layout state when the
     * address is empty.
     */
    private boolean bindAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            addressText.setVisibility(View.VISIBLE);
            addressLabel.setVisibility(View.VISIBLE);
            DateTextFormat.setText(addressText, address);
            return true;
        }
        return false;
    }

    private boolean bindMail(String mail, boolean hasContent) {
        if (!TextUtils.isEmpty(mail)) {
            mailText.setVisibility(View.VISIBLE);
            mailLabel.setVisibility(View.VISIBLE);
            DateTextFormat.setText(mailText, mail);

            // When mail is the first visible entry, its label's top padding is set to 0 so the
            // block starts flush.
            if (!hasContent) {
                mailLabel.setPadding(mailLabel.getPaddingLeft(), 0,
                    mailLabel.getPaddingRight(), mailLabel.getPaddingBottom());
            }
            return true;
        }
        return false;
    }

    private boolean bindPhone(String phone, boolean hasContent) {
        if (!TextUtils.isEmpty(phone)) {
            phoneText.setVisibility(View.VISIBLE);
            phoneLabel.setVisibility(View.VISIBLE);
            DateTextFormat.setText(phoneText, phone);

            // The top padding is cleared only when neither address nor mail was shown, so phone is
            // then the first entry.
            if (!hasContent) {
                phoneLabel.setPadding(phoneLabel.getPaddingLeft(), 0,
                    phoneLabel.getPaddingRight(), phoneLabel.getPaddingBottom());
            }
            return true;
        }
        return false;
    }
}
