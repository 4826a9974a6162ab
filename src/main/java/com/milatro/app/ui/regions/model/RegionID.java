/*
 * String codes for each region, used by RegionType both as Gson serialized names and as the ids
 * matched against the region list from remote config.
 */
package com.milatro.app.ui.regions.model;

public interface RegionID
{
  String REGION_TRANSREISEN = "transreisen";
  String REGION_KANAREN = "KN";
  String REGION_SUEDEUROPA_MITTELMEER = "MM";
  String REGION_NORDAMERIKA = "NA";
  String REGION_MITTELAMERIKA_KARIBIK = "KA";
  String REGION_NORDLAND = "NL";
  String REGION_OSTSEEBALTIKUM = "OB";
  String REGION_ASIEN = "AS";
  String REGION_EVENTKURZREISEN = "kurztrips";
  String REGION_WESTEUROPA = "WE";
  String REGION_SUEDAFRIKA = "SA";
  String REGION_ORIENT = "OR";
}
