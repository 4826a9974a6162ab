/*
 * Itinerary row built on AbstractExpandableItem. bind fills it from an ItineraryTeaserData: a
 * headline, subline and long text passed through TextUtil, an optional tender notice, and the
 * ItineraryLine's top and bottom segments, which are shown only where a neighbouring row exists.
 * The first row expands, which also loads its image, and every other row calls collapse().
 * ItineraryItemFactory creates rows from a context alone.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.data.teasertypes.data.ItineraryTeaserData;
import com.milatro.app.util.TextUtil;

public class ItineraryItem extends AbstractExpandableItem<AbstractTeaserData> {

  private ItineraryLine itineraryLine;
  private TextView      headlineView;
  private TextView      sublineView;
  private TextView      longTextView;
  private TextView      tenderView;

  public ItineraryItem(Context context) {
    this(context, null, 0);
  }

  public ItineraryItem(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
    setBackgroundResource(R.drawable.selector_transparent);

    itineraryLine = (ItineraryLine)findViewById(R.id.item_il);
    headlineView = (TextView)findViewById(R.id.item_tv_headline);
    sublineView = (TextView)findViewById(R.id.item_tv_subline);
    longTextView = (TextView)findViewById(R.id.item_tv_text);
    tenderView = (TextView)findViewById(R.id.item_tv_tender);

    setTenderText(context);
  }

  private void setTenderText(Context context) {

    SpannableStringBuilder ssb = new SpannableStringBuilder();

    // append blank space
    ssb.append(" ");

    // add image span
    ssb.setSpan(new ImageSpan(getContext(), R.drawable.ic_tenderhafen, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ssb.append(" ");

    // first tender text and its trailing space are bold
    int spaceIndex = ssb.length();
    ssb.append(context.getString(R.string.tender1));
    ssb.append(" ");
    // With a five-letter tender1, the bold span covers indexes 2 to 7, which is the word and its
    // trailing space; tender2 stays plain.
    ssb.setSpan(new StyleSpan(Typeface.BOLD), spaceIndex, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ssb.append(context.getString(R.string.tender2));

    tenderView.setText(ssb, TextView.BufferType.SPANNABLE);
  }

  @Override
  protected int getLayout() {

    return R.layout.itinerary_item;
  }

  @Override
  public void bind(AbstractTeaserData data, int position, int itemCount, String url) {

    // data must be an ItineraryTeaserData, or the cast throws ClassCastException.
    ItineraryTeaserData itineraryTeaser = (ItineraryTeaserData)data;

    setHeadline(itineraryTeaser.getTimeOrTransition());
    setSubline(itineraryTeaser.getHeadline());
    // The URL is set before expand so that expand(false) on the first row loads this row's image
    // and not a stale one.
    setImageUrl(itineraryTeaser.getImage());
    setLongText(itineraryTeaser.getText());
    setTenderVisible(itineraryTeaser.isTender());
    // With 3 items, row 0 hides its top line, row 2 hides its bottom line and divider, and row 1
    // shows all of them.
    setTopLineVisible(position > 0);
    setBottomLineVisible(position < itemCount - 1);
    setDividerVisible(position < itemCount - 1);

    // The first row expands without telling the listener; the other rows collapse and do notify
    // it, but only if they were expanded.
    if (position == 0)
      expand(false);
    else
      collapse();
  }

  public void setBottomLineVisible(boolean visible) {

    itineraryLine.setBottomLineVisible(visible);
  }

  public void setTenderVisible(boolean visible) {
    tenderView.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setTopLineVisible(boolean visible) {

    itineraryLine.setTopLineVisible(visible);
  }

  public void setHeadline(String headline) {

    TextUtil.setHtmlText(headlineView, headline);
  }

  public void setLongText(String longText) {

    TextUtil.setHtmlText(longTextView, longText);
  }

  public void setSubline(String subline) {

    TextUtil.setHtmlText(sublineView, subline);
  }

  public static class ItineraryItemFactory implements ExpandableItemFactory {

    @Override
    public AbstractExpandableItem create(Context context) {
      return new ItineraryItem(context);
    }
  }
}
