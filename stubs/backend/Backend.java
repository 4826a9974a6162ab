// Stand-in for the app's servers, which can't be had: a local web server that answers from the data files under stubs/backend/data.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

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
 * "/a?x=1&amp;y=2" reads "a/1/2.json"); so does each value of a JSON object sent as the body, after
 * the query values (a POST of {"a":"x","b":2} to "/login" reads "login/x/2.json").
 * A file named with a status code before ".json" ("login/x/2.423.json") is served with that status.
 * A missing file is answered with 404. In every file served, "{{base}}" is replaced by this
 * server's base URL (no trailing slash), so URLs in the documents point back at it, and
 * "{{now+N}}" by the epoch milliseconds N ms from the moment of the answer.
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
        for (String value : bodyValues(request)) {
            name.append('/').append(value);
        }
        File file = new File(dataDir, name + ".json");
        int status = 200;
        File parent = file.getParentFile();
        File[] coded = parent == null ? null : parent.listFiles((dir, n) ->
                n.matches(Pattern.quote(new File(name.toString()).getName()) + "\\.\\d{3}\\.json"));
        if (!file.isFile() && coded != null && coded.length > 0) {
            file = coded[0];
            String n = file.getName();
            status = Integer.parseInt(n.substring(n.length() - 8, n.length() - 5));
        }
        // A name that leaves the data dir ("..") is no document of it.
        if (!file.toPath().normalize().startsWith(dataDir.toPath().normalize()) || !file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{{base}}", base());
            body = withTimes(body);
            return new MockResponse()
                    .setResponseCode(status)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(body);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** The values of a JSON object body, in order; none for another body. */
    private static List<String> bodyValues(RecordedRequest request) {
        List<String> values = new ArrayList<>();
        String body = request.getBody().readUtf8();
        if (body.isEmpty()) {
            return values;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    values.add(entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
                }
            }
        } catch (JsonParseException e) {
            // No JSON: no more levels.
        }
        return values;
    }

    private static String withTimes(String body) {
        Matcher matcher = Pattern.compile("\\{\\{now\\+(\\d+)}}").matcher(body);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, String.valueOf(System.currentTimeMillis() + Long.parseLong(matcher.group(1))));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private String base() {
        String root = url("/");
        return root.substring(0, root.length() - 1);
    }

}
