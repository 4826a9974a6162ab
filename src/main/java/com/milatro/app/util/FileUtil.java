package com.milatro.app.util;

import java.io.File;

public final class FileUtil {

  private FileUtil() {
  }

  /**
   * The file named fileName inside dir; it is not created on disk here.
   */
  public static File createFile(File dir, String fileName) {
    return new File(dir, fileName);
  }
}
