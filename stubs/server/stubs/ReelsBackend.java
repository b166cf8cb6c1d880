package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * STAND-IN for the reels backend (the "fe-ugc" API that com.ralrirex.reel.networking.REndpoints calls). It is
 * not that service: a small working replacement on 127.0.0.1 that keeps users, sessions, reels, likes, views,
 * favourites, comments and replies, follows and searches in memory, seeded from reels-seed.json, and answers
 * from the request and that state. create-session issues a user token for a user's app token ("yupToken");
 * every personal call wants that token in the authToken header. Each reel plays the short reel.mp4 it serves.
 * <p>
 * Answers are {"status": true, "responseCode": 2000, "data": ...}, or an HTTP error with
 * {"status": false, "responseCode": code, "errorMessage": ...}.
 * <p>
 * Run alone: {@code java stubs.ReelsBackend [port]} (default 18082); the seed and the media file are read from
 * stubs/server/stubs/ under the project's root, or the system property reels.stubs.
 */
public class ReelsBackend {
    static final String PREFIX = "/v1/fe-ugc/";
    static final int DEFAULT_PORT = 18082;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Path dir;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> reels = new LinkedHashMap<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final Map<Integer, Set<Integer>> following = new HashMap<>();
    private final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final Map<String, List<String>> playlists = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Route> routes = new HashMap<>();

    interface Route {
        JsonElement answer(Request r) throws Failure;
    }

    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its query, body and the user its token names (null without a valid token). */
    class Request {
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Integer userId;
        final String yupToken;

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = exchange.getRequestHeaders().getFirst("authToken");
            userId = token == null ? null : sessions.get(token);
            yupToken = exchange.getRequestHeaders().getFirst("yupToken");
        }

        String need(String name) throws Failure {
            String value = query.containsKey(name) ? query.get(name)
                    : body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
            if (value == null || value.isBlank()) {
                throw new Failure(400, name + " is missing");
            }
            return value;
        }

        int number(String name, int otherwise) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        int user() throws Failure {
            if (userId == null) {
                throw new Failure(401, "not signed in");
            }
            return userId;
        }
    }

    public static ReelsBackend start(int port) throws IOException {
        return new ReelsBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReelsBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("reels stand-in on http://127.0.0.1:" + backend.port() + PREFIX);
    }

    /** A token for the user whose app token this is (a new user for an unknown one), as create-session issues. */
    public String issueToken(String yupToken) {
        JsonObject session = createSession(yupToken);
        return session.get("authToken").getAsString();
    }

    private ReelsBackend(int port) throws IOException {
        dir = Paths.get(System.getProperty("reels.stubs", "stubs/server/stubs"));
        seed(JsonParser.parseString(Files.readString(dir.resolve("reels-seed.json"))).getAsJsonObject());
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void seed(JsonObject seed) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsInt(), u.getAsJsonObject());
        }
        for (JsonElement r : seed.getAsJsonArray("reels")) {
            JsonObject reel = r.getAsJsonObject();
            reel.addProperty("dateCreated", TIME.format(Instant.now()));
            reels.put(reel.get("id").getAsString(), reel);
        }
        for (JsonElement c : seed.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject();
            comment.addProperty("dateCreated", TIME.format(Instant.now()));
            comments.put(comment.get("id").getAsInt(), comment);
        }
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            JsonArray pair = f.getAsJsonArray();
            following.computeIfAbsent(pair.get(0).getAsInt(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsInt());
        }
        for (Map.Entry<String, JsonElement> p : seed.getAsJsonObject("playlists").entrySet()) {
            List<String> list = new ArrayList<>();
            p.getValue().getAsJsonArray().forEach(id -> list.add(id.getAsString()));
            playlists.put(p.getKey(), list);
        }
        seed.getAsJsonObject("searches").entrySet().forEach(s -> searches.put(s.getKey(), s.getValue().getAsInt()));
    }

    private void routes() {
        routes.put("user/create-session", r -> {
            if (r.yupToken == null || r.yupToken.isBlank()) {
                throw new Failure(401, "yupToken is missing");
            }
            return createSession(r.yupToken);
        });
        routes.put("user/profile", r -> {
            int me = r.user();
            JsonObject profile = userJson(me, me);
            profile.addProperty("id", me);
            JsonArray followingList = new JsonArray();
            following.getOrDefault(me, Set.of()).forEach(followingList::add);
            profile.add("followingList", followingList);
            JsonArray followerList = new JsonArray();
            following.forEach((follower, creators) -> {
                if (creators.contains(me)) {
                    followerList.add(follower);
                }
            });
            profile.add("followerList", followerList);
            return profile;
        });
        routes.put("listAll", r -> page(r, reel -> true));
        routes.put("user/following-reel-list", r -> {
            Set<Integer> creators = following.getOrDefault(r.user(), Set.of());
            return page(r, reel -> creators.contains(reel.get("userId").getAsInt()));
        });
        routes.put("my-uploaded-reels", r -> {
            int me = r.user();
            return page(r, reel -> reel.get("userId").getAsInt() == me);
        });
        routes.put("favourite-reel-list", r -> {
            Set<String> mine = favourites.getOrDefault(r.user(), Set.of());
            return page(r, reel -> mine.contains(reel.get("id").getAsString()));
        });
        routes.put("user/reel-list-by-userId", r -> {
            int user = Integer.parseInt(r.need("userId"));
            return page(r, reel -> reel.get("userId").getAsInt() == user);
        });
        routes.put("user/reel-list-hashtag", r -> {
            String tag = r.need("hashtag").replace("#", "").toLowerCase(Locale.ROOT);
            return page(r, reel -> hashtags(reel).contains(tag));
        });
        routes.put("playlist/getContent", r -> {
            List<String> list = playlists.getOrDefault(r.need("playListId"), List.of());
            JsonObject data = new JsonObject();
            data.add("reels", page(r, reel -> list.contains(reel.get("id").getAsString())));
            return data;
        });
        routes.put("search/reel", r -> {
            String keyword = searched(r);
            JsonObject data = page(r, reel -> matches(keyword, reel.get("caption"), reel.get("title"),
                    user(reel.get("userId").getAsInt()).get("userName")));
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("total", data.get("totalElements").getAsInt());
            data.add("pageInfo", pageInfo);
            return data;
        });
        routes.put("search/user", r -> {
            String keyword = searched(r);
            List<JsonObject> found = new ArrayList<>();
            users.values().stream().filter(u -> matches(keyword, u.get("userName"), u.get("displayName")))
                    .forEach(u -> found.add(userJson(u.get("id").getAsInt(), r.userId)));
            return searchPage(r, found);
        });
        routes.put("search/hashtag", r -> {
            String keyword = searched(r).replace("#", "");
            Set<String> tags = new LinkedHashSet<>();
            reels.values().forEach(reel -> hashtags(reel).stream().filter(t -> t.contains(keyword)).forEach(tags::add));
            List<JsonObject> found = new ArrayList<>();
            for (String tag : tags) {
                JsonObject item = new JsonObject();
                item.addProperty("id", tag);
                item.addProperty("hashtag", "#" + tag);
                found.add(item);
            }
            return searchPage(r, found);
        });
        routes.put("search/popular", r -> {
            JsonArray items = new JsonArray();
            searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .limit(r.number("size", 10)).forEach(s -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("keyword", s.getKey());
                        item.addProperty("count", s.getValue());
                        items.add(item);
                    });
            JsonObject data = new JsonObject();
            data.add("items", items);
            return data;
        });
        routes.put("user/user-action-on-reel", r -> {
            int me = r.user();
            JsonObject reel = reel(r.need("reelId"));
            String id = reel.get("id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("isLiked", likes.getOrDefault(id, Set.of()).contains(me));
            data.addProperty("isFavourite", favourites.getOrDefault(me, Set.of()).contains(id));
            data.addProperty("isFollowing", following.getOrDefault(me, Set.of()).contains(reel.get("userId").getAsInt()));
            data.addProperty("viewCount", reel.get("viewCount").getAsLong());
            return data;
        });
        routes.put("like-dislike-share", r -> {
            int me = r.user();
            JsonObject reel = reel(r.need("reelId"));
            Set<Integer> likers = likes.computeIfAbsent(reel.get("id").getAsString(), k -> new LinkedHashSet<>());
            switch (r.need("type")) {
                case "LIKE":
                    if (likers.add(me)) {
                        add(reel, "likeCount", 1);
                    }
                    return gson.toJsonTree("Like performed successfully");
                case "DISLIKE":
                    if (likers.remove(me)) {
                        add(reel, "likeCount", -1);
                    }
                    return gson.toJsonTree("Disliked");
                case "SHARE":
                    add(reel, "shareCount", 1);
                    return gson.toJsonTree("Shared");
                default:
                    throw new Failure(400, "type must be LIKE, DISLIKE or SHARE");
            }
        });
        routes.put("mark-reel-favourite", r -> {
            favourites.computeIfAbsent(r.user(), k -> new LinkedHashSet<>()).add(reel(r.need("reelId")).get("id").getAsString());
            return gson.toJsonTree("Marked favourite");
        });
        routes.put("remove-reel-favourite", r -> {
            favourites.computeIfAbsent(r.user(), k -> new LinkedHashSet<>()).remove(reel(r.need("reelId")).get("id").getAsString());
            return gson.toJsonTree("Removed from favourite");
        });
        routes.put("follow-creator", r -> follow(r, true));
        routes.put("unfollow-creator", r -> follow(r, false));
        routes.put("view/addCount", r -> {
            add(reel(r.need("reelId")), "viewCount", 1);
            return gson.toJsonTree("View counted");
        });
        routes.put("get-download-link", r -> {
            r.user();
            reel(r.need("reelId"));
            JsonObject data = new JsonObject();
            data.addProperty("downloadLink", "http://127.0.0.1:" + port() + "/media/reel.mp4");
            data.addProperty("expirationTime", TIME.format(Instant.now().plusSeconds(600)));
            return data;
        });
        routes.put("get-comment-list", r -> {
            String reelId = reel(r.need("reelId")).get("id").getAsString();
            return commentPage(r, c -> reelId.equals(c.get("reelId").getAsString()) && !c.has("parentId"));
        });
        routes.put("get-child-comment", r -> {
            int parent = comment(r.need("commentId")).get("id").getAsInt();
            return commentPage(r, c -> c.has("parentId") && c.get("parentId").getAsInt() == parent);
        });
        routes.put("comment-on-reel", r -> {
            int me = r.user();
            JsonObject reel = reel(r.need("reelId"));
            String text = r.need("comment").trim();
            JsonObject comment = new JsonObject();
            comment.addProperty("id", ids.incrementAndGet());
            comment.addProperty("reelId", reel.get("id").getAsString());
            comment.addProperty("userId", me);
            comment.addProperty("comment", text);
            comment.addProperty("dateCreated", TIME.format(Instant.now()));
            if (r.body.has("parentId")) {
                comment.addProperty("parentId", comment(r.body.get("parentId").getAsString()).get("id").getAsInt());
            }
            comments.put(comment.get("id").getAsInt(), comment);
            return commentJson(comment);
        });
    }

    private JsonObject createSession(String yupToken) {
        synchronized (this) {
            JsonObject user = users.values().stream()
                    .filter(u -> yupToken.equals(u.get("yupToken").getAsString())).findFirst().orElse(null);
            boolean registered = user != null;
            if (!registered) {
                user = new JsonObject();
                int id = ids.incrementAndGet();
                user.addProperty("id", id);
                user.addProperty("userName", "user" + id);
                user.addProperty("displayName", "New user");
                user.addProperty("yupToken", yupToken);
                users.put(id, user);
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, user.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("authToken", token);
            data.addProperty("isRegistered", registered);
            data.addProperty("userId", user.get("id").getAsInt());
            return data;
        }
    }

    private JsonObject follow(Request r, boolean follow) throws Failure {
        int me = r.user();
        int creator = Integer.parseInt(r.need("creatorId"));
        user(creator);
        Set<Integer> mine = following.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (follow) {
            mine.add(creator);
        } else {
            mine.remove(creator);
        }
        return userJson(creator, me);
    }

    private JsonObject page(Request r, Predicate<JsonObject> which) {
        List<JsonObject> all = new ArrayList<>();
        reels.values().stream().filter(which).forEach(reel -> all.add(reelJson(reel)));
        all.sort(Comparator.comparing((JsonObject reel) -> reel.get("id").getAsString()));
        return slice(r, all);
    }

    private JsonObject commentPage(Request r, Predicate<JsonObject> which) {
        List<JsonObject> all = new ArrayList<>();
        comments.values().stream().filter(which).forEach(c -> all.add(commentJson(c)));
        all.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return slice(r, all);
    }

    private JsonObject searchPage(Request r, List<JsonObject> found) {
        JsonObject data = slice(r, found);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", found.size());
        data.add("pageInfo", pageInfo);
        return data;
    }

    /** The page-th run of size items: {items, pageNumber, pageSize, totalPages, totalElements}. */
    private JsonObject slice(Request r, List<JsonObject> all) {
        int size = Math.max(1, r.number("size", 20));
        int page = Math.max(0, r.number("page", 0));
        JsonArray items = new JsonArray();
        all.stream().skip((long) page * size).limit(size).forEach(items::add);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("pageNumber", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        data.addProperty("totalElements", all.size());
        return data;
    }

    private String searched(Request r) throws Failure {
        String keyword = r.need("keyword").trim().toLowerCase(Locale.ROOT);
        synchronized (searches) {
            searches.merge(keyword, 1, Integer::sum);
        }
        return keyword;
    }

    private static boolean matches(String keyword, JsonElement... fields) {
        for (JsonElement field : fields) {
            if (field != null && !field.isJsonNull() && field.getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> hashtags(JsonObject reel) {
        Set<String> tags = new LinkedHashSet<>();
        for (String word : reel.get("caption").getAsString().split("\\s+")) {
            if (word.startsWith("#") && word.length() > 1) {
                tags.add(word.substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return tags;
    }

    private JsonObject reelJson(JsonObject reel) {
        JsonObject json = reel.deepCopy();
        JsonObject creator = user(reel.get("userId").getAsInt());
        json.add("userName", creator.get("userName"));
        json.add("displayName", creator.get("displayName"));
        json.addProperty("url", "http://127.0.0.1:" + port() + "/media/reel.mp4");
        String id = reel.get("id").getAsString();
        json.addProperty("commentCount", comments.values().stream().filter(c -> id.equals(c.get("reelId").getAsString())).count());
        json.addProperty("isCommentAllowed", true);
        json.addProperty("isAllowedToDownload", true);
        return json;
    }

    private JsonObject commentJson(JsonObject comment) {
        JsonObject json = comment.deepCopy();
        JsonObject author = user(comment.get("userId").getAsInt());
        json.add("userName", author.get("userName"));
        json.addProperty("profilePic", "");
        json.add("lastUpdated", comment.get("dateCreated"));
        int id = comment.get("id").getAsInt();
        json.addProperty("childCount", comments.values().stream()
                .filter(c -> c.has("parentId") && c.get("parentId").getAsInt() == id).count());
        return json;
    }

    private JsonObject userJson(int id, Integer viewer) {
        JsonObject json = user(id).deepCopy();
        json.remove("yupToken");
        json.addProperty("id", String.valueOf(id));
        json.addProperty("followerCount", following.values().stream().filter(s -> s.contains(id)).count());
        json.addProperty("followingCount", following.getOrDefault(id, Set.of()).size());
        json.addProperty("isFollowing", viewer != null && following.getOrDefault(viewer, Set.of()).contains(id));
        return json;
    }

    private JsonObject user(int id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new IllegalArgumentException("no user " + id);
        }
        return user;
    }

    private JsonObject reel(String id) throws Failure {
        JsonObject reel = reels.get(id);
        if (reel == null) {
            throw new Failure(404, "no reel " + id);
        }
        return reel;
    }

    private JsonObject comment(String id) throws Failure {
        try {
            JsonObject comment = comments.get(Integer.parseInt(id));
            if (comment != null) {
                return comment;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the 404 below
        }
        throw new Failure(404, "no comment " + id);
    }

    private static void add(JsonObject reel, String counter, int by) {
        reel.addProperty(counter, reel.get(counter).getAsLong() + by);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (exchange) {
            if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
                return;
            }
            Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            JsonObject answer = new JsonObject();
            int code = 200;
            try {
                if (route == null) {
                    throw new Failure(404, "no such call: " + path);
                }
                JsonElement data;
                synchronized (this) {
                    data = route.answer(new Request(exchange));
                }
                answer.addProperty("status", true);
                answer.addProperty("responseCode", 2000);
                answer.add("data", data);
            } catch (Failure f) {
                code = f.code;
                answer.addProperty("status", false);
                answer.addProperty("responseCode", f.code);
                answer.addProperty("errorMessage", f.getMessage());
            } catch (RuntimeException e) {
                code = 400;
                answer.addProperty("status", false);
                answer.addProperty("responseCode", 400);
                answer.addProperty("errorMessage", String.valueOf(e.getMessage()));
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    /** The media file, whole or the byte range the player asks for. */
    private void media(HttpExchange exchange, String name) throws IOException {
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int from = 0;
        int to = bytes.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring(6).split("-", -1);
            from = Integer.parseInt(ends[0]);
            to = ends[1].isEmpty() ? to : Math.min(to, Integer.parseInt(ends[1]));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            exchange.sendResponseHeaders(206, to - from + 1);
        } else {
            exchange.sendResponseHeaders(200, bytes.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
