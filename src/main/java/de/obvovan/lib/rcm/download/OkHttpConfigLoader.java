/*
 * Downloads a configuration body as a string through a blocking OkHttp call. create builds a
 * client with a 102400-byte disk cache under the app cache directory, so responses can be served
 * or revalidated according to their HTTP caching headers.
 */
package de.obvovan.lib.rcm.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpConfigLoader implements ConfigDownloader {
    private final OkHttpClient client;

    public OkHttpConfigLoader(OkHttpClient client) {
        this.client = client;
    }

    public static ConfigDownloader create(Context context) {
        File cacheDir = new File(context.getCacheDir().getAbsolutePath(), "RemoteConfigManagerCache");
        return new OkHttpConfigLoader(new OkHttpClient.Builder().cache(new Cache(cacheDir, 102400L)).build());
    }

    public String download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = this.client.newCall(request).execute();
        // A non-2xx response is closed before throwing, with the HTTP status message as the error
        // text.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(response.message());
        }
        ResponseBody body = response.body();
        if (body != null) {
            // Reads the whole body into memory and closes it.
            return body.string();
        }
        throw new IOException("Download was successful but body is empty!");
    }
}
