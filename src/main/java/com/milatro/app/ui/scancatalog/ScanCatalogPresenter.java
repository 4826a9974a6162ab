/*
 * Loads scanner trackable data for a view, either from values saved in VuforiaPrefs or from the
 * network. loadTrackables fetches the trackables description on an IO thread and compares its
 * database version with the stored one. When it must, it downloads the database and XML files into
 * the given directory, saves version, XML path and JSON, and hands the XML path and data to the
 * view on the main thread. The presenter shares the view reference and one subscription across
 * calls. attachView must come first for results to appear, detachView cancels pending work, and
 * every view call is guarded against null.
 */
package com.milatro.app.ui.scancatalog;

import com.milatro.app.config.Config;
import com.milatro.app.mvp.base.BaseView;
import com.milatro.app.rest.gson.GsonConfig;
import com.milatro.app.rest.MainService;
import com.milatro.app.util.FileUtil;

import scanner.vuforia.core.model.TrackablesData;
import scanner.vuforia.core.prefs.VuforiaPrefs;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Single;
import rx.lang.kotlin.SubscribersKt;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ScanCatalogPresenter {

  /**
   * Both names are reused on every download, and Okio.sink truncates the file it opens, so a new
   * download replaces the earlier content.
   */
  private static final String FILE_NAME_DB = "catalog.dat";
  private static final String FILE_NAME_XML = "catalog.xml";

  private ScanCatalogView view;
  /**
   * Holds the current loadTrackables request; it is cancelled before a new request starts and on
   * detachView.
   */
  private Subscription subscription;
  private final MainService mainService;
  private final VuforiaPrefs vuforiaPrefs;
  private final Config config;

  public static final class FileException extends Exception {
    public FileException(String path) {
      super("File at " + path + " does not exist or could not be created!");
    }
  }

  public static final class FileContentException extends Exception {
    public FileContentException(long bytesWritten, long contentLength) {
      super("File content does not match response content length. " +
          bytesWritten + "/" + contentLength);
    }
  }

  public ScanCatalogPresenter(Config config, MainService mainService, VuforiaPrefs vuforiaPrefs) {
    this.config = config;
    this.mainService = mainService;
    this.vuforiaPrefs = vuforiaPrefs;
  }

  public void attachView(ScanCatalogView view) {
    this.view = view;
  }

  /**
   * Unsubscribing keeps a pending request from reaching a view that has gone, and clearing view
   * makes any later callback skip the UI.
   */
  public void detachView() {
    if (subscription != null) {
      subscription.unsubscribe();
    }
    view = null;
  }

  /**
   * Works synchronously without network; both the saved JSON and the XML path must be present,
   * otherwise the view gets an error with a null message.
   */
  public void loadCachedTrackables() {
    if (view != null) {
      view.showLoading();
    }
    String settings = vuforiaPrefs.getData();
    String xmlPath = vuforiaPrefs.getXmlPath();
    if (settings != null && xmlPath != null) {
      if (view != null) {
        TrackablesData trackables = GsonConfig.gson.fromJson(settings, TrackablesData.class);
        view.showTrackables(xmlPath, trackables);
      }
    } else {
      if (view != null) {
        view.showErrorMessage(null);
      }
    }
  }

  public void loadTrackables(File filesDir) {
    // Cancelling the earlier request stops two requests from both updating the view.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    if (view != null) {
      view.showLoading();
    }
    Single<Pair<String, TrackablesData>> trackablesSingle =
        mainService.getScanCatalogTrackables(config.getUrlConfig().getScannerDataUrl())
            .flatMap(trackables -> {
              String databaseVersion = trackables.getDatabaseVersion();
              // toFloatOrNull yields null for text that is not a number, so "2.1" becomes 2.1f
              // while "v2" becomes null.
              Float newVersion = databaseVersion != null ?
                  StringsKt.toFloatOrNull(databaseVersion) : null;
              String version = vuforiaPrefs.getVersion();
              Float storedVersion = version != null ?
                  StringsKt.toFloatOrNull(version) : null;
              String dataAsJson = GsonConfig.gson.toJson(trackables);
              // download only when nothing is stored yet or a newer database version is available
              if (storedVersion == null ||
                  (newVersion != null && newVersion > storedVersion)) {
                // Example: stored "1.0" and new "1.5" downloads; stored "1.0" with new "1.0" or an
                // unparseable new version takes the else branch; an unparseable stored version
                // counts as null and downloads.
                Single<File> taskDb = getFileDownloadSingle(filesDir, FILE_NAME_DB, trackables.getDatabaseURL());
                Single<File> taskXML = getFileDownloadSingle(filesDir, FILE_NAME_XML, trackables.getXmlUrl());
                // zip emits only when both files are written; if either download fails the whole
                // Single errors and nothing is saved.
                return Single.zip(taskDb, taskXML, ScanCatalogPresenter::selectXmlFile)
                    .map(xmlFile -> {
                      // Prefs are written only after both files are complete, so a saved path
                      // never points to a file that is still downloading.
                      vuforiaPrefs.saveData(String.valueOf(newVersion), xmlFile.getAbsolutePath(), dataAsJson);
                      return new Pair<>(xmlFile.getAbsolutePath(), trackables);
                    });
              } else {
                // The stored XML path may be null if nothing was saved; the success callback then
                // shows an error instead of trackables.
                return Single.just(new Pair<>(vuforiaPrefs.getXmlPath(), trackables));
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    // The callbacks are Kotlin lambdas, so each returns Unit.INSTANCE.
    subscription = SubscribersKt.subscribeBy(trackablesSingle,
        result -> {
          String filePath = result.component1();
          TrackablesData trackables = result.component2();
          if (filePath != null) {
            if (view != null) {
              view.showTrackables(filePath, trackables);
            }
          } else {
            if (view != null) {
              view.showErrorMessage(null);
            }
          }
          return Unit.INSTANCE;
        },
        t -> {
          Timber.e(t, "error loading trackables data for scan catalog");
          if (view != null) {
            view.showError(t);
          }
          return Unit.INSTANCE;
        }
    );
  }

  /**
   * The file is created inside fromCallable, at subscription time, so creation errors travel down
   * the Single to the error callback.
   */
  private Single<File> getFileDownloadSingle(File filesDir, String fileName, String fileUrl) {
    return Single.fromCallable(() -> createFile(filesDir, fileName))
        .flatMap(file -> downloadFile(this, fileUrl, file));
  }

  /**
   * Combiner for zip: the database file only has to exist, and only the XML path is used
   * afterwards.
   */
  private static File selectXmlFile(File databaseFile, File xmlFile) {
    return xmlFile;
  }

  private static File createFile(File filesDir, String fileName) throws FileException, IOException {
    File file = FileUtil.createFile(filesDir, fileName);
    // If the file is missing and createNewFile returns false, FileException is raised.
    if (!file.exists() && !file.createNewFile()) {
      throw new FileException(fileName);
    }
    return file;
  }

  private static Single<File> downloadFile(ScanCatalogPresenter presenter, String fileUrl, File file) {
    return presenter.mainService.downloadFile(fileUrl)
        // transform response to target file recording how many bytes were received
        .map(body -> {
          try {
            long length = body.contentLength();
            // A zero or unknown (-1) length both become -1, which turns off the size check below.
            long contentLength = length == 0L ? -1L : length;
            long bytesWritten = 0;
            BufferedSource source = body.source();
            if (source != null) {
              try (BufferedSource input = source) {
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                  // Reads at most 2048 bytes per step into the sink's buffer; emitCompleteSegments
                  // writes whole segments to disk and flush writes the rest.
                  long bytesRead = input.read(sink.buffer(), 2048);
                  while (bytesRead != -1L) {
                    sink.emitCompleteSegments();
                    bytesWritten += bytesRead;
                    bytesRead = input.read(sink.buffer(), 2048);
                  }
                  sink.flush();
                }
              }
            }
            // Example: a length of 5000 with 4096 bytes written throws FileContentException; with
            // length -1 any byte count is accepted.
            if (bytesWritten != contentLength && contentLength > -1) {
              throw new FileContentException(bytesWritten, contentLength);
            }
            return file;
          } catch (Throwable t) {
            // The map lambda cannot declare checked exceptions, so rethrow lets FileException or
            // IOException pass through unchanged.
            throw rethrow(t);
          }
        });
  }

  // rethrows checked exceptions unchanged so they reach the error handler as they are
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
