/*
 * Fetches the configuration text for a URL, reporting failures as IOException.
 */
package de.obvovan.lib.rcm.download;

import java.io.IOException;

public interface ConfigDownloader {
    String download(String url) throws IOException;
}
