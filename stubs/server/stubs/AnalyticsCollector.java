/*
 * Runs a loopback HTTPS service whose constructor does all the setup in order. It makes an SSL
 * context from a newly generated key pair, then binds and starts the server with the config and
 * collect handlers. Only after that does it make the context's socket factory the JVM-wide default
 * for HttpsURLConnection, which from then on trusts this certificate alone. The config answer
 * builds the collect address from port(), the port actually bound, so a start on port 0 still
 * advertises a reachable address. Handler threads append to a copy-on-write list, and events()
 * returns deep copies, so callers never change what is stored.
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * STAND-IN for the collector of the player analytics plugin (com.evberen.analytics), a service that can't be
 * had. It is not that service: a small working replacement on 127.0.0.1 that answers the plugin's config request
 * (GET /analytics/config/PARTNER: the heartbeat rate and its own collect address) and keeps every event posted
 * to /analytics/collect (form fields data = the event's JSON, akey, analytics_id), in the order received.
 * <p>
 * The plugin reaches its collector over HTTPS ("https://" + the config's collector_api), so this serves HTTPS
 * with a certificate for 127.0.0.1 that it makes at start with the JDK's keytool. Started in-process (by the
 * tests and the start command, where the app runs in the same JVM), it also makes that JVM trust its
 * certificate, as a device would trust a collector's certificate authority.
 * <p>
 * Run alone: {@code java stubs.AnalyticsCollector [port]} (or -Danalytics.port, default 18083), the port that the
 * plugin's setting PluginSettings.configUrl names.
 */
public class AnalyticsCollector {
    static final int DEFAULT_PORT = 18083;
    static final String HEARTBEAT_SECONDS = "20";

    private final HttpsServer server;
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    public static AnalyticsCollector start(int port) throws IOException {
        return new AnalyticsCollector(port);
    }

    public static void main(String[] args) throws IOException {
        AnalyticsCollector collector = start(args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("analytics.port", DEFAULT_PORT));
        System.out.println("Analytics collector stand-in on https://127.0.0.1:" + collector.port() + "/analytics/");
    }

    AnalyticsCollector(int port) throws IOException {
        SSLContext ssl = sslContext();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/analytics/config/", this::config);
        server.createContext("/analytics/collect", this::collect);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The events received so far, oldest first: each event's fields, with the akey and analytics_id it came with. */
    public List<JsonObject> events() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject e : events) {
            copy.add(e.deepCopy());
        }
        return copy;
    }

    /** A partner's collector settings: how often a session's heartbeat is sent, and where its events go. */
    private void config(HttpExchange exchange) throws IOException {
        String partner = exchange.getRequestURI().getPath().substring("/analytics/config/".length());
        if (partner.isEmpty()) {
            send(exchange, 404, "{\"error\":\"no partner\"}");
            return;
        }
        JsonObject config = new JsonObject();
        config.addProperty("hb_rate", HEARTBEAT_SECONDS);
        config.addProperty("collector_api", "127.0.0.1:" + port() + "/analytics/collect");
        send(exchange, 200, config.toString());
    }

    /** One event, posted as a form (or sent as a query): kept unless its data is not a JSON object. */
    private void collect(HttpExchange exchange) throws IOException {
        String form = "POST".equals(exchange.getRequestMethod())
                ? new String(StreamingBackend.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> fields = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject event;
        try {
            event = JsonParser.parseString(String.valueOf(fields.get("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "bad event");
            return;
        }
        event.addProperty("akey", fields.get("akey"));
        event.addProperty("analytics_id", fields.get("analytics_id"));
        events.add(event);
        send(exchange, 200, "ok");
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A key and a self-signed certificate for 127.0.0.1, made by keytool; the context serves with them and trusts them. */
    private static SSLContext sslContext() throws IOException {
        File store = File.createTempFile("collector", ".p12");
        store.delete();
        store.deleteOnExit();
        String password = UUID.randomUUID().toString();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "collector", "-keyalg", "EC",
                "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "7",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", password, "-keypass", password)
                .redirectErrorStream(true).start();
        try {
            String output = new String(StreamingBackend.readAll(process.getInputStream()), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("keytool: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, password.toCharArray());
            }
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("collector", keys.getCertificate("collector"));
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, password.toCharArray());
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(trusted);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            return ssl;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            store.delete();
        }
    }
}
