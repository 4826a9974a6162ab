// Stand-in for the app's servers, which can't be had: a local web server that answers from the data files under stubs/backend/data.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each request from a file in the data dir ("stubs/backend/data" relative to the working
 * directory, or the system property "backend.data"):
 * a path reads "path.json" ("/api/nativeapp/config/android_7.6" reads
 * "api/nativeapp/config/android_7.6.json"), and each query parameter value, in request order, is
 * one more folder level before ".json" ("/api/route?id=42" reads "api/route/42.json",
 * "/a?x=1&amp;y=2" reads "a/1/2.json").
 * A missing file is answered with 404. In every file served, "{{base}}" is replaced by this
 * server's base URL (no trailing slash), so URLs in the documents point back at it.
 */
public final class Backend {
    private static final String CONFIG_PATH = "/api/nativeapp/config/android_7.6";

    private final MockWebServer server;
    private final File dataDir;

    private Backend(MockWebServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static Backend start() throws IOException {
        MockWebServer server = new MockWebServer();
        Backend backend = new Backend(server, new File(System.getProperty("backend.data", "stubs/backend/data")));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.answer(request);
            }
        });
        server.start();
        return backend;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    public String configUrl() {
        return url(CONFIG_PATH);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl requestUrl = request.getRequestUrl();
        if (requestUrl == null) {
            return new MockResponse().setResponseCode(404);
        }
        StringBuilder name = new StringBuilder(requestUrl.encodedPath());
        for (int i = 0; i < requestUrl.querySize(); i++) {
            name.append('/').append(requestUrl.queryParameterValue(i));
        }
        name.append(".json");
        File file = new File(dataDir, name.toString());
        // A name that leaves the data dir ("..") is no document of it.
        if (!file.toPath().normalize().startsWith(dataDir.toPath().normalize()) || !file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{{base}}", base());
            return new MockResponse()
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(body);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private String base() {
        String root = url("/");
        return root.substring(0, root.length() - 1);
    }

}
