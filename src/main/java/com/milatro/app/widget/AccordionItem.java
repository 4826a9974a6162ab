package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.data.AccordionData;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.util.TextUtil;

/**
 * An accordion row: the headline stays visible, a click shows or hides the image and long text;
 * bind expects AccordionData.
 */
public class AccordionItem extends AbstractExpandableItem<AbstractTeaserData> {

  private TextView headlineView;
  private TextView longTextView;

  public AccordionItem(Context context) {
    this(context, null, 0);
  }

  public AccordionItem(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
    // The lookups below rely on the super constructor having inflated accordion_item.
    setBackgroundResource(R.drawable.selector_transparent);

    headlineView = (TextView)findViewById(R.id.item_tv_headline);
    longTextView = (TextView)findViewById(R.id.item_tv_text);
  }

  @Override
  protected int getLayout() {

    return R.layout.accordion_item;
  }

  @Override
  public void bind(AbstractTeaserData data, int position, int itemCount, String url) {

    // Any other teaser type fails this cast.
    AccordionData accordionData = (AccordionData)data;

    TextUtil.setHtmlText(headlineView, accordionData.getHeadline());
    TextUtil.setHtmlText(longTextView, accordionData.getText());
    // The image loads on the first expansion.
    setImageUrl(accordionData.getImage());
    setDividerVisible(position < itemCount - 1);

    // Every row starts closed; a reused row closes without notifying the listener.
    collapse(false);
  }

  public static class AccordionItemFactory implements ExpandableItemFactory {

    @Override
    public AbstractExpandableItem create(Context context) {
      return new AccordionItem(context);
    }
  }
}
