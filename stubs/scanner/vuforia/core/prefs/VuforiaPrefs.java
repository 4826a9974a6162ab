// Stand-in for the scanner module's preferences, which are not served: only the members this app calls.
package scanner.vuforia.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the downloaded catalog's version, the path of its XML and its data (as JSON) in the
 * shared preferences.
 */
public final class VuforiaPrefs {

  private static final String KEY_VERSION = "version";
  private static final String KEY_XML_PATH = "xmlPath";
  private static final String KEY_DATA = "data";

  private final SharedPreferences preferences;

  public VuforiaPrefs(Context context) {
    preferences = context.getSharedPreferences("vuforia_prefs", Context.MODE_PRIVATE);
  }

  public String getVersion() {
    return preferences.getString(KEY_VERSION, null);
  }

  public String getXmlPath() {
    return preferences.getString(KEY_XML_PATH, null);
  }

  public String getData() {
    return preferences.getString(KEY_DATA, null);
  }

  public void saveData(String version, String xmlPath, String data) {
    preferences.edit()
        .putString(KEY_VERSION, version)
        .putString(KEY_XML_PATH, xmlPath)
        .putString(KEY_DATA, data)
        .apply();
  }
}
