package com.milatro.app.util;

import java.io.File;
import java.io.IOException;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Returns the file of the given name in dir, creating dir when it does not exist yet. The file
     * itself is not created.
     */
    public static File createFile(File dir, String fileName) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create directory " + dir);
        }
        return new File(dir, fileName);
    }
}
