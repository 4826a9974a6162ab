/*
 * Stores every argument of one ButtonBlank call so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. The constructor copies its twelve parameters
 * into public final fields. invoke passes them back in the same order, followed by the two
 * arguments it receives. The stored values never change between replays.
 */
package com.milatro.app.ui.login.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the secondary button composable with its captured arguments.
 */
public final class ButtonSecondaryContent implements Function2 {
  public final String $text;

  public final Function0 $onClick;

  public final Modifier $modifier;

  public final boolean $enabled;

  public final Shape $shape;

  public final MutableInteractionSource $interactionSource;

  public final ButtonElevation $elevation;

  public final Function2 $content;

  public final long $color;

  public final Function2 $icon;

  /**
   * Both int flags are stored once and forwarded unchanged on every replay; they are not
   * recomputed from the changed argument passed to invoke.
   */
  public final int $$changed;

  public final int $$default;

  public ButtonSecondaryContent(String text, Function0 onClick, Modifier modifier, boolean enabled, Shape shape, MutableInteractionSource interactionSource, ButtonElevation elevation, Function2 content, long color, Function2 icon, int changed, int defaults) {
    this.$text = text;
    this.$onClick = onClick;
    this.$modifier = modifier;
    this.$enabled = enabled;
    this.$shape = shape;
    this.$interactionSource = interactionSource;
    this.$elevation = elevation;
    this.$content = content;
    this.$color = color;
    this.$icon = icon;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The casts throw ClassCastException unless the caller passes a Composer and an Integer, and
    // whatever ButtonBlank returns is handed back unchanged.
    return ButtonSecondaryKt.ButtonBlank(this.$text, this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$interactionSource, this.$elevation, this.$content, this.$color, this.$icon, this.$$changed, this.$$default, (Composer) composer, (Integer) changed);
  }
}
