/*
 * Stand-in server (not part of the app): one HTTPS server on 127.0.0.1:443 for every name in
 * stubs/hosts, answering from stubs/stubserver/data.txt (see stubs/README.md). Plain JDK, so it
 * also runs alone. Its certificate is made by keytool into target/stubserver.p12, which the app's
 * JVM also takes as trust store. It reads HTTP/1.1 itself because the JDK's HttpServer refuses
 * the raw { and " that the app's GraphQL URLs carry.
 */
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    static final Path DIR = Path.of("stubs", "stubserver");
    static final Path KEYSTORE = Path.of("target", "stubserver.p12");
    static final String PASSWORD = "stubserver";
    private static final String STARTED = "stubserver.started";

    /** No argument: serve until stopped. "keystore": only make the certificate, if missing. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("keystore")) {
            keystore();
            return;
        }
        start();
        System.out.println("Serving " + hostNames() + " at https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    /**
     * Starts the server once per JVM (a system property, which every class loader sees, marks it);
     * waits while another test run on this machine holds the port.
     */
    public static synchronized void ensureStarted() throws Exception {
        if (System.getProperty(STARTED) != null) return;
        for (int tries = 1; ; tries++) {
            try {
                start();
                break;
            } catch (BindException e) {
                if (tries == 90) throw e;
                Thread.sleep(1000);
            }
        }
        System.setProperty(STARTED, "true");
    }

    private static void start() throws Exception {
        Api api = new Api(new Data(DIR.resolve("data.txt")), Files.readAllBytes(DIR.resolve("clip.mp4")));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        ServerSocket server = tls.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getLoopbackAddress());
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        pool.execute(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket, api));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** The server's certificate and key, made by keytool for every name in stubs/hosts. */
    static Path keystore() throws IOException, InterruptedException {
        if (Files.exists(KEYSTORE)) return KEYSTORE;
        Files.createDirectories(KEYSTORE.getParent());
        String names = hostNames().stream().map(name -> "dns:" + name).collect(Collectors.joining(","));
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stubserver", "-ext", "SAN=" + names, "-storetype", "PKCS12",
                "-keystore", KEYSTORE.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        return KEYSTORE;
    }

    static List<String> hostNames() throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of("stubs", "hosts"))) {
            String[] words = line.replaceFirst("#.*", "").trim().split("\\s+");
            if (words.length > 1) names.addAll(Arrays.asList(words).subList(1, words.length));
        }
        return names;
    }

    private static void serve(Socket socket, Api api) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header; !(header = line(in)).isEmpty(); ) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            // Only a Content-Length body is read; a request body sent with chunked
            // Transfer-Encoding, which HTTP/1.1 allows, is not read here, so the request is
            // answered as if it had no body.
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            Reply reply;
            try {
                reply = api.answer(new Request(requestLine[0], requestLine[1], headers, body));
            } catch (RuntimeException e) {
                reply = Reply.text(400, "Bad request: " + e);
            }
            // Each reply sends Connection: close and the socket closes after one exchange, so
            // keep-alive never happens; the reason phrase is OK below 300 and Status otherwise,
            // not the standard phrase such as Not Found, which HTTP clients treat only as text.
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.code).append(reply.code < 300 ? " OK" : " Status")
                    .append("\r\nContent-Type: ").append(reply.type)
                    .append("\r\nContent-Length: ").append(reply.body.length)
                    .append("\r\nConnection: close\r\n");
            reply.headers.forEach(header -> head.append(header).append("\r\n"));
            OutputStream out = socket.getOutputStream();
            out.write(head.append("\r\n").toString().getBytes(UTF_8));
            if (!requestLine[0].equals("HEAD")) out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client went away or sent no request.
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new IOException("Connection closed");
            if (b != '\r') line.write(b);
        }
        return line.toString(UTF_8);
    }

    static final class Request {
        final String method, host, path;
        final Map<String, String> query, headers;
        final byte[] body;

        Request(String method, String target, Map<String, String> headers, byte[] body) {
            int mark = target.indexOf('?');
            this.method = method;
            this.host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
            this.path = mark < 0 ? target : target.substring(0, mark);
            this.query = params(mark < 0 ? "" : target.substring(mark + 1));
            this.headers = headers;
            this.body = body;
        }

        /** name=value pairs joined by &, as in a query string or a form body. */
        static Map<String, String> params(String text) {
            Map<String, String> params = new HashMap<>();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                // URLDecoder.decode turns + into a space as form encoding does; a pair with no =
                // or an empty name is dropped, and a repeated name keeps its last value.
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
            return params;
        }

        Map<String, String> cookies() {
            Map<String, String> cookies = new HashMap<>();
            for (String pair : headers.getOrDefault("cookie", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
            return cookies;
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final List<String> headers = new ArrayList<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, Object value) {
            StringBuilder text = new StringBuilder();
            write(text, value);
            return new Reply(code, "application/json; charset=utf-8", text.toString().getBytes(UTF_8));
        }

        static Reply html(int code, String html) {
            return new Reply(code, "text/html; charset=utf-8", html.getBytes(UTF_8));
        }

        static Reply text(int code, String text) {
            return new Reply(code, "text/plain; charset=utf-8", text.getBytes(UTF_8));
        }

        Reply header(String header) {
            headers.add(header);
            return this;
        }

        /** JSON of maps, lists, strings, numbers, booleans and null. */
        private static void write(StringBuilder out, Object value) {
            if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(comma);
                    comma = ",";
                    write(out, entry.getKey().toString());
                    out.append(':');
                    write(out, entry.getValue());
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<?>) value) {
                    out.append(comma);
                    comma = ",";
                    write(out, item);
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }

    /** A JSON object from name, value, name, value... in that order. */
    static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) object.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return object;
    }
}
