/*
 * Stand-in for the app's remote servers (config, section config, sitemap, teams, authors, navigation,
 * trending topics, locations, what's new, content...), which can't be had here. A plain JDK HTTP
 * server on 127.0.0.1 that serves data files kept in stubs/standin-server/data.
 *
 * Data layout (path -> file): a request for
 *     http://127.0.0.1:<port>/<host>/<path>
 * is answered with the file
 *     stubs/standin-server/data/<host>/<path>
 * where <host> is the host the code names (e.g. news-prod.firebaseapp.com). The query string is not
 * part of the file name. A path naming a folder is answered with its index.json. Every method (GET,
 * POST, ...) reads the same file; HEAD sends the headers only. No file -> 404. A GraphQL request
 * (a body naming "operationName": "X") is answered with <path>/X.json when that file exists, and a
 * request with a route parameter (?route=R, a content route) with <path>/route/R (its index.json) when that exists.
 * In a served file, the text {{standin}} is replaced by this server's base URL
 * (http://127.0.0.1:<port>/), so data can link to other stand-in hosts: {{standin}}<host>/<path>.
 * Like a static file host, a served file carries "Cache-Control: max-age=60".
 *
 * start() picks a free port (or -Dstandin.port; after stop() it binds the same port again), and
 * sets the one setting that points the app's base URLs here: the system property "standin.url"
 * (read through standin.StandInUrl.rebase).
 * The data folder is -Dstandin.data, else stubs/standin-server/data under the working folder or a
 * parent of it.
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** One request as the server received it, kept for the access log. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        /** The request body as UTF-8 text (empty when there is none). */
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /** The operation a GraphQL request names in its body. */
    private static final Pattern OPERATION_NAME = Pattern.compile("\"operationName\"\\s*:\\s*\"([^\"]+)\"");

    private static HttpServer server;
    private static File dataDir;
    private static String baseUrl;
    private static int lastPort;
    private static final List<Request> log = Collections.synchronizedList(new ArrayList<>());

    private StandInServer() {
    }

    /** Starts the server once per process and returns its base URL, e.g. http://127.0.0.1:40123/ . */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            dataDir = findDataDir();
            int port = lastPort != 0 ? lastPort : Integer.getInteger("standin.port", 0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
            lastPort = server.getAddress().getPort();
            baseUrl = "http://127.0.0.1:" + lastPort + "/";
            System.setProperty(StandInUrl.PROPERTY, baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Stops the server; base URLs stay pointed at its (now closed) port, which start() binds again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static File dataDir() {
        return dataDir != null ? dataDir : findDataDir();
    }

    /** The requests received so far, oldest first. */
    public static List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last request whose path starts with the given prefix, or null. */
    public static Request lastRequest(String pathPrefix) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).path.startsWith(pathPrefix)) {
                    return log.get(i);
                }
            }
        }
        return null;
    }

    private static File findDataDir() {
        String set = System.getProperty("standin.data");
        if (set != null) {
            return new File(set);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/standin-server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        return new File("stubs/standin-server/data");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        String requestBody;
        try (InputStream body = exchange.getRequestBody()) {
            requestBody = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
        log.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), headers, requestBody));
        File file = resolve(path);
        Matcher operation = OPERATION_NAME.matcher(requestBody);
        if (operation.find()) {
            File answer = resolve(path + "/" + operation.group(1) + ".json");
            if (answer != null) {
                file = answer;
            }
        }
        String route = queryParameter(exchange.getRequestURI().getRawQuery(), "route");
        if (route != null) {
            File answer = resolve(path + "/route/" + route);
            if (answer != null) {
                file = answer;
            }
        }
        if (file == null) {
            send(exchange, 404, "text/plain", ("no stand-in data for " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String type = contentType(file.getName());
        if (!type.startsWith("image/") && !type.equals("application/zip")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{standin}}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
        send(exchange, 200, type, bytes);
    }

    /** The decoded value of a query parameter, or null. */
    private static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static File resolve(String path) throws IOException {
        File root = dataDir.getCanonicalFile();
        File file = new File(root, path.startsWith("/") ? path.substring(1) : path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath())) {
            return null;
        }
        if (file.isDirectory()) {
            file = new File(file, "index.json");
        }
        return file.isFile() ? file : null;
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".xml") || name.endsWith(".plist") || name.endsWith(".rss")) return "application/xml; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".zip")) return "application/zip";
        return "text/plain; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        Headers out = exchange.getResponseHeaders();
        out.set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }
}
