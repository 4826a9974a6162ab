/*
 * Ties each region to its splash image, splash color, region image, name string, id code and app
 * widget background. Gson maps JSON strings to constants through @SerializedName with the RegionID
 * codes. The static helpers turn a possibly null region into a resource, each with its own
 * fallback, and resolve a region from its enum name. getActiveRegionsSorted reads the region ids
 * from remote config and keeps their order. getSearchFilterValues builds on that list, so the
 * search filter follows the same order.
 */
package com.milatro.app.ui.regions.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.eyet.meinschiff.R;
import com.google.gson.annotations.SerializedName;
import com.milatro.app.config.ConfigSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public enum RegionType
{
  /**
   * Gson reads and writes this constant as the RegionID code, not the enum name. The id passed
   * below is the same code, so JSON parsing and config lookups agree.
   */
  @SerializedName(RegionID.REGION_ASIEN)
  ASIEN(
    R.drawable.splash_bg_asien,
    R.color.asien_75,
    R.drawable.img_regionen_asien,
    R.string.region_asien,
    RegionID.REGION_ASIEN,
    R.drawable.bg_appwidget_countdown_asien),

  @SerializedName(RegionID.REGION_KANAREN)
  KANAREN(
    R.drawable.splash_bg_kanaren,
    R.color.kanaren_75,
    R.drawable.img_regionen_kanaren,
    R.string.region_kanaren,
    RegionID.REGION_KANAREN,
    R.drawable.bg_appwidget_countdown_kanaren),

  @SerializedName(RegionID.REGION_EVENTKURZREISEN)
  EVENT_KURZREISEN(
    R.drawable.splash_bg_eventkurzreisen,
    R.color.eventkurzreisen_75,
    R.drawable.img_regionen_eventkurzreisen,
    R.string.region_eventkurzreisen,
    RegionID.REGION_EVENTKURZREISEN,
    R.drawable.bg_appwidget_countdown_kurztrips),

  @SerializedName(RegionID.REGION_SUEDEUROPA_MITTELMEER)
  SUEDEUROPA_MITTELMEER(
    R.drawable.splash_bg_suedeuropa_mittelmeer,
    R.color.suedeuropa_mittelmeer_75,
    R.drawable.img_regionen_suedeuropa_mittelmeer,
    R.string.region_suedeuropa_mittelmeer,
    RegionID.REGION_SUEDEUROPA_MITTELMEER,
    R.drawable.bg_appwidget_countdown_suedeuropa_mittelmeer),

  @SerializedName(RegionID.REGION_MITTELAMERIKA_KARIBIK)
  MITTELAMERIKA_KARIBIK(
    R.drawable.splash_bg_mittelamerika_karibik,
    R.color.mittelamerika_karibik_75,
    R.drawable.img_regionen_mittelamerika_karibik,
    R.string.region_mittelamerika_karibik,
    RegionID.REGION_MITTELAMERIKA_KARIBIK,
    R.drawable.bg_appwidget_countdown_mittelamerika_karibik),

  @SerializedName(RegionID.REGION_NORDAMERIKA)
  NORDAMERIKA(
    R.drawable.splash_bg_nordamerika,
    R.color.nordamerika_75,
    R.drawable.img_regionen_nordamerika,
    R.string.region_nordamerika,
    RegionID.REGION_NORDAMERIKA,
    R.drawable.bg_appwidget_countdown_nordamerika),

  @SerializedName(RegionID.REGION_NORDLAND)
  NORDLAND(
    R.drawable.splash_bg_nordland,
    R.color.nordland_75,
    R.drawable.img_regionen_nordland,
    R.string.region_nordland,
    RegionID.REGION_NORDLAND,
    R.drawable.bg_appwidget_countdown_nordland),

  @SerializedName(RegionID.REGION_ORIENT)
  ORIENT(
    R.drawable.splash_bg_orient,
    R.color.orient_75,
    R.drawable.img_regionen_orient,
    R.string.region_orient,
    RegionID.REGION_ORIENT,
    R.drawable.bg_appwidget_countdown_orient),

  @SerializedName(RegionID.REGION_OSTSEEBALTIKUM)
  OSTSEE_BALTIKUM(
    R.drawable.splash_bg_ostsee_baltikum,
    R.color.ostsee_baltikum_75,
    R.drawable.img_regionen_ostsee_baltikum,
    R.string.region_ostseebaltikum,
    RegionID.REGION_OSTSEEBALTIKUM,
    R.drawable.bg_appwidget_countdown_ostsee_baltikum),

  /**
   * TRANSREISEN is what defaultType returns, so getRegionImage and findRegionTypeByName fall back
   * to it.
   */
  @SerializedName(RegionID.REGION_TRANSREISEN)
  TRANSREISEN(
    R.drawable.splash_bg_transreisen,
    R.color.transreisen_75,
    R.drawable.img_regionen_transreisen,
    R.string.region_transreisen,
    RegionID.REGION_TRANSREISEN,
    R.drawable.bg_appwidget_countdown_transreisen),

  @SerializedName(RegionID.REGION_WESTEUROPA)
  WESTEUROPA(
    R.drawable.splash_bg_westeuropa,
    R.color.westeuropa_75,
    R.drawable.img_regionen_westeuropa,
    R.string.region_westeuropa,
    RegionID.REGION_WESTEUROPA,
    R.drawable.bg_appwidget_countdown_westeuropa),

  @SerializedName(RegionID.REGION_SUEDAFRIKA)
  SUEDAFRIKA(
    R.drawable.splash_bg_suedafrika,
    R.color.suedafrika_75,
    R.drawable.img_regionen_suedafrika,
    R.string.region_suedafrika,
    RegionID.REGION_SUEDAFRIKA,
    R.drawable.bg_appwidget_countdown_suedafrika);

  private int mSplashImageRes;
  private int mSplashColorRes;
  /**
   * Filled from the third constructor argument, the img_regionen drawable, and returned by
   * getRegionImage.
   */
  @DrawableRes
  private int mCountdownBackgroundRes;
  @StringRes
  private int mNameRes;
  /**
   * Matched with indexOf against the config region list in getActiveRegionsSorted.
   */
  private String mId;
  private int mAppwidgetBackgroundRes;

  /**
   * All resource arguments are plain ints, so swapping two of them still compiles. Only the
   * resource annotations let lint catch the mix-up.
   */
  RegionType(
    @DrawableRes int splash,
    @ColorRes int splashColor,
    @DrawableRes int bgRes,
    @StringRes int name,
    String id,
    @DrawableRes int appwidgetBackground)
  {
    mSplashImageRes = splash;
    mSplashColorRes = splashColor;
    mCountdownBackgroundRes = bgRes;
    mNameRes = name;
    mId = id;
    mAppwidgetBackgroundRes = appwidgetBackground;
  }

  public int getCountdownBackgroundRes()
  {
    return mCountdownBackgroundRes;
  }

  public int getSplashImageRes()
  {
    return mSplashImageRes;
  }

  public int getSplashColorRes()
  {
    return mSplashColorRes;
  }

  public int getNameRes()
  {
    return mNameRes;
  }

  public String getId()
  {
    return mId;
  }

  public int getAppwidgetBackgroundRes()
  {
    return mAppwidgetBackgroundRes;
  }

  public static RegionType defaultType()
  {
    return RegionType.TRANSREISEN;
  }

  /**
   * A null region gets TRANSREISEN's region image. This differs from the widget and color helpers
   * below, which use separate default resources.
   */
  public static int getRegionImage(RegionType regionType)
  {
    if (regionType == null)
    {
      regionType = defaultType();
    }
    return regionType.getCountdownBackgroundRes();
  }

  /**
   * A null region gets the generic bg_appwidget_default rather than any region's widget
   * background.
   */
  public static int getAppwidgetBackgroundRes(RegionType regionType)
  {
    if (regionType != null)
      return regionType.getAppwidgetBackgroundRes();
    return R.drawable.bg_appwidget_default;
  }

  /**
   * A null region gets offset_turquoise instead of a region color.
   */
  public static int getRegionColor(RegionType regionType)
  {
    if (regionType != null)
    {
      return regionType.getSplashColorRes();
    }
    return R.color.offset_turquoise;
  }

  /**
   * Returns null for a null region, so callers must handle a missing name.
   */
  public static String getRegionName(Resources res, RegionType ship) {
    if (ship != null) {
      return res.getString(ship.getNameRes());
    }

    return null;
  }


  /**
   * Resolves a region by its enum name, mapping a few legacy names to their
   * current regions and falling back to the default type.
   */
  public static RegionType findRegionTypeByName(String search)
  {
    try
    {
      // valueOf needs an exact, case-sensitive match of the constant name, not the id code. A null
      // search throws NullPointerException, which is not caught here.
      return RegionType.valueOf(search);
    }
    catch (IllegalArgumentException ex)
    {
      // Legacy names are mapped by hand. For example, "KARIBIK" or "MITTELAMERIKA" gives
      // MITTELAMERIKA_KARIBIK, and "GROSSBRITANNIEN" gives NORDLAND.
      switch (search)
      {
        case "KARIBIK":
        case "MITTELAMERIKA":
          return RegionType.MITTELAMERIKA_KARIBIK;
        case "MITTELMEER":
          return RegionType.SUEDEUROPA_MITTELMEER;
        case "GROSSBRITANNIEN":
          return RegionType.NORDLAND;
      }
    }
    // Reached only when valueOf failed and no legacy name matched. For example, "asien" in lower
    // case gives TRANSREISEN.
    return RegionType.defaultType();
  }


  /**
   * Returns the regions listed in the remote config, in the order given there.
   */
  public static List<RegionType> getActiveRegionsSorted()
  {
    List<RegionType> regions = new ArrayList<>();

    // The config list fixes the order. Example: ["NL", "XX", "KN"] fills the array as [NORDLAND,
    // null, KANAREN] and returns [NORDLAND, KANAREN]. A null list returns an empty list.
    List<String> regionIds = ConfigSettings.Companion.getInstance().getConfig().getDataConfig().getRegionsList();
    if (regionIds != null)
    {
      RegionType[] array = new RegionType[regionIds.size()];
      RegionType[] types = RegionType.values();
      for (RegionType regionType : types)
      {
        // indexOf finds the first occurrence only. If the config lists "KN" twice, KANAREN fills
        // the first slot and the second slot stays null and is dropped.
        int pos = regionIds.indexOf(regionType.getId());
        if (pos != -1)
        {
          array[pos] = regionType;
        }
      }

      for (RegionType t : array)
      {
        if (t != null)
        {
          regions.add(t);
        }
      }
    }
    return regions;
  }




  /**
   * Maps display name to splash color resource, in insertion order. The "all" entry comes first,
   * then the active regions in config order. If two regions share a display name, the later put
   * overwrites the color but keeps the first position.
   */
  public static LinkedHashMap<String, Integer> getSearchFilterValues(Context context)
  {
    LinkedHashMap<String, Integer> regions = new LinkedHashMap<>();
    // The "all" entry maps to 0 because it has no color resource.
    regions.put(context.getString(R.string.search_cruise_select_region_all), 0);

    for (RegionType r: getActiveRegionsSorted())
    {
      String name = context.getString(r.getNameRes());
      regions.put(name, r.getSplashColorRes());
    }
    return regions;
  }

}
