/*
 * Serves an HTTP API on the loopback address from in-memory state seeded from a JSON file: users,
 * sessions, one-time passwords, pending sign-ups, favourites, orders, cards and a catalogue keyed
 * by path. Requests outside /media/ go through serve, which merges query, form, JSON or multipart
 * parameters into one Request. It then looks up a handler by "METHOD path", runs it under the
 * instance lock and wraps the result in the status envelope; /media/ returns generated HLS
 * playlists and the fragmented sample clip. Most handlers begin with session or user, so a client
 * must fetch a token (which creates a session) before other calls, and must sign in before calling
 * account endpoints. Tests steer it through the public methods (expiring sessions, withdrawing
 * items, refusing a path once, editing template data, reading OTPs, orders and stream requests)
 * and wait on quietFor until no call is in flight. Orders only ever end up pending ("P") or failed
 * ("F"), so no package becomes active.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the streaming service's backend, the server that the com.evberen.ottsdk SDK calls.
 * It is not that service: it is a small working replacement that runs on 127.0.0.1, keeps users,
 * sessions, profiles, the catalogue, pages, the TV guide, packages and orders in memory, seeded
 * from streaming-seed.json, and answers from the request and that state. Sign-up creates a user,
 * sign-in checks the one-time password it sent (it prints each OTP, as an SMS gateway would send
 * it) or the account password, search filters the catalogue. Payment and billing always answer
 * unpaid: an order stays pending and no package becomes active.
 * <p>
 * Answers are {"status": true, "response": ...} or {"status": false, "error": {"code", "message"}}.
 * Codes: 401 session expired, 404 no such page, -4 no such user, -1 wrong password, -2 wrong OTP,
 * -5 user exists, 403 not signed in.
 * <p>
 * Run alone: {@code java stubs.StreamingBackend [port]} (or -Dstreaming.port, default 18080); the seed file is
 * {@value #SEED} from the project's root, or the system property streaming.seed.
 */
public class StreamingBackend {
    static final String SEED = "stubs/server/stubs/streaming-seed.json";
    static final int DEFAULT_PORT = 18080;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> signups = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> cards = new ConcurrentHashMap<>();
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> catalogue = new LinkedHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final Random random = new Random();
    private final java.nio.file.Path clip;
    // the player: the questions users ask about what they watch, and each request for streams or media with its session
    private final java.util.List<JsonObject> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<String> streamRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    static class Session {
        Integer userId;
        boolean expired;
        String displayLanguage;
    }

    static class Otp {
        String code;
        int referenceId;
        String context;
        String newIdentifier;
    }

    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the status envelope (the clock is read as plain text). */
    static class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    interface Handler {
        Object handle(Request request) throws Failure;
    }

    /** One request: its query, and its form or JSON body, read as one set of parameters. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        String session;
        String remote;

        String p(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) throws Failure {
            String v = p(name);
            if (v == null || v.isEmpty()) {
                throw new Failure(400, name + " is missing");
            }
            return v;
        }
    }

    public static StreamingBackend start(int port) throws IOException {
        return new StreamingBackend(port, System.getProperty("streaming.seed", SEED));
    }

    public static void main(String[] args) throws IOException {
        StreamingBackend backend = start(args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("streaming.port", DEFAULT_PORT));
        System.out.println("Streaming backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    StreamingBackend(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        clip = Paths.get(seedFile).resolveSibling("reel.mp4");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("userId").getAsInt(), user);
        }
        for (JsonElement c : seed.getAsJsonArray("catalogue")) {
            catalogue.put(c.getAsJsonObject().get("path").getAsString(), c.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> list : seed.getAsJsonObject("listPages").entrySet()) {
            seed.getAsJsonObject("pages").add(list.getKey(), list.getValue()); // list pages (one grid) are pages too
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", counted(this::serve));
        server.createContext("/media/", counted(this::media));
        server.start();
    }

    // for the tests' waits: the calls being answered and when the last one came or ended
    private final AtomicInteger calls = new AtomicInteger();
    private volatile long lastCall = System.currentTimeMillis();

    private com.sun.net.httpserver.HttpHandler counted(com.sun.net.httpserver.HttpHandler handler) {
        return exchange -> {
            calls.incrementAndGet();
            lastCall = System.currentTimeMillis();
            try {
                handler.handle(exchange);
            } finally {
                lastCall = System.currentTimeMillis();
                calls.decrementAndGet();
            }
        };
    }

    /** Whether no call is being answered and none came or ended in the last millis. */
    public boolean quietFor(long millis) {
        return calls.get() == 0 && System.currentTimeMillis() - lastCall >= millis;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Each request for an item's streams or media so far: the session it carried (the SDK's "session-id" header for
     * the streams, the "sessionid" header of the player's data sources for the media), a space, its path.
     */
    public java.util.List<String> streamRequests() {
        return new java.util.ArrayList<>(streamRequests);
    }

    public void stop() {
        server.stop(0);
    }

    /** The last one-time password sent to this mobile number or e-mail address (the "SMS"). */
    public String otpFor(String identifier) {
        Otp otp = otps.get(identifier);
        return otp == null ? null : otp.code;
    }

    /** Lets every session run out, as the real service does after its time. */
    public void expireSessions() {
        for (Session s : sessions.values()) {
            s.expired = true;
        }
    }

    // items taken off the service (by their ids): their media is refused from then on
    private final Set<String> withdrawn = ConcurrentHashMap.newKeySet();

    /** Takes an item off the service, as its rights run out: the requests for its media are refused (410). */
    public void withdraw(String path) {
        withdrawn.add(catalogue.get(path).get("id").getAsString());
    }

    // paths whose next request is refused once (503), as by a service briefly unavailable
    private final Set<String> refusedOnce = ConcurrentHashMap.newKeySet();

    /** Refuses the next request to this path (503), as a service briefly unavailable does. */
    public void refuseNext(String path) {
        refusedOnce.add(path);
    }

    // keys of an item's bottom-dialog template data that a test sets otherwise (a null value: the key is not sent)
    private final Map<String, JsonObject> templateEdits = new ConcurrentHashMap<>();

    /** Sends this key of the item's bottom-dialog template data with this value (null: leaves the key out), as another template of the service may. */
    public void editTemplate(String path, String key, String value) {
        templateEdits.computeIfAbsent(path, k -> new JsonObject()).addProperty(key, value);
    }

    private void routes() {
        routes.put("GET /service/api/v1/get/token", this::token);
        routes.put("GET /service/api/v1/system/config", r -> {
            session(r);
            return seed.get("config");
        });
        routes.put("GET /service/api/v1/system/feature", r -> {
            session(r);
            JsonObject features = new JsonObject();
            features.add("systemFeatures", seed.get("systemFeatures"));
            return features;
        });
        routes.put("GET /service/location/api/v1/locationinfo", r -> {
            JsonObject ip = new JsonObject();
            ip.addProperty("trueIP", r.remote);
            ip.addProperty("countryCode", seed.get("countryCode").getAsString());
            JsonObject info = new JsonObject();
            info.add("ipInfo", ip);
            return info;
        });
        routes.put("GET /service/api/v1/get/country", r -> seed.get("countries"));
        routes.put("GET /service/api/current/epoch", r -> new Raw(String.valueOf(System.currentTimeMillis())));
        routes.put("GET /service/api/v1/templates", r -> bottomTemplates());
        routes.put("GET /service/api/v1/template/data", this::bottomTemplateData);
        // the form that a content's bottom template names, and a choice submitted on it
        routes.put("GET /service/api/v1/form", r -> form(r, r.need("code")));
        routes.put("POST /service/api/v1/form/submit", this::submitForm);
        // the signed-in user's questions: their subjects, a subject's chapters, a chapter's questions
        routes.put("GET /service/api/v1/genres", r -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject q : questions(user(r), null, null)) {
                if (!subjects.contains(q.get("genre"))) {
                    subjects.add(q.get("genre"));
                }
            }
            return subjects;
        });
        routes.put("GET /service/api/v1/genres/content", r -> {
            JsonArray chapters = new JsonArray();
            for (JsonObject q : questions(user(r), r.need("genre"), null)) {
                JsonArray chapter = new JsonArray();
                chapter.add(q.get("chapterName"));
                chapter.add(q.get("contentId"));
                if (!chapters.contains(chapter)) {
                    chapters.add(chapter);
                }
            }
            return chapters;
        });
        routes.put("GET /service/api/v1/my/questions", r -> {
            JsonObject published = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject q : questions(user(r), r.p("genre"), r.need("content_id"))) {
                published.add("chapterName", q.get("chapterName"));
                list.add(q);
            }
            published.addProperty("genre", r.p("genre"));
            published.add("questions", list);
            return published;
        });
        routes.put("GET /service/api/v1/page/content", this::page);
        // the player's questions page: a question about an item (multipart: question, path, username), and the user's questions of a path
        routes.put("POST /service/api/auth/add/question", r -> {
            JsonObject q = new JsonObject();
            q.addProperty("id", ids.incrementAndGet());
            q.add("userId", user(r).get("userId"));
            q.addProperty("userName", r.p("username"));
            q.addProperty("question", r.need("question").trim());
            q.addProperty("path", String.valueOf(r.p("path")));
            q.addProperty("postedTime", System.currentTimeMillis());
            q.addProperty("status", 0);
            q.addProperty("hasAttachment", r.p("file_format") != null);
            asked.add(q);
            return "Your question is posted";
        });
        routes.put("GET /service/api/auth/get/user/questions", r -> {
            JsonObject user = user(r);
            long from = r.p("from_time") == null || r.p("from_time").isEmpty() ? 0 : Long.parseLong(r.p("from_time"));
            JsonArray list = new JsonArray();
            for (JsonObject q : asked) {
                if (q.get("userId").equals(user.get("userId")) && q.get("path").getAsString().equals(String.valueOf(r.p("path")))
                        && q.get("postedTime").getAsLong() >= from) {
                    list.add(q);
                }
            }
            return list;
        });
        // offline downloads: an item's streams, and the app's word that one was downloaded
        routes.put("GET /service/api/v1/page/stream", this::stream);
        routes.put("POST /service/api/v1/content/download/request", r -> {
            user(r);
            return content(r.need("path")).get("title").getAsString() + " is downloaded";
        });
        routes.put("GET /service/api/v1/section/data", this::sectionData);
        routes.put("GET /service/api/v1/search/query", r -> {
            session(r);
            return search(r.need("query"));
        });
        routes.put("GET /service/api/v1/get/search/query", this::searchByCategory);
        routes.put("GET /search/api/v3/get/search/query", this::searchSorted);
        routes.put("GET /search/api/v1/search/suggestions", r -> {
            session(r);
            JsonArray titles = new JsonArray();
            for (JsonElement card : search(r.need("query"))) {
                titles.add(card.getAsJsonObject().getAsJsonObject("display").get("title"));
            }
            return titles;
        });
        routes.put("GET /service/api/v1/tvguide/channels", this::epgChannels);
        routes.put("GET /service/api/v1/static/tvguide", this::epgPrograms);
        routes.put("GET /service/api/v1/tvguide/user/data", r -> {
            session(r);
            JsonObject data = new JsonObject();
            data.add("data", new JsonArray());
            return data;
        });
        // the account
        routes.put("POST /service/api/auth/get/otp", this::otpForSignIn);
        routes.put("POST /auth/api/v2/signin/otp", this::signInWithOtp);
        routes.put("POST /service/api/auth/resend/otp", this::resendOtp);
        routes.put("POST /service/api/auth/verify/otp", this::verifyOtp);
        routes.put("POST /service/api/auth/signup/validate", this::signupValidate);
        routes.put("POST /service/api/auth/signup/complete", this::signupComplete);
        routes.put("POST /service/api/auth/v2/signup", this::signup);
        routes.put("POST /service/api/auth/v1/signup", r -> {
            // a social sign-in's new account: the e-mail and mobile it was asked for, and the provider's identity
            Session s = session(r);
            if (findUser(r.need("email")) != null || findUser(r.need("mobile")) != null) {
                throw new Failure(-5, "User already exists");
            }
            JsonObject user = newUser(r.p("name"), r.p("email"), r.p("mobile"), null);
            user.addProperty(r.need("login_type") + "Id", r.need("login_id"));
            return signIn(s, user);
        });
        routes.put("GET /service/api/auth/user/info", r -> publicUser(user(r)));
        routes.put("POST /service/api/auth/user/authentication", this::authenticate);
        routes.put("POST /service/api/auth/change/password", this::changePassword);
        routes.put("POST /service/api/auth/update/password", this::resetPassword);
        routes.put("POST /service/api/auth/update/email", r -> updateIdentifier(r, "email"));
        routes.put("POST /service/api/auth/update/mobile", r -> updateIdentifier(r, "mobile"));
        routes.put("POST /service/api/auth/update/session/preference", r -> {
            session(r).displayLanguage = r.need("display_lang_code");
            return "Display language updated";
        });
        routes.put("POST /service/api/auth/update/preference", r -> {
            JsonObject user = user(r);
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                user.add(e.getKey().equals("langs") ? "languages" : e.getKey(), e.getValue());
            }
            return "Preferences updated";
        });
        routes.put("GET /service/api/auth/list/user/profile", r -> {
            JsonArray profiles = new JsonArray();
            for (JsonElement p : user(r).getAsJsonArray("profiles")) {
                JsonObject profile = p.getAsJsonObject().deepCopy();
                profile.addProperty("isPinAvailable", !profile.get("pin").isJsonNull());
                profile.remove("pin");
                profiles.add(profile);
            }
            return profiles;
        });
        routes.put("POST /service/api/auth/validate/pin", this::validatePin);
        routes.put("POST /service/api/auth/validate/passcode", this::validatePasscode);
        routes.put("POST /service/api/auth/update/user/profile/lock", this::updateProfileLock);
        routes.put("POST /service/api/auth/user/favourite/item", this::favourite);
        routes.put("GET /service/api/auth/user/favourites/list", this::favouritesList);
        routes.put("POST /service/api/auth/consent/request", r -> {
            JsonObject user = user(r);
            if (!user.get("userId").getAsString().equals(r.need("user_id"))) {
                throw new Failure(403, "Not this user's consent");
            }
            user.addProperty("gdprConsent", true);
            return "true";
        });
        // packages and payments: nothing can be paid here
        routes.put("GET /package/api/v2/packages/info", r -> {
            session(r);
            return packageGeneric(null);
        });
        routes.put("GET /package/api/v2/packages/for/content", r -> {
            session(r);
            return packageGeneric(content(r.need("path")).get("packageCode"));
        });
        routes.put("GET /package/api/v1/packages/info", r -> {
            session(r);
            return packagesV2(null);
        });
        routes.put("GET /package/api/v1/packages/info/for/content", r -> {
            session(r);
            return packagesV2(content(r.need("path")).get("packageCode"));
        });
        routes.put("GET /service/api/auth/user/activepackages", r -> {
            user(r);
            return new JsonArray();
        });
        routes.put("GET /service/api/auth/user/creditcards", r -> cardsOf(user(r)));
        routes.put("POST /payment/api/v1/order/checkout", this::checkout);
        routes.put("GET /payment/api/v1/order/status", this::orderStatus);
        routes.put("POST /service/api/v1/voucher/apply", r -> {
            user(r);
            throw new Failure(-1, "Invalid voucher code");
        });
        // the payment screens: order summary and coupons, cards, captures, gifts, plan changes; nothing is paid
        routes.put("POST /payment/api/v1/order/summary", this::orderSummary);
        routes.put("POST /package/api/v1/package/cart", this::cart);
        routes.put("POST /payment/api/v1/add/card/details", this::addCard);
        routes.put("POST /payment/api/v1/delete/card/details", this::deleteCard);
        routes.put("POST /service/api/v1/send", this::updateCard);
        routes.put("POST /payment/api/v1/payment/capture", this::capture);
        routes.put("POST /payment/api/v1/gift/packages", this::checkout);
        routes.put("POST /payment/api/v1/change/package/pre/info", this::preInfo);
        routes.put("POST /payment/api/v1/package/upgrade", this::checkout);
        routes.put("POST /payment/api/v1/change/package", this::checkout);
        routes.put("GET /payment/api/v1/payment/instructions", this::instructions);
        routes.put("POST /payment/api/v1/mpesa/enquiry/request", r -> order(r, r.need("order_id")).get("message").getAsString());
        routes.put("GET /payment/api/v1/braintree/token", r -> {
            user(r);
            return "client-token-" + UUID.randomUUID();
        });
        routes.put("POST /service/payment/v1/paypal/execute", r -> {
            user(r);
            throw new Failure(-1, "PayPal payment " + r.p("transaction_id") + " not received");
        });
    }

    // ---- serving

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.remote = exchange.getRemoteAddress().getAddress().getHostAddress();
        request.session = exchange.getRequestHeaders().getFirst("session-id");
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        if (refusedOnce.remove(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(text, request.params);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            // each part's value by its name (a file part's bytes are read as text and not kept)
            for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int name = part.indexOf("name=\""), value = part.indexOf("\r\n\r\n");
                if (name >= 0 && value > name) {
                    String v = part.substring(value + 4);
                    request.params.put(part.substring(name + 6, part.indexOf('"', name + 6)), v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v);
                }
            }
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        Handler handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        try {
            if (handler == null) {
                status = 404;
                throw new Failure(404, "No such endpoint");
            }
            Object result;
            synchronized (this) {
                result = handler.handle(request);
            }
            if (result instanceof Raw) {
                send(exchange, 200, ((Raw) result).text);
                return;
            }
            answer.addProperty("status", true);
            answer.add("response", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        } catch (Failure | RuntimeException e) {
            Failure f = e instanceof Failure ? (Failure) e : new Failure(500, String.valueOf(e));
            JsonObject error = new JsonObject();
            error.addProperty("code", f.code);
            error.addProperty("message", f.getMessage());
            answer.addProperty("status", false);
            answer.add("error", error);
        }
        send(exchange, status, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The whole stream, closed after (the collector stand-in reads its requests with it too). */
    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- sessions and users

    private Object token(Request r) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new Session());
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", id);
        session.addProperty("tenantCode", seed.get("tenantCode").getAsString());
        session.addProperty("box_id", r.p("box_id"));
        session.addProperty("countryCode", seed.get("countryCode").getAsString());
        return session;
    }

    private Session session(Request r) throws Failure {
        Session s = r.session == null ? null : sessions.get(r.session);
        if (s == null || s.expired) {
            throw new Failure(401, "Session expired");
        }
        return s;
    }

    private JsonObject user(Request r) throws Failure {
        Session s = session(r);
        if (s.userId == null) {
            throw new Failure(403, "Please sign in");
        }
        return users.get(s.userId);
    }

    private JsonObject findUser(String identifier) {
        for (JsonObject u : users.values()) {
            if (identifier.equalsIgnoreCase(u.get("email").getAsString()) || identifier.equals(u.get("phoneNumber").getAsString())) {
                return u;
            }
        }
        return null;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        if (user.has("profiles") && user.getAsJsonArray("profiles").size() > 0) {
            // a signed-in user is on the account's first (master) profile
            copy.add("profileId", user.getAsJsonArray("profiles").get(0).getAsJsonObject().get("profileId"));
        }
        copy.remove("password");
        copy.remove("profiles");
        if (!copy.has("attributes")) {
            copy.add("attributes", new JsonObject()); // no display language chosen yet: the app keeps its own
        }
        // an active account (0 would be one not yet activated; the payment screens send it to sign-in)
        copy.addProperty("status", 1);
        // its identifiers were checked by one-time password (sign-in and sign-up send one)
        if (!copy.has("isPhoneNumberVerified")) {
            copy.addProperty("isPhoneNumberVerified", true);
        }
        if (!copy.has("isEmailVerified")) {
            copy.addProperty("isEmailVerified", true);
        }
        return copy;
    }

    private JsonObject signIn(Session s, JsonObject user) {
        s.userId = user.get("userId").getAsInt();
        return publicUser(user);
    }

    private static String identifier(Request r) {
        return r.p("mobile") != null ? r.p("mobile") : r.p("email");
    }

    private Otp sendOtp(String identifier, String context) {
        Otp otp = new Otp();
        int length = seed.get("otpLength").getAsInt();
        otp.code = String.valueOf((int) Math.pow(10, length - 1) + random.nextInt(9 * (int) Math.pow(10, length - 1)));
        otp.referenceId = ids.incrementAndGet();
        otp.context = context;
        otps.put(identifier, otp);
        System.out.println("[StreamingBackend] OTP for " + identifier + ": " + otp.code);
        return otp;
    }

    private JsonObject otpAnswer(Otp otp, String target) {
        JsonObject answer = new JsonObject();
        answer.addProperty("showOTPScreen", true);
        answer.addProperty("referenceId", otp.referenceId);
        answer.addProperty("context", otp.context);
        answer.addProperty("target", target);
        answer.addProperty("message", "OTP sent to " + target);
        answer.addProperty("resendTime", 30);
        return answer;
    }

    private void checkOtp(String identifier, String code) throws Failure {
        Otp otp = identifier == null ? null : otps.get(identifier);
        if (otp == null || code == null || !otp.code.equals(code)) {
            throw new Failure(-2, "Invalid OTP");
        }
        otps.remove(identifier);
    }

    private Object otpForSignIn(Request r) throws Failure {
        session(r);
        String identifier = identifier(r);
        if (identifier == null || findUser(identifier) == null) {
            throw new Failure(-4, "User not found");
        }
        return otpAnswer(sendOtp(identifier, "login"), identifier);
    }

    private Object signInWithOtp(Request r) throws Failure {
        Session s = session(r);
        String identifier = identifier(r);
        JsonObject user = identifier == null ? null : findUser(identifier);
        if (user == null) {
            throw new Failure(-4, "User not found");
        }
        checkOtp(identifier, r.p("otp"));
        return signIn(s, user);
    }

    private Object resendOtp(Request r) throws Failure {
        session(r);
        int reference = Integer.parseInt(r.need("reference_id"));
        for (Map.Entry<String, Otp> e : otps.entrySet()) {
            if (e.getValue().referenceId == reference) {
                Otp otp = sendOtp(e.getKey(), e.getValue().context);
                otp.referenceId = reference;
                otp.newIdentifier = e.getValue().newIdentifier;
                return "OTP sent again";
            }
        }
        throw new Failure(-203, "No OTP to send again");
    }

    private Object verifyOtp(Request r) throws Failure {
        Session s = session(r);
        String identifier = identifier(r);
        Otp otp = identifier == null ? null : otps.get(identifier);
        checkOtp(identifier, r.p("otp"));
        if (otp.newIdentifier != null && s.userId != null) {
            users.get(s.userId).addProperty(otp.context.equals("update_email") ? "email" : "phoneNumber", otp.newIdentifier);
            return "Updated";
        }
        return "OTP verified";
    }

    private Object signupValidate(Request r) throws Failure {
        session(r);
        String identifier = identifier(r);
        if (identifier == null) {
            throw new Failure(400, "mobile is missing");
        }
        if (findUser(identifier) != null) {
            throw new Failure(-5, "User already exists");
        }
        String key = UUID.randomUUID().toString();
        JsonObject pending = r.json.deepCopy();
        pending.addProperty("identifier", identifier);
        signups.put(key, pending);
        Otp otp = sendOtp(identifier, "signup");
        JsonObject details = new JsonObject();
        details.addProperty(r.p("mobile") != null ? "mobile" : "email", identifier);
        details.addProperty("otpReferenceId", String.valueOf(otp.referenceId));
        details.addProperty("referenceKey", key);
        details.addProperty("context", "signup");
        details.addProperty("message", "OTP sent to " + identifier);
        JsonObject answer = new JsonObject();
        answer.addProperty("actionCode", r.p("mobile") != null ? 1 : 3); // 1: verify the mobile, 3: the e-mail
        answer.add("details", details);
        return answer;
    }

    private Object signupComplete(Request r) throws Failure {
        Session s = session(r);
        JsonObject pending = signups.get(r.need("reference_key"));
        if (pending == null) {
            throw new Failure(-1000, "Sign up again");
        }
        String identifier = pending.get("identifier").getAsString();
        checkOtp(identifier, r.p("otp"));
        signups.remove(r.p("reference_key"));
        JsonObject user = newUser(null, identifier.contains("@") ? identifier : "", identifier.contains("@") ? "" : identifier,
                pending.has("password") ? pending.get("password").getAsString() : null);
        JsonObject answer = new JsonObject();
        answer.add("userDetails", signIn(s, user));
        return answer;
    }

    private Object signup(Request r) throws Failure {
        Session s = session(r);
        String email = r.p("email") == null ? "" : r.p("email");
        String mobile = r.p("mobile") == null ? "" : r.p("mobile");
        if (email.isEmpty() && mobile.isEmpty()) {
            throw new Failure(400, "email or mobile is missing");
        }
        if ((!email.isEmpty() && findUser(email) != null) || (!mobile.isEmpty() && findUser(mobile) != null)) {
            throw new Failure(-5, "User already exists");
        }
        return signIn(s, newUser(r.p("name"), email, mobile, r.need("password")));
    }

    private JsonObject newUser(String name, String email, String mobile, String password) {
        JsonObject user = new JsonObject();
        int id = ids.incrementAndGet();
        user.addProperty("userId", id);
        user.addProperty("name", name == null ? "" : name);
        user.addProperty("email", email);
        user.addProperty("phoneNumber", mobile);
        user.addProperty("password", password);
        user.addProperty("languages", "ENG");
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", ids.incrementAndGet());
        profile.addProperty("name", name == null || name.isEmpty() ? "Me" : name);
        profile.addProperty("isMasterProfile", true);
        profile.addProperty("isChildren", false);
        profile.addProperty("langs", "ENG");
        profile.add("pin", JsonNull.INSTANCE);
        JsonArray profiles = new JsonArray();
        profiles.add(profile);
        user.add("profiles", profiles);
        users.put(id, user);
        return user;
    }

    private void checkPassword(JsonObject user, String password) throws Failure {
        JsonElement stored = user.get("password");
        if (password == null || stored == null || stored.isJsonNull() || !stored.getAsString().equals(password)) {
            throw new Failure(-1, "Invalid password");
        }
    }

    private Object authenticate(Request r) throws Failure {
        checkPassword(user(r), r.p("password"));
        JsonObject answer = new JsonObject();
        String token = UUID.randomUUID().toString();
        authTokens.add(token);
        answer.addProperty("token", token);
        answer.addProperty("context", r.p("context"));
        return answer;
    }

    /** A profile's PIN lock set anew, allowed by a token that the password check (authentication) issued. */
    private Object updateProfileLock(Request r) throws Failure {
        JsonObject user = user(r);
        if (!authTokens.remove(r.need("token"))) {
            throw new Failure(403, "Confirm your password first");
        }
        String pin = r.need("pin");
        for (JsonElement p : user.getAsJsonArray("profiles")) {
            JsonObject profile = p.getAsJsonObject();
            if (profile.get("profileId").getAsString().equals(r.p("profileId"))) {
                profile.addProperty("pin", pin);
                return "Profile lock updated";
            }
        }
        throw new Failure(404, "No such profile");
    }

    private Object changePassword(Request r) throws Failure {
        JsonObject user = user(r);
        checkPassword(user, r.p("old_password"));
        user.addProperty("password", r.need("new_password"));
        return "Password changed";
    }

    private Object resetPassword(Request r) throws Failure {
        session(r);
        JsonObject user = findUser(r.need("identifier"));
        if (user == null) {
            throw new Failure(-4, "User not found");
        }
        user.addProperty("password", r.need("password"));
        return "Password updated";
    }

    private Object updateIdentifier(Request r, String kind) throws Failure {
        user(r);
        String value = r.need(kind);
        if (findUser(value) != null) {
            throw new Failure(-5, "Already in use");
        }
        Otp otp = sendOtp(value, "update_" + kind);
        otp.newIdentifier = value;
        JsonObject answer = otpAnswer(otp, value);
        answer.addProperty("statusCode", kind.equals("email") ? 4 : 2); // the OTP went to the new e-mail (4) or mobile (2)
        return answer;
    }

    private Object validatePin(Request r) throws Failure {
        for (JsonElement p : user(r).getAsJsonArray("profiles")) {
            JsonObject profile = p.getAsJsonObject();
            if (profile.get("profileId").getAsString().equals(r.p("profile_id"))) {
                if (!profile.get("pin").isJsonNull() && !profile.get("pin").getAsString().equals(r.p("pin"))) {
                    throw new Failure(-1, "Invalid PIN");
                }
                return "PIN verified";
            }
        }
        throw new Failure(404, "No such profile");
    }

    /** The user's favourites as a list page: one section, shown as a grid. */
    private JsonObject favouritesPage(JsonObject user) {
        JsonArray cards = new JsonArray();
        for (String path : favourites.getOrDefault(user.get("userId").getAsInt(), Set.of())) {
            cards.add(card(catalogue.get(path)));
        }
        JsonObject info = new JsonObject();
        info.addProperty("code", "favourites");
        info.addProperty("name", "My favourites");
        info.addProperty("dataType", "content");
        info.addProperty("dataSubType", "content");
        JsonObject section = new JsonObject();
        section.add("sectionInfo", info);
        section.add("sectionControls", new JsonObject());
        section.add("sectionData", sectionData("favourites", cards, false, cards.size()));
        JsonObject pane = new JsonObject();
        pane.addProperty("paneType", "section");
        pane.add("section", section);
        JsonArray panes = new JsonArray();
        panes.add(pane);
        JsonObject page = new JsonObject();
        page.add("pageInfo", pageInfo("favorites", "list", null));
        page.add("banners", new JsonArray());
        page.add("pageData", panes);
        return page;
    }

    /** A TV shows a code; the signed-in user's code confirms it and the TV is signed in to that account. */
    private Object validatePasscode(Request r) throws Failure {
        JsonObject user = user(r);
        for (JsonElement d : seed.getAsJsonArray("tvDevices")) {
            JsonObject tv = d.getAsJsonObject();
            if (tv.get("passcode").getAsString().equals(r.need("passcode")) && !tv.has("userId")) {
                tv.add("userId", user.get("userId"));
                return tv.get("name").getAsString() + " is now signed in";
            }
        }
        throw new Failure(-1, "Invalid activation code");
    }

    /** The user's questions, of one subject (genre) and one chapter (contentId) where given. */
    private java.util.List<JsonObject> questions(JsonObject user, String genre, String chapterId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("userId").equals(user.get("userId")) && (genre == null || q.get("genre").getAsString().equals(genre))
                    && (chapterId == null || q.get("contentId").getAsString().equals(chapterId))) {
                list.add(q);
            }
        }
        return list;
    }

    private Object favourite(Request r) throws Failure {
        JsonObject user = user(r);
        String path = content(r.need("path")).get("path").getAsString();
        Set<String> set = favourites.computeIfAbsent(user.get("userId").getAsInt(), k -> new LinkedHashSet<>());
        if ("2".equals(r.p("action"))) {
            set.remove(path);
            return "Removed from favourites";
        }
        set.add(path);
        return "Added to favourites";
    }

    private Object favouritesList(Request r) throws Failure {
        JsonObject user = user(r);
        JsonArray cards = new JsonArray();
        for (String path : favourites.getOrDefault(user.get("userId").getAsInt(), Set.of())) {
            cards.add(card(catalogue.get(path)));
        }
        JsonArray sections = new JsonArray();
        sections.add(sectionData("favourites", cards, false, cards.size()));
        return sections;
    }

    // ---- catalogue and pages

    private JsonObject content(String path) throws Failure {
        JsonObject c = catalogue.get(path);
        if (c == null) {
            throw new Failure(404, "Page not found");
        }
        return c;
    }

    private JsonObject card(JsonObject c) {
        JsonObject display = new JsonObject();
        display.addProperty("title", c.get("title").getAsString());
        display.addProperty("subtitle1", c.get("genre").getAsString());
        display.addProperty("imageUrl", c.get("imageUrl").getAsString());
        display.add("markers", new JsonArray());
        JsonObject attributes = new JsonObject();
        attributes.addProperty("id", c.get("id").getAsString());
        attributes.addProperty("contentType", c.get("contentType").getAsString());
        attributes.addProperty("isLive", String.valueOf(c.get("contentType").getAsString().equals("channel")));
        JsonObject target = new JsonObject();
        target.addProperty("path", c.get("path").getAsString());
        target.addProperty("pageType", "details");
        target.add("pageAttributes", attributes);
        JsonObject card = new JsonObject();
        card.addProperty("cardType", c.get("contentType").getAsString().equals("channel") ? "square_poster" : "overlay_poster");
        card.addProperty("template", c.get("contentType").getAsString());
        card.add("display", display);
        card.add("target", target);
        return card;
    }

    private JsonObject sectionData(String code, JsonArray cards, boolean more, int lastIndex) {
        JsonObject data = new JsonObject();
        data.addProperty("section", code);
        data.add("data", cards);
        data.addProperty("hasMoreData", more);
        data.addProperty("lastIndex", lastIndex);
        data.addProperty("dataRequestDelay", 0);
        return data;
    }

    private JsonArray cards(JsonArray paths, int offset, int count) {
        JsonArray cards = new JsonArray();
        for (int i = Math.max(offset, 0); i < paths.size() && (count < 0 || cards.size() < count); i++) {
            cards.add(card(catalogue.get(paths.get(i).getAsString())));
        }
        return cards;
    }

    private JsonObject pageInfo(String path, String pageType, JsonObject attributes) {
        JsonObject info = new JsonObject();
        info.addProperty("code", path);
        info.addProperty("path", path);
        info.addProperty("pageType", pageType);
        info.add("attributes", attributes == null ? new JsonObject() : attributes);
        return info;
    }

    private Object page(Request r) throws Failure {
        session(r);
        String path = r.need("path");
        if (path.startsWith(PLAY)) {
            return playerPage(r, path);
        }
        if (seed.getAsJsonObject("staticPages").has(path)) {
            return seed.getAsJsonObject("staticPages").get(path); // the intro and USP pages, as the seed has them
        }
        if (path.equals("favorites")) {
            return favouritesPage(user(r));
        }
        JsonObject page = new JsonObject();
        JsonArray panes = new JsonArray();
        JsonObject seeded = seed.getAsJsonObject("pages").getAsJsonObject(path);
        if (seeded != null) {
            page.add("pageInfo", pageInfo(path, path.equals("tvguide") ? "tvguide" : "home", null));
            if (seeded.has("pageType")) {
                page.getAsJsonObject("pageInfo").addProperty("pageType", seeded.get("pageType").getAsString()); // a list page: one grid
            }
            JsonArray banners = new JsonArray();
            for (JsonElement b : seeded.getAsJsonArray("banners")) {
                JsonObject c = catalogue.get(b.getAsString());
                JsonObject banner = new JsonObject();
                banner.addProperty("id", c.get("id").getAsInt());
                banner.addProperty("title", c.get("title").getAsString());
                banner.addProperty("subtitle", c.get("description").getAsString());
                banner.addProperty("imageUrl", c.get("imageUrl").getAsString());
                banner.addProperty("buttonText", "Watch now");
                banner.add("target", card(c).get("target"));
                banners.add(banner);
            }
            page.add("banners", banners);
            // the first sections come with their cards; the rest come empty, fetched as the page is scrolled
            int withData = seeded.has("sectionsWithData") ? seeded.get("sectionsWithData").getAsInt() : Integer.MAX_VALUE;
            for (JsonElement s : seeded.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("code", section.get("code").getAsString());
                info.addProperty("name", section.get("name").getAsString());
                info.addProperty("dataType", "content");
                info.addProperty("dataSubType", section.get("dataSubType").getAsString());
                JsonObject controls = new JsonObject();
                controls.addProperty("showViewAll", section.getAsJsonArray("items").size() > 2);
                controls.addProperty("viewAllTargetPath", path);
                JsonArray cards = cards(section.getAsJsonArray("items"), 0, panes.size() < withData ? 2 : 0);
                JsonObject sectionJson = new JsonObject();
                sectionJson.add("sectionInfo", info);
                sectionJson.add("sectionControls", controls);
                sectionJson.add("sectionData", sectionData(section.get("code").getAsString(), cards,
                        section.getAsJsonArray("items").size() > cards.size(), cards.size()));
                JsonObject pane = new JsonObject();
                pane.addProperty("paneType", "section");
                pane.add("section", sectionJson);
                panes.add(pane);
            }
        } else {
            JsonObject c = content(path);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("contentType", c.get("contentType").getAsString());
            attributes.addProperty("genre", c.get("genre").getAsString());
            page.add("pageInfo", pageInfo(path, "details", attributes));
            JsonObject button = new JsonObject();
            button.addProperty("elementType", "button");
            boolean free = c.get("packageCode").isJsonNull();
            button.addProperty("elementSubtype", free ? "watchnow" : "subscribe");
            button.addProperty("data", free ? "Watch now" : "Subscribe to watch");
            button.addProperty("target", free ? PLAY + path : path);
            JsonArray elements = new JsonArray();
            elements.add(button);
            JsonObject row = new JsonObject();
            row.addProperty("rowNumber", 1);
            row.addProperty("rowDataType", "button");
            row.add("elements", elements);
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject pane = new JsonObject();
            pane.addProperty("paneType", "content");
            JsonObject content = new JsonObject();
            content.addProperty("title", c.get("title").getAsString());
            content.addProperty("description", c.get("description").getAsString());
            content.addProperty("backgroundImage", c.get("imageUrl").getAsString());
            content.add("dataRows", rows);
            pane.add("content", content);
            panes.add(pane);
            // a paid content stays locked: nothing can be bought from this stand-in; a guest signs in to watch
            boolean guest = sessions.get(r.session).userId == null;
            JsonObject stream = new JsonObject();
            stream.addProperty("hasAccess", free && !guest);
            if (!free) {
                stream.addProperty("errorCode", -14);
                stream.addProperty("message", "Subscribe to watch");
            } else if (guest) {
                stream.addProperty("errorCode", 403);
                stream.addProperty("message", "Sign in to watch");
            }
            page.add("streamStatus", stream);
            details(r, c, page, panes, rows);
        }
        page.add("pageData", panes);
        if (seeded == null) {
            downloadButton(page, content(path));
        }
        return page;
    }

    // ---- a content's details: its meta info, favourite and share buttons; its player page under play/<path>

    static final String PLAY = "play/";

    private static JsonObject element(String type, String subtype, String data) {
        JsonObject e = new JsonObject();
        e.addProperty("elementType", type);
        e.addProperty("elementSubtype", subtype);
        e.addProperty("data", data);
        return e;
    }

    private void details(Request r, JsonObject c, JsonObject page, JsonArray panes, JsonArray rows) {
        Session s = sessions.get(r.session);
        Set<String> favs = s.userId == null ? Set.of() : favourites.getOrDefault(s.userId, Set.of());
        JsonObject attributes = page.getAsJsonObject("pageInfo").getAsJsonObject("attributes");
        attributes.add("mediaContentType", c.get("contentType"));
        attributes.add("language", c.get("language"));
        attributes.addProperty("payType", c.get("packageCode").isJsonNull() ? "free" : "paid");
        // the player: the user's kept watch position (a share of the item) offers Resume, an item's trailer Trailer;
        // an item with a chat channel takes questions under its player
        JsonElement watched = s.userId == null || !users.get(s.userId).has("watchPositions") ? null
                : users.get(s.userId).getAsJsonObject("watchPositions").get(c.get("path").getAsString());
        JsonArray actions = rows.get(0).getAsJsonObject().getAsJsonArray("elements");
        if (watched != null && c.get("packageCode").isJsonNull()) {
            attributes.addProperty("watchedPosition", watched.getAsString());
            JsonObject resume = element("button", "resume", "Resume");
            resume.addProperty("target", PLAY + c.get("path").getAsString());
            actions.add(resume);
        }
        if (c.has("trailer")) {
            JsonObject trailer = element("button", "trailer", "Trailer");
            trailer.addProperty("target", PLAY + c.get("path").getAsString());
            actions.add(trailer);
        }
        if (c.has("chatChannel")) {
            attributes.add("chatChannel", c.get("chatChannel"));
        }
        JsonArray heading = new JsonArray();
        heading.add(element("text", "title", c.get("title").getAsString()));
        JsonObject first = new JsonObject();
        first.addProperty("rowNumber", 1);
        first.addProperty("rowDataType", "content");
        first.add("elements", heading);
        rows.add(first);
        JsonArray elements = new JsonArray();
        elements.add(element("text", "subtitle", c.get("genre").getAsString() + " | " + c.get("language").getAsString()));
        elements.add(element("description", "description", c.get("description").getAsString()));
        String language = c.get("language").getAsString();
        for (JsonElement l : seed.getAsJsonObject("config").getAsJsonArray("contentLanguages")) {
            language = l.getAsJsonObject().get("code").getAsString().equals(c.get("language").getAsString())
                    ? l.getAsJsonObject().get("name").getAsString() : language;
        }
        elements.add(element("text", "languageDisplayText", language));
        JsonObject row = new JsonObject();
        row.addProperty("rowNumber", 2);
        row.addProperty("rowDataType", "content");
        row.add("elements", elements);
        rows.add(row);
        JsonObject buttons = new JsonObject();
        buttons.addProperty("showFavouriteButton", true);
        buttons.addProperty("isFavourite", favs.contains(c.get("path").getAsString()));
        page.add("pageButtons", buttons);
        JsonObject share = new JsonObject();
        share.addProperty("isSharingAllowed", true);
        share.add("name", c.get("title"));
        share.addProperty("description", "Watch " + c.get("title").getAsString() + " on " + seed.get("tenantCode").getAsString());
        share.add("imageUrl", c.get("imageUrl"));
        page.add("shareInfo", share);
        if (c.get("contentType").getAsString().equals("channel")) {
            channelDetails(c, page, panes, rows);
        }
    }

    /** A channel's page: its logo, a watch-live button and today's schedule as a tab. */
    private void channelDetails(JsonObject c, JsonObject page, JsonArray panes, JsonArray rows) {
        JsonObject button = rows.get(0).getAsJsonObject().getAsJsonArray("elements").get(0).getAsJsonObject();
        if (c.get("packageCode").isJsonNull()) {
            button.addProperty("elementSubtype", "watchlive");
        }
        rows.get(1).getAsJsonObject().getAsJsonArray("elements").add(element("image", "logo", c.get("imageUrl").getAsString()));
        JsonArray cards = new JsonArray();
        JsonArray schedule = seed.getAsJsonObject("epg").getAsJsonObject("programs").getAsJsonArray(c.get("path").getAsString());
        java.time.LocalTime t = java.time.LocalTime.MIDNIGHT;
        for (int minutes = 0; minutes < 24 * 60 && schedule != null; ) {
            for (int i = 0; i < schedule.size() && minutes < 24 * 60; i++) {
                JsonObject card = card(c);
                card.getAsJsonObject("display").add("title", schedule.get(i).getAsJsonObject().get("title"));
                card.getAsJsonObject("display").addProperty("subtitle1", t.plusMinutes(minutes).toString());
                cards.add(card);
                minutes += schedule.get(i).getAsJsonObject().get("minutes").getAsInt();
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("code", "schedule");
        info.addProperty("name", "Today");
        info.addProperty("dataType", "content");
        JsonObject section = new JsonObject();
        section.add("sectionInfo", info);
        section.add("sectionControls", new JsonObject());
        section.add("sectionData", sectionData("schedule", cards, false, cards.size()));
        JsonObject pane = new JsonObject();
        pane.addProperty("paneType", "section");
        pane.add("section", section);
        panes.add(pane);
        JsonObject tabs = new JsonObject();
        tabs.addProperty("showTabs", true);
        tabs.addProperty("selectedTab", "schedule");
        tabs.add("tabs", new JsonArray());
        page.add("tabsInfo", tabs);
    }

    /** The page a watch button opens: the content's page as the player shows it, with its stream status. */
    private Object playerPage(Request r, String path) throws Failure {
        r.params.put("path", path.substring(PLAY.length()));
        JsonObject page = (JsonObject) page(r);
        page.getAsJsonObject("pageInfo").addProperty("pageType", "player");
        page.getAsJsonObject("pageInfo").addProperty("path", path);
        return page;
    }

    // ---- streams and offline downloads

    /** The details page's download button, beside the page's other buttons: an item that is not live can be downloaded. */
    private static void downloadButton(JsonObject page, JsonObject c) {
        JsonObject buttons = page.has("pageButtons") ? page.getAsJsonObject("pageButtons") : new JsonObject();
        if (!buttons.has("showFavouriteButton")) {
            buttons.addProperty("showFavouriteButton", false);
        }
        JsonObject download = new JsonObject();
        download.addProperty("showDownload", !"channel".equals(c.get("contentType").getAsString()));
        download.addProperty("message", c.get("packageCode").isJsonNull() ? "" : "You need subscription to download this video");
        buttons.add("download", download);
        page.add("pageButtons", buttons);
    }

    /** An item's streams: a free one plays (and downloads) from this stand-in's HLS media; a paid one stays locked. */
    private Object stream(Request r) throws Failure {
        session(r);
        streamRequests.add(r.session + " /service/api/v1/page/stream?path=" + r.need("path"));
        JsonObject c = content(r.need("path").startsWith(PLAY) ? r.need("path").substring(PLAY.length()) : r.need("path"));
        boolean free = c.get("packageCode").isJsonNull();
        JsonObject status = new JsonObject();
        status.addProperty("hasAccess", free);
        JsonArray streams = new JsonArray();
        if (free) {
            JsonObject stream = new JsonObject();
            stream.addProperty("streamType", "hls");
            // its DVR window (dw) in the query, which the app's cast narrows to 60
            stream.addProperty("url", "http://127.0.0.1:" + port() + "/media/" + c.get("id").getAsInt() + "/master.m3u8?dw=7200");
            streams.add(stream);
        } else {
            status.addProperty("errorCode", -14);
            status.addProperty("message", "Subscribe to watch");
        }
        if (c.has("trailer")) {
            // the trailer plays for everyone, from the item's media
            JsonObject trailer = new JsonObject();
            trailer.addProperty("streamType", "hls");
            trailer.addProperty("isTrailer", true);
            trailer.addProperty("url", "http://127.0.0.1:" + port() + "/media/" + c.get("id").getAsInt() + "/trailer/master.m3u8");
            streams.add(trailer);
        }
        JsonObject analytics = new JsonObject();
        analytics.add("id", c.get("id"));
        analytics.add("contentType", c.get("contentType"));
        JsonObject answer = new JsonObject();
        answer.add("streamStatus", status);
        answer.add("streams", streams);
        answer.add("analyticsInfo", analytics);
        return answer;
    }

    /**
     * An item's HLS media: /media/ID/master.m3u8 offers two renditions (sd, hd), /media/ID/NAME.m3u8 is a
     * rendition's playlist and /media/ID/NAME/clip.mp4 its one segment. The stand-in has no encoder: every
     * rendition carries the short sample clip of the fe-ugc stand-in, UgcBackend (reel.mp4, 2 s, H.264 and AAC), as fragmented
     * MP4 (Fmp4), the form of MP4 that HLS carries. An item with a trailer also serves it under /media/ID/trailer/.
     */
    private void media(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/", 4);
        streamRequests.add(exchange.getRequestHeaders().getFirst("sessionid") + " " + exchange.getRequestURI().getPath());
        boolean trailer = parts.length == 4 && parts[3].startsWith("trailer/") && catalogue.values().stream()
                .anyMatch(c -> c.get("id").getAsString().equals(parts[2]) && c.has("trailer"));
        String file = parts.length == 4 ? (trailer ? parts[3].substring("trailer/".length()) : parts[3]) : "";
        boolean free = trailer || parts.length == 4 && catalogue.values().stream()
                .anyMatch(c -> c.get("id").getAsString().equals(parts[2]) && c.get("packageCode").isJsonNull());
        String[][] renditions = {{"sd", "150000", "160x284"}, {"hd", "600000", "320x568"}};
        StringBuilder playlist = new StringBuilder("#EXTM3U\n");
        byte[] body = null;
        for (String[] rendition : renditions) {
            playlist.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(rendition[1]).append(",RESOLUTION=").append(rendition[2])
                    .append(",CODECS=\"avc1.42c015,mp4a.40.2\"\n").append(rendition[0]).append(".m3u8\n");
            if (file.equals(rendition[0] + ".m3u8")) {
                body = ("#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\n" + rendition[0]
                        + "/clip.mp4\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
            } else if (file.equals(rendition[0] + "/clip.mp4")) {
                body = Fmp4.fragment(Files.readAllBytes(clip));
            }
        }
        if (file.equals("master.m3u8")) {
            body = playlist.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (!free || body == null || withdrawn.contains(parts[2])) {
            exchange.sendResponseHeaders(withdrawn.contains(parts[2]) ? 410 : 404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.endsWith(".mp4") ? "video/mp4" : "application/vnd.apple.mpegurl");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- the bottom dialog of a card: one template per card template (its button labels), filled per content and user

    private static JsonObject templateElement(String subtype, String code, String data) {
        JsonObject e = element("button", subtype, data);
        e.addProperty("elementCode", code);
        return e;
    }

    private JsonArray bottomTemplates() {
        JsonArray buttons = new JsonArray();
        buttons.add(templateElement("watchnow", "watchnow", "Watch now"));
        buttons.add(templateElement("watchlive", "watchlive", "Watch live"));
        buttons.add(templateElement("subscribe", "subscribe", "Subscribe"));
        buttons.add(templateElement("signin", "signin", "Sign in"));
        buttons.add(templateElement("form-field", "record", "Record"));
        buttons.get(buttons.size() - 1).getAsJsonObject().addProperty("target", "record"); // the form's code
        buttons.add(templateElement("resume", "resume", "Resume"));
        buttons.add(templateElement("trailer", "trailer", "Trailer"));
        buttons.get(buttons.size() - 1).getAsJsonObject().addProperty("target", "trailer"); // its path is the data's target_trailer
        JsonObject heading = new JsonObject();
        heading.addProperty("rowDataType", "content");
        heading.add("templateElements", new JsonArray());
        JsonObject row = new JsonObject();
        row.addProperty("rowDataType", "button");
        row.add("templateElements", buttons);
        JsonArray templates = new JsonArray();
        for (String code : new String[]{"movie", "tvshow", "channel", "epg"}) {
            JsonObject template = new JsonObject();
            template.addProperty("code", code);
            JsonArray rows = new JsonArray();
            rows.add(heading);
            rows.add(row);
            template.add("rows", rows);
            templates.add(template);
        }
        return templates;
    }

    private Object bottomTemplateData(Request r) throws Failure {
        Session s = session(r);
        JsonObject c = content(r.need("path"));
        String path = c.get("path").getAsString();
        boolean free = c.get("packageCode").isJsonNull();
        boolean live = c.get("contentType").getAsString().equals("channel");
        JsonObject data = new JsonObject();
        data.add("name", c.get("title"));
        data.add("description", c.get("description"));
        data.addProperty("show_description", c.get("description").getAsString().isEmpty() ? null : "true"); // sent only for a content with a description
        data.addProperty("subtitle", c.get("genre").getAsString() + " | " + c.get("language").getAsString());
        data.addProperty("show_subtitle", "true");
        data.add("mediaContentType", c.get("contentType"));
        data.add("genre", c.get("genre"));
        data.addProperty(live ? "show_watchlive" : "show_watchnow", String.valueOf(free));
        data.addProperty(live ? "target_watchlive" : "target_watchnow", PLAY + path);
        data.addProperty("show_startover", String.valueOf(free && live));
        data.addProperty("target_startover", PLAY + path);
        data.addProperty("show_subscribe", String.valueOf(!free));
        JsonObject watched = s.userId == null ? null : users.get(s.userId).getAsJsonObject("watchPositions");
        if (free && watched != null && watched.has(path)) {
            data.addProperty("show_resume", "true");
            data.addProperty("target_resume", PLAY + path);
            data.addProperty("watchedPosition", watched.get(path).getAsString());
        }
        data.addProperty("show_trailer", String.valueOf(c.has("trailer")));
        data.addProperty("target_trailer", PLAY + path);
        data.addProperty("show_signin", String.valueOf(s.userId == null));
        data.addProperty("show_favourite", String.valueOf(s.userId != null));
        data.addProperty("isFavourite", String.valueOf(s.userId != null && favourites.getOrDefault(s.userId, Set.of()).contains(path)));
        data.addProperty("target_favourite", path);
        data.addProperty("show_record", String.valueOf(c.has("form") && free)); // its button opens the form
        data.addProperty("show_record_upgrade", String.valueOf(c.has("form") && !free)); // a paid content's recording needs its pack
        data.addProperty("subtitle1", s.userId == null ? null : formAnswers.get(s.userId + " " + path));
        data.addProperty("show_subtitle1", "true");
        data.addProperty("show_share", "true");
        data.addProperty("share", "Share");
        data.add("shareName", c.get("title"));
        data.addProperty("shareDescription", c.get("description").getAsString());
        data.add("shareImageUrl", c.get("imageUrl"));
        templateEdits.getOrDefault(path, new JsonObject()).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        JsonObject info = new JsonObject();
        info.addProperty("templateCode", r.p("template_code"));
        info.add("data", data);
        return info;
    }

    // ---- forms: a content names its form in the seed ("form"); the form's elements come from the seed's "forms"

    private final Map<String, String> formAnswers = new ConcurrentHashMap<>();

    private JsonObject form(Request r, String code) throws Failure {
        session(r);
        JsonObject c = content(r.need("path"));
        JsonObject seeded = seed.getAsJsonObject("forms").getAsJsonObject(code);
        if (seeded == null || !c.has("form") || !code.equals(c.get("form").getAsString())) {
            throw new Failure(404, "No such form");
        }
        JsonObject form = seeded.deepCopy();
        form.addProperty("code", code);
        for (JsonElement e : form.getAsJsonArray("elements")) {
            e.getAsJsonObject().addProperty("formCode", code);
        }
        return form;
    }

    /** Keeps the user's choice (an option of the form, by its code and value) and answers with what it reads. */
    private Object submitForm(Request r) throws Failure {
        JsonObject user = user(r);
        JsonObject form = form(r, r.need("type"));
        String code = r.p("code");
        String value = r.p("value");
        if (code == null || code.isEmpty() || value == null || value.isEmpty()) {
            throw new Failure(400, "Please choose an option");
        }
        for (JsonElement e : form.getAsJsonArray("elements")) {
            JsonObject option = e.getAsJsonObject();
            if (option.get("fieldType").getAsString().equals("radio-button") && code.equals(option.get("elementCode").getAsString())
                    && value.equals(option.get("value").getAsString())) {
                String answer = form.get("title").getAsString() + ": " + option.get("data").getAsString();
                formAnswers.put(user.get("userId").getAsInt() + " " + r.p("path"), answer);
                return answer;
            }
        }
        throw new Failure(400, "Unknown choice");
    }

    /** What the user last submitted on the form of the content at this path, or null. */
    public String formAnswer(int userId, String path) {
        return formAnswers.get(userId + " " + path);
    }

    private Object sectionData(Request r) throws Failure {
        session(r);
        JsonObject seeded = seed.getAsJsonObject("pages").getAsJsonObject(r.need("path"));
        if (seeded == null) {
            throw new Failure(404, "Page not found");
        }
        int offset = r.p("offset") == null ? 0 : Integer.parseInt(r.p("offset"));
        int count = r.p("count") == null ? -1 : Integer.parseInt(r.p("count"));
        JsonArray result = new JsonArray();
        for (String code : r.need("code").split(",")) {
            for (JsonElement s : seeded.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                if (section.get("code").getAsString().equals(code)) {
                    JsonArray items = section.getAsJsonArray("items");
                    JsonArray cards = cards(items, offset, count);
                    int last = Math.max(offset, 0) + cards.size();
                    result.add(sectionData(code, cards, last < items.size(), last));
                }
            }
        }
        return result;
    }

    private JsonArray search(String query) {
        String q = query.toLowerCase(Locale.ROOT).trim();
        JsonArray cards = new JsonArray();
        for (JsonObject c : catalogue.values()) {
            String text = (c.get("title").getAsString() + " " + c.get("genre").getAsString() + " "
                    + c.get("description").getAsString()).toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && text.contains(q)) {
                cards.add(card(c));
            }
        }
        return cards;
    }

    private JsonObject category(String name, JsonArray cards) {
        JsonObject category = new JsonObject();
        category.addProperty("displayName", name);
        category.addProperty("sourceType", "content");
        category.addProperty("count", cards.size());
        category.add("data", cards);
        return category;
    }

    private Object searchByCategory(Request r) throws Failure {
        session(r);
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement card : search(r.need("query"))) {
            String type = card.getAsJsonObject().get("template").getAsString();
            byType.computeIfAbsent(type, k -> new JsonArray()).add(card);
        }
        JsonArray result = new JsonArray();
        byType.forEach((type, cards) -> result.add(category(type, cards)));
        return result;
    }

    private Object searchSorted(Request r) throws Failure {
        session(r);
        JsonArray all = search(r.need("query"));
        // the search filter: a bucket of the seed's searchBuckets keeps its content types; "all" or another keeps all
        JsonObject buckets = seed.has("searchBuckets") ? seed.getAsJsonObject("searchBuckets") : new JsonObject();
        if (r.p("bucket") != null && buckets.has(r.p("bucket"))) {
            JsonArray kept = new JsonArray();
            for (JsonElement card : all) {
                String type = card.getAsJsonObject().getAsJsonObject("target").getAsJsonObject("pageAttributes").get("contentType").getAsString();
                if (buckets.getAsJsonArray(r.p("bucket")).contains(new com.google.gson.JsonPrimitive(type))) {
                    kept.add(card);
                }
            }
            all = kept;
        }
        int from = r.p("last_doc") == null || r.p("last_doc").isEmpty() ? 0 : Integer.parseInt(r.p("last_doc"));
        int size = r.p("page_size") == null ? all.size() : Integer.parseInt(r.p("page_size"));
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("lastDoc", String.valueOf(from + page.size()));
        result.addProperty("lastSearchOrder", "relevance");
        result.add("searchResults", category("All", page));
        return result;
    }

    // ---- the TV guide: each channel's programs repeat through every day (UTC)

    private Object epgChannels(Request r) throws Failure {
        session(r);
        JsonArray tabs = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int d = 0; d < 2; d++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("title", d == 0 ? "Today" : "Tomorrow");
            tab.addProperty("subtitle", today.plusDays(d).toString());
            tab.addProperty("startTime", today.plusDays(d).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            tab.addProperty("endTime", today.plusDays(d + 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            tabs.add(tab);
        }
        JsonArray channels = new JsonArray();
        for (JsonElement p : seed.getAsJsonObject("epg").getAsJsonArray("channels")) {
            JsonObject c = catalogue.get(p.getAsString());
            JsonObject channel = new JsonObject();
            channel.addProperty("id", c.get("id").getAsInt());
            channel.addProperty("title", c.get("title").getAsString());
            channel.addProperty("imageUrl", c.get("imageUrl").getAsString());
            channel.add("target", card(c).get("target"));
            channels.add(channel);
        }
        JsonObject result = new JsonObject();
        result.add("tabs", tabs);
        result.add("data", channels);
        return result;
    }

    private Object epgPrograms(Request r) throws Failure {
        session(r);
        long start = Long.parseLong(r.need("start_time"));
        long end = Long.parseLong(r.need("end_time"));
        Set<String> wanted = Set.of(r.need("channel_ids").split(","));
        JsonArray data = new JsonArray();
        for (JsonElement p : seed.getAsJsonObject("epg").getAsJsonArray("channels")) {
            JsonObject channel = catalogue.get(p.getAsString());
            if (!wanted.contains(channel.get("id").getAsString())) {
                continue;
            }
            JsonArray schedule = seed.getAsJsonObject("epg").getAsJsonObject("programs").getAsJsonArray(p.getAsString());
            JsonArray programs = new JsonArray();
            long day = LocalDate.ofEpochDay(Math.floorDiv(start, 86_400_000L)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            for (long t = day; t < end; ) {
                for (int i = 0; i < schedule.size() && t < end; i++) {
                    JsonObject item = schedule.get(i).getAsJsonObject();
                    long to = t + item.get("minutes").getAsLong() * 60_000L;
                    if (to > start) {
                        programs.add(program(channel, item.get("title").getAsString(), t, to));
                    }
                    t = to;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("channelId", channel.get("id").getAsInt());
            entry.add("programs", programs);
            data.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private JsonObject program(JsonObject channel, String title, long from, long to) {
        JsonObject markers = new JsonObject();
        JsonObject startTime = new JsonObject();
        startTime.addProperty("value", String.valueOf(from));
        JsonObject endTime = new JsonObject();
        endTime.addProperty("value", String.valueOf(to));
        markers.add("startTime", startTime);
        markers.add("endTime", endTime);
        JsonObject display = new JsonObject();
        display.addProperty("title", title);
        display.addProperty("subtitle1", channel.get("title").getAsString());
        display.add("markers", markers);
        JsonObject program = new JsonObject();
        program.addProperty("id", channel.get("id").getAsInt() * 1_000_000 + (int) (from / 60_000L % 1_000_000L));
        program.add("target", card(channel).get("target"));
        program.addProperty("template", "epg");
        program.add("display", display);
        return program;
    }

    // ---- packages and orders

    private JsonObject plans(JsonObject pack) {
        JsonObject master = new JsonObject();
        for (String key : new String[]{"id", "name", "code", "description", "packageType"}) {
            master.add(key, pack.get(key));
        }
        master.add("features", pack.get("features"));
        JsonArray packages = new JsonArray();
        for (JsonElement p : pack.getAsJsonArray("plans")) {
            JsonObject plan = p.getAsJsonObject().deepCopy();
            plan.add("packageMasterId", pack.get("id"));
            plan.addProperty("isSubscribed", false);
            plan.addProperty("isSelectable", true);
            // when the plan would end if bought now
            plan.addProperty("expiryDate", System.currentTimeMillis() + (plan.get("durationCode").getAsString().equals("Y") ? 365L : 30L) * 86_400_000L);
            packages.add(plan);
        }
        JsonObject info = new JsonObject();
        info.add("master", master);
        info.add("packages", packages);
        return info;
    }

    private JsonObject availableContent(JsonObject pack) {
        JsonArray cards = new JsonArray();
        for (JsonObject c : catalogue.values()) {
            if (c.get("packageCode").isJsonNull() || c.get("packageCode").getAsString().equals(pack.get("code").getAsString())
                    || pack.get("code").getAsString().equals("premium")) {
                cards.add(card(c));
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("dataType", "content");
        group.addProperty("message", cards.size() + " titles");
        group.add("data", cards);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject available = new JsonObject();
        available.addProperty("message", cards.size() + " titles to watch");
        available.add("packageContent", groups);
        return available;
    }

    /** The packages that open a content of the given package code (premium opens all); all if null. */
    private Iterable<JsonObject> packagesFor(JsonElement packageCode) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("packages")) {
            String code = p.getAsJsonObject().get("code").getAsString();
            if (packageCode == null || packageCode.isJsonNull() || code.equals(packageCode.getAsString()) || code.equals("premium")) {
                list.add(p.getAsJsonObject());
            }
        }
        return list;
    }

    /** The gateways a package can be paid through (its "gateways" codes, or all). */
    private JsonArray gatewaysOf(JsonObject pack) {
        JsonArray list = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("gateways")) {
            if (!pack.has("gateways") || pack.getAsJsonArray("gateways").contains(g.getAsJsonObject().get("code"))) {
                list.add(g);
            }
        }
        return list;
    }

    private Object packageGeneric(JsonElement packageCode) {
        JsonArray responses = new JsonArray();
        for (JsonObject pack : packagesFor(packageCode)) {
            JsonObject response = new JsonObject();
            response.add("packageInfo", plans(pack));
            response.add("supportedGateway", gatewaysOf(pack));
            response.add("availableContent", availableContent(pack));
            responses.add(response);
        }
        JsonObject generic = new JsonObject();
        generic.addProperty("title", "Choose your plan");
        generic.add("durations", seed.get("durations"));
        generic.addProperty("defaultDuration", "M");
        generic.add("packageResponse", responses);
        return generic;
    }

    private Object packagesV2(JsonElement packageCode) {
        JsonArray list = new JsonArray();
        for (JsonObject pack : packagesFor(packageCode)) {
            JsonObject v2 = new JsonObject();
            v2.add("packageInfo", plans(pack));
            for (JsonElement plan : v2.getAsJsonObject("packageInfo").getAsJsonArray("packages")) {
                JsonObject symbol = new JsonObject();
                symbol.add("value", seed.get("currencySymbol"));
                JsonObject attributes = new JsonObject();
                attributes.add("currencySymbol", symbol);
                plan.getAsJsonObject().add("attributes", attributes);
            }
            v2.add("supportedPaymentGateways", gatewaysOf(pack));
            v2.add("availableContent", availableContent(pack));
            list.add(v2);
        }
        return list;
    }

    private Object checkout(Request r) throws Failure {
        JsonObject user = user(r);
        String orderId = "ORD-" + ids.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.add("userId", user.get("userId"));
        order.addProperty("gateway", r.p("gateway"));
        order.addProperty("packageId", r.p("packages") != null ? r.p("packages") : r.p("package_id"));
        order.addProperty("mobile", r.p("mobile") != null ? r.p("mobile") : user.get("phoneNumber").getAsString());
        order.addProperty("startTime", System.currentTimeMillis());
        order.addProperty("status", "P");
        order.addProperty("message", "Payment not received");
        orders.put(orderId, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.addProperty("captureCall", false);
        answer.add("targetParams", new JsonObject());
        if ("razorpay".equals(r.p("gateway"))) {
            // paid in the gateway's own checkout on the phone, which reports back through capture
            answer.addProperty("captureCall", true);
            answer.getAsJsonObject("targetParams").addProperty("razorpayOrderId", "order_" + orderId);
            answer.getAsJsonObject("targetParams").addProperty("currency", "INR");
        } else if ("stripe".equals(r.p("gateway"))) {
            // paid in Stripe's card form on the phone against this payment intent's secret; Stripe's server can't be had here
            answer.addProperty("captureCall", true);
            answer.getAsJsonObject("targetParams").addProperty("clientSecret", "pi_" + orderId + "_secret_standin");
        }
        return answer;
    }

    private Object orderStatus(Request r) throws Failure {
        return order(r, r.need("order_id"));
    }

    private JsonObject order(Request r, String orderId) throws Failure {
        JsonObject user = user(r);
        JsonObject order = orders.get(orderId);
        if (order == null || !order.get("userId").equals(user.get("userId"))) {
            throw new Failure(404, "No such order");
        }
        return order;
    }

    /** The orders placed so far, oldest first (the payment screens' checkouts and gifts). */
    public java.util.List<JsonObject> orders() {
        java.util.List<JsonObject> list = new java.util.ArrayList<>(orders.values());
        list.sort(java.util.Comparator.comparing(o -> o.get("orderId").getAsString()));
        return list;
    }

    /** A plan of the seed's packages by its id; its package's name under "master". */
    private JsonObject plan(String id) throws Failure {
        for (JsonElement p : seed.getAsJsonArray("packages")) {
            for (JsonElement plan : p.getAsJsonObject().getAsJsonArray("plans")) {
                if (id != null && plan.getAsJsonObject().get("id").getAsString().equals(id.split(",")[0].trim())) {
                    JsonObject copy = plan.getAsJsonObject().deepCopy();
                    copy.add("master", p.getAsJsonObject().get("name"));
                    return copy;
                }
            }
        }
        throw new Failure(-1, "No such package");
    }

    /** The discount percent of a seed coupon; an unknown code is refused. */
    private int couponPercent(String code) throws Failure {
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return c.getAsJsonObject().get("percent").getAsInt();
            }
        }
        throw new Failure(-1, "Invalid coupon");
    }

    private String money(double amount) {
        return seed.get("currencySymbol").getAsString() + String.format(Locale.ROOT, "%.2f", amount);
    }

    private Object orderSummary(Request r) throws Failure {
        user(r);
        JsonObject plan = plan(r.need("packages"));
        String code = r.p("couponCode") != null ? r.p("couponCode") : r.p("coupon_code");
        double price = plan.get("salePrice").getAsDouble();
        double discount = code == null || code.isEmpty() ? 0 : price * couponPercent(code) / 100;
        JsonObject summary = new JsonObject();
        summary.addProperty("planName", plan.get("name").getAsString());
        summary.addProperty("planPrice", money(price));
        summary.addProperty("subTotal", money(price - discount));
        summary.addProperty("finalTxnAmount", money(price - discount));
        summary.addProperty("button", "Pay " + money(price - discount));
        if (discount > 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("status", true);
            coupon.addProperty("couponCode", code.toUpperCase(Locale.ROOT));
            coupon.addProperty("couponDiscount", "-" + money(discount));
            summary.add("couponInfo", coupon);
        }
        return summary;
    }

    private Object cart(Request r) throws Failure {
        user(r);
        double total = 0;
        for (JsonElement id : r.json.getAsJsonArray("package_ids")) {
            total += plan(id.getAsString()).get("salePrice").getAsDouble();
        }
        String code = r.need("coupon_code");
        double discount = total * couponPercent(code) / 100;
        JsonObject applied = new JsonObject();
        applied.addProperty("couponCode", code.toUpperCase(Locale.ROOT));
        applied.addProperty("saleAmount", total);
        applied.addProperty("totalAmount", total);
        applied.addProperty("discountAmount", discount);
        applied.addProperty("payAmount", total - discount);
        return applied;
    }

    private JsonArray cardsOf(JsonObject user) {
        return cards.computeIfAbsent(user.get("userId").getAsInt(), id -> new JsonArray());
    }

    private Object addCard(Request r) throws Failure {
        String number = r.need("card_number").replaceAll("\\D", "");
        if (number.length() < 12) {
            throw new Failure(-1, "Invalid card number");
        }
        JsonObject card = new JsonObject();
        card.addProperty("paymentProfileInfoId", ids.incrementAndGet());
        card.addProperty("partialCreditCard", "XXXX" + number.substring(number.length() - 4));
        card.addProperty("cardType", r.p("card_type"));
        card.addProperty("gateway", r.p("gateway"));
        card.addProperty("isUpdateable", true);
        cardsOf(user(r)).add(card);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        JsonArray messages = new JsonArray();
        messages.add("Card " + card.get("partialCreditCard").getAsString() + " saved");
        answer.add("messages", messages);
        return answer;
    }

    private JsonObject card(Request r, String id) throws Failure {
        for (JsonElement c : cardsOf(user(r))) {
            if (c.getAsJsonObject().get("paymentProfileInfoId").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        throw new Failure(404, "No such card");
    }

    private Object deleteCard(Request r) throws Failure {
        cardsOf(user(r)).remove(card(r, r.need("profile_id")));
        return "Card deleted";
    }

    private Object updateCard(Request r) throws Failure {
        JsonObject card = card(r, r.need("payment_profile_info_id"));
        String number = r.need("card_number").replaceAll("\\D", "");
        card.addProperty("partialCreditCard", "XXXX" + number.substring(Math.max(0, number.length() - 4)));
        JsonObject info = new JsonObject();
        info.add("partialCardNumber", card.get("partialCreditCard"));
        return info;
    }

    /** A gateway's report on an order: an error code fails the order; a success is not taken as payment here. */
    private Object capture(Request r) throws Failure {
        JsonObject order = order(r, r.need("order_id"));
        JsonObject params = new JsonObject();
        if (r.p("error_code") != null) {
            order.addProperty("status", "F");
            order.addProperty("message", "Payment failed: " + (r.p("description") != null ? r.p("description") : r.p("error_code")));
        }
        params.addProperty("msg1", "F".equals(order.get("status").getAsString()) ? "Payment failed" : "Payment pending");
        params.add("msg2", order.get("message"));
        JsonObject answer = new JsonObject();
        answer.add("orderId", order.get("orderId"));
        answer.addProperty("captureCall", false);
        answer.add("targetParams", params);
        return answer;
    }

    private Object preInfo(Request r) throws Failure {
        user(r);
        JsonObject plan = plan(r.p("packages") != null ? r.p("packages") : r.need("package_id"));
        JsonObject info = new JsonObject();
        info.addProperty("message", "Your plan changes to " + plan.get("name").getAsString() + " once paid");
        info.addProperty("planName", plan.get("name").getAsString());
        info.addProperty("planPrice", money(plan.get("salePrice").getAsDouble()));
        info.addProperty("finalTxnAmount", money(plan.get("salePrice").getAsDouble()));
        return info;
    }

    private Object instructions(Request r) throws Failure {
        JsonObject user = user(r);
        JsonObject bill = seed.getAsJsonObject("payBill").deepCopy();
        bill.addProperty("amount", money(plan(r.need("package_id")).get("salePrice").getAsDouble()));
        bill.add("mobile", user.get("phoneNumber"));
        return bill;
    }
}
