// Stand-in for the scanner module's trackables data class, which is not served: only the members this app calls.
package scanner.vuforia.core.model;

/**
 * The scan catalog's target database as the server describes it: its version and the URLs of the
 * database and its XML. Read and written by Gson under these field names.
 */
public final class TrackablesData {

  private String databaseVersion;
  private String databaseURL;
  private String xmlUrl;

  public String getDatabaseVersion() {
    return databaseVersion;
  }

  public String getDatabaseURL() {
    return databaseURL;
  }

  public String getXmlUrl() {
    return xmlUrl;
  }
}
