/*
 * Stand-in for the app's remote servers (config, section config, sitemap, teams, authors, navigation,
 * trending topics, locations, what's new, content, search, recipes, comments, weather...), which can't be
 * had here. A plain JDK HTTP server on 127.0.0.1 that serves data files kept in stubs/standin-server/data.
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
 * Before the files, the answers that depend on the request are computed from records (standin.Answers:
 * search, recipe search and batches, weather by location, suburbs, a content route's section stories, the screens a
 * theater request names; a request for what the records don't hold gets 404; standin.Comments: the comments host's
 * GraphQL operations (at its .../graphql or .../graph/ql path) on the comments it keeps for the run). A live blog's entries carry a
 * "Latest-Post-Hash" header, a hash of the served file, so that a changed blog is seen as changed.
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

    /** The comments host's story check. */
    private static final Pattern STORY = Pattern.compile("/[^/]+/.*/story/([^/]+)");

    /**
     * Robolectric loads this class once per sandbox, so the one server of the process, its port and its
     * access log are kept where every copy sees them: this map in the system properties, of JDK types only.
     */
    private static final String SHARED = "standin.shared";

    private static File dataDir;
    private static String baseUrl;

    @SuppressWarnings("unchecked")
    private static Map<String, Object> shared() {
        synchronized (System.getProperties()) {
            Object state = System.getProperties().get(SHARED);
            if (state == null) {
                state = Collections.synchronizedMap(new java.util.HashMap<String, Object>());
                ((Map<String, Object>) state).put("log", Collections.synchronizedList(new ArrayList<Object[]>()));
                System.getProperties().put(SHARED, state);
            }
            return (Map<String, Object>) state;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object[]> log() {
        return (List<Object[]>) shared().get("log");
    }

    private StandInServer() {
    }

    /** Starts the server once per process and returns its base URL, e.g. http://127.0.0.1:40123/ . */
    public static String start() {
        Map<String, Object> state = shared();
        synchronized (state) {
            if (state.get("server") == null) {
                try {
                    dataDir = findDataDir();
                    Integer lastPort = (Integer) state.get("port");
                    int port = lastPort != null ? lastPort : Integer.getInteger("standin.port", 0);
                    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                    server.createContext("/", StandInServer::handle);
                    state.put("port", server.getAddress().getPort());
                    baseUrl = "http://127.0.0.1:" + state.get("port") + "/";
                    server.start();
                    state.put("server", server);
                } catch (IOException e) {
                    throw new IllegalStateException("stand-in server did not start", e);
                }
            }
            String url = "http://127.0.0.1:" + state.get("port") + "/";
            System.setProperty(StandInUrl.PROPERTY, url);
            return url;
        }
    }

    /** Stops the server; base URLs stay pointed at its (now closed) port, which start() binds again. */
    public static void stop() {
        Map<String, Object> state = shared();
        synchronized (state) {
            HttpServer server = (HttpServer) state.remove("server");
            if (server != null) {
                server.stop(0);
            }
        }
    }

    public static File dataDir() {
        return dataDir != null ? dataDir : findDataDir();
    }

    /** The requests received so far, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Request> requests() {
        List<Object[]> log = log();
        List<Request> requests = new ArrayList<>();
        synchronized (log) {
            for (Object[] r : log) {
                requests.add(new Request((String) r[0], (String) r[1], (String) r[2], (Map<String, List<String>>) r[3], (String) r[4]));
            }
        }
        return requests;
    }

    /** The last request whose path starts with the given prefix, or null. */
    public static Request lastRequest(String pathPrefix) {
        List<Request> requests = requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.startsWith(pathPrefix)) {
                return requests.get(i);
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
        String query = exchange.getRequestURI().getRawQuery();
        log().add(new Object[] {exchange.getRequestMethod(), path, query, headers, requestBody});
        File file = resolve(path);
        Matcher operation = OPERATION_NAME.matcher(requestBody);
        File records = path.indexOf('/', 1) > 0 ? new File(dataDir, path.substring(1, path.indexOf('/', 1)) + "/records") : null;
        boolean comments = records != null && new File(records, "comments.json").isFile();
        Matcher story = STORY.matcher(path);
        String computed;
        try {
            File image = Reader.image(dataDir, path, query);
            if (image != null) file = image;
            computed = comments && operation.find() && path.matches(".*/graph/?ql/?")
                    ? Comments.answer(records, requestBody, exchange.getRequestHeaders().getFirst("Authorization"))
                    : comments && story.matches() ? Comments.story(records, story.group(1))
                    : Answers.answer(dataDir, path, query, requestBody);
        } catch (Answers.NotFound notFound) {
            send(exchange, 404, "text/plain", notFound.getMessage().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (computed != null) {
            send(exchange, 200, "application/json; charset=utf-8", computed.replace("{{standin}}", baseUrl).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (operation.find(0)) {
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
        if (!type.startsWith("image/") && !type.startsWith("audio/") && !type.equals("application/zip")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{standin}}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        if (type.equals("application/zip")) bytes = zipNamedForThisServer(bytes);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
        if (path.contains("/live-blog/")) {
            exchange.getResponseHeaders().set("Latest-Post-Hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)));
        }
        send(exchange, 200, type, bytes);
    }

    /**
     * A zip whose entries stand for addresses on this server ("{{standin}}host/path"), as the reader SDK's edition zips
     * are kept: each such entry is named by the SHA-1 of its address here (the SDK's cache key), and the addresses in
     * its text are this server's.
     */
    private static byte[] zipNamedForThisServer(byte[] zip) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip));
             java.util.zip.ZipOutputStream named = new java.util.zip.ZipOutputStream(out)) {
            for (java.util.zip.ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                String name = entry.getName();
                byte[] content = in.readAllBytes();
                if (name.startsWith("{{standin}}")) {
                    byte[] sha1 = java.security.MessageDigest.getInstance("SHA-1")
                            .digest(name.replace("{{standin}}", baseUrl).getBytes(StandardCharsets.UTF_8));
                    name = String.format("%040x", new java.math.BigInteger(1, sha1));
                    if (!entry.getName().endsWith(".pdf")) {
                        content = new String(content, StandardCharsets.UTF_8).replace("{{standin}}", baseUrl).getBytes(StandardCharsets.UTF_8);
                    }
                }
                named.putNextEntry(new java.util.zip.ZipEntry(name));
                named.write(content);
                named.closeEntry();
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        return out.toByteArray();
    }

    /** The decoded value of a query parameter, or null. */
    static String queryParameter(String query, String name) {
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
        if (name.endsWith(".mp3")) return "audio/mpeg";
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
