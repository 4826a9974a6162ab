/*
 * Base for list rows that expand and collapse on click. A subclass supplies the layout and binds
 * data, while this class finds the shared child views, rotates the indicator by 180 degrees,
 * toggles the content view and tells an ExpansionListener. While the indicator animation runs, the
 * animating flag turns expand and collapse into no-ops. The row image is loaded lazily, only on
 * expand and once per URL given to setImageUrl.
 */
package com.milatro.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.eyet.meinschiff.R;
import com.milatro.app.util.ImageUtil;

public abstract class AbstractExpandableItem<T> extends RelativeLayout implements View.OnClickListener{

  protected ImageView  indicatorView;
  protected View           contentView;
  protected ImageView      imageView;
  protected View           dividerView;

  private boolean             expanded;
  private boolean             animating;
  private ExpansionListener   expansionListener;
  private String              imageUrl;
  private boolean             imageLoaded;

  public AbstractExpandableItem(final Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
    // getLayout runs inside this superclass constructor, before subclass fields are initialised,
    // so its result must not depend on subclass state. The layout must contain item_iv_indicator
    // and item_divider; item_content may be absent, which is why contentView is null-checked.
    LayoutInflater.from(context).inflate(getLayout(), this, true);

    indicatorView = (ImageView)findViewById(R.id.item_iv_indicator);
    contentView = findViewById(R.id.item_content);
    imageView = (ImageView)findViewById(R.id.item_iv_image);
    dividerView = findViewById(R.id.item_divider);

    // One listener on the indicator's ViewPropertyAnimator covers every rotation, so animating is
    // true from the start to the end of each one.
    indicatorView.animate().setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) { animating = true; }
      @Override public void onAnimationEnd(Animator animation) { animating = false; }
    });

    setOnClickListener(this);
  }

  @LayoutRes
  protected abstract int getLayout();

  public abstract void bind(T data, int position, int itemCount, String url);

  private void loadImage() {

    // imageLoaded stops repeated expands from reloading the same URL; a null or empty URL loads
    // nothing.
    if (!imageLoaded && !TextUtils.isEmpty(imageUrl)) {

      ImageUtil.loadImage(Glide.with(this), imageUrl, imageView);
      imageLoaded = true;
    }
  }

  public void collapse() {
    collapse(true);
  }

  public void collapse(boolean notifyListener) {

    if (animating)
      return;

    if (expanded) {

      indicatorView.animate().rotationBy(-180);
      if (contentView != null)
        contentView.setVisibility(GONE);

      expanded = false;

      if (notifyListener && expansionListener != null)
        expansionListener.onCollapsed(this);
    }
  }

  public void expand() {
    expand(true);
  }

  public void expand(boolean notifyListener) {

    if (animating)
      return;

    if (!expanded) {

      indicatorView.animate().rotationBy(180);
      if (contentView != null)
        contentView.setVisibility(VISIBLE);

      expanded = true;

      if (notifyListener && expansionListener != null)
        expansionListener.onExpanded(this);
    }

    // This runs even when the row is already expanded, so a URL set after expanding is loaded on
    // the next expand call.
    loadImage();
  }

  public void setDividerVisible(boolean visible) {

    // INVISIBLE keeps the divider's space, so the row height does not change when the divider is
    // hidden.
    dividerView.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void toggle() {

    if (expanded)
      collapse();
    else
      expand();
  }

  @Override
  public void onClick(View v) {
    toggle();
  }

  public void setExpansionListener(ExpansionListener expansionListener) {
    this.expansionListener = expansionListener;
  }

  public void setImageUrl(String url) {
    this.imageUrl = url;
    this.imageLoaded = false;
  }

  public interface ExpansionListener<T> {

    void onExpanded(AbstractExpandableItem view);

    void onCollapsed(AbstractExpandableItem view);
  }

  public interface ExpandableItemFactory {

    AbstractExpandableItem create(Context context);
  }
}
