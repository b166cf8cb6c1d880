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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the reels and UGC section's backend (the "v1/fe-ugc/" calls of the ugc screens and of the reels
 * part's REndpoints: sessions, profiles, follows, the reels feed, likes, views, favourites, downloads, comments and
 * replies, searches, playlists, reports, interests, insights and the leaderboard). It is not that service: a small
 * working replacement on 127.0.0.1 that keeps users, profiles, follows, reels, hashtags, likes, favourites,
 * comments, searches, reports, interests and insights in memory, seeded from ugc-seed.json, and answers from the
 * request and that state. user/create-session issues a user token for the app's token ("yupToken" header); every
 * personal call wants that token in the authToken header. Each reel plays the short reel.mp4 it serves (/media/).
 * <p>
 * Answers are {"status": true, "responseCode": 2000, "data": ...}, or an HTTP error with
 * {"status": false, "responseCode": code, "errorMessage": ...}.
 * <p>
 * Run alone: {@code java stubs.UgcBackend [port]} (default 18081); the seed is read from stubs/server/stubs/
 * under the project's root, or the folder the system property ugc.stubs names (the media file likewise).
 */
public class UgcBackend {
    static final String PREFIX = "/v1/fe-ugc/";
    static final int DEFAULT_PORT = 18081;
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Path dir;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> appTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> following = new HashMap<>();
    private final Map<String, JsonObject> reels = new LinkedHashMap<>();
    private final List<JsonObject> interests = new ArrayList<>();
    private final List<JsonObject> playlists = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final JsonObject points;
    private final AtomicInteger ids = new AtomicInteger(100);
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

    /** One call: its query, its JSON body and the user its token names (null without a valid token). */
    class Request {
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Integer userId;
        final String token;
        /** The answer's responseCode: 2000, or what a route sets for a refusal that is still an answer. */
        int responseCode = 2000;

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
            token = exchange.getRequestHeaders().getFirst("authToken");
            // a session token, or the app's own token where a screen sends that one
            userId = token == null ? null : sessions.getOrDefault(token, appTokens.get(token));
        }

        String need(String name) throws Failure {
            String value = query.containsKey(name) ? query.get(name)
                    : body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
            if (value == null || value.isBlank() || value.equals("null")) {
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

    public static UgcBackend start(int port) throws IOException {
        return new UgcBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        UgcBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("reels and ugc stand-in on http://127.0.0.1:" + backend.port() + PREFIX);
    }

    /** A user token for the app's token (a new, not yet registered user for an unknown one), as create-session issues. */
    public String issueToken(String yupToken) {
        return createSession(yupToken).get("authToken").getAsString();
    }

    private UgcBackend(int port) throws IOException {
        dir = Paths.get(System.getProperty("ugc.stubs", "stubs/server/stubs"));
        JsonObject seed = JsonParser.parseString(Files.readString(dir.resolve("ugc-seed.json"))).getAsJsonObject();
        points = seed.getAsJsonObject("points");
        seed(seed);
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void seed(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("id").getAsInt(), user);
            appTokens.put(user.remove("yupToken").getAsString(), user.get("id").getAsInt());
        }
        for (JsonElement r : seed.getAsJsonArray("reels")) {
            JsonObject reel = r.getAsJsonObject();
            reel.addProperty("dateCreated", now - reel.remove("daysOld").getAsInt() * DAY);
            reels.put(reel.get("id").getAsString(), reel);
        }
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            JsonArray pair = f.getAsJsonArray();
            following.computeIfAbsent(pair.get(0).getAsInt(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsInt());
        }
        seed.getAsJsonArray("interests").forEach(i -> interests.add(i.getAsJsonObject()));
        seed.getAsJsonArray("playlists").forEach(p -> playlists.add(p.getAsJsonObject()));
        for (JsonElement c : seed.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject();
            comment.addProperty("dateCreated", TIME.format(Instant.now()));
            comments.put(comment.get("id").getAsInt(), comment);
        }
        seed.getAsJsonObject("searches").entrySet().forEach(s -> searches.put(s.getKey(), s.getValue().getAsInt()));
    }

    private void routes() {
        routes.put("user/create-session", r -> {
            String yupToken = r.query.getOrDefault("yupToken", null);
            if (yupToken == null) {
                throw new Failure(401, "yupToken is missing");
            }
            return createSession(yupToken);
        });
        routes.put("user/profile", r -> profile(r.user()));
        routes.put("user/check-username", r -> {
            String name = r.need("userName");
            Integer me = r.userId;
            for (JsonObject u : users.values()) {
                if (name.equalsIgnoreCase(text(u, "userName")) && !Integer.valueOf(u.get("id").getAsInt()).equals(me)) {
                    r.responseCode = 4901;
                    return gson.toJsonTree("Username already exists");
                }
            }
            return gson.toJsonTree(name + " is available");
        });
        routes.put("user/save-profile", r -> saveProfile(r, true));
        routes.put("user/update-profile", r -> saveProfile(r, false));
        routes.put("user/update-interest", r -> {
            JsonObject user = users.get(r.user());
            user.add("interestIds", interestIds(r.body));
            return profile(r.user());
        });
        routes.put("interest/list", r -> gson.toJsonTree(interests));
        routes.put("config", r -> {
            JsonObject data = new JsonObject();
            data.add("interestList", gson.toJsonTree(interests));
            return data;
        });
        routes.put("user/other-profile", r -> {
            int other = existing(r.need("userId"));
            if (r.userId != null && r.userId != other) {
                JsonObject user = users.get(other);
                user.addProperty("profileVisitCount", user.get("profileVisitCount").getAsInt() + 1);
            }
            return person(other, r.userId);
        });
        routes.put("follow-creator", r -> {
            int me = r.user();
            int creator = existing(r.need("creatorId"));
            if (creator == me) {
                throw new Failure(400, "a user cannot follow themselves");
            }
            following.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(creator);
            return person(creator, me);
        });
        routes.put("unfollow-creator", r -> {
            int me = r.user();
            int creator = existing(r.need("creatorId"));
            following.getOrDefault(me, new LinkedHashSet<>()).remove(creator);
            return person(creator, me);
        });
        routes.put("remove-follower", r -> {
            int me = r.user();
            int follower = existing(r.need("followerId"));
            following.getOrDefault(follower, new LinkedHashSet<>()).remove(me);
            return person(follower, me);
        });
        routes.put("user/is-following", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("isFollowing", follows(r.user(), existing(r.need("creatorId"))));
            return data;
        });
        routes.put("user/follower-list", r -> {
            int user = r.query.containsKey("userId") && !"null".equals(r.query.get("userId")) ? existing(r.need("userId")) : r.user();
            List<JsonObject> list = new ArrayList<>();
            users.keySet().stream().filter(u -> follows(u, user)).forEach(u -> list.add(person(u, r.userId)));
            return page(r, list);
        });
        routes.put("user/following-list", r -> {
            int user = r.query.containsKey("userId") && !"null".equals(r.query.get("userId")) ? existing(r.need("userId")) : r.user();
            List<JsonObject> list = new ArrayList<>();
            following.getOrDefault(user, Set.of()).forEach(u -> list.add(person(u, r.userId)));
            return page(r, list);
        });
        routes.put("user/trending-users", r -> {
            List<JsonObject> list = new ArrayList<>();
            users.keySet().stream().filter(u -> !u.equals(r.userId))
                    .sorted(Comparator.comparingInt(this::followerCount).reversed())
                    .forEach(u -> list.add(person(u, r.userId)));
            return page(r, list);
        });
        routes.put("my-uploaded-reels", r -> {
            int me = r.user();
            return page(r, reelsWhere(reel -> reel.get("userId").getAsInt() == me));
        });
        routes.put("user/reel-list-by-userId", r -> {
            int user = existing(r.need("userId"));
            return page(r, reelsWhere(reel -> reel.get("userId").getAsInt() == user));
        });
        routes.put("report-user", r -> {
            int me = r.user();
            int creator = existing(r.need("creatorUserId"));
            return report(me, r.need("reportReason"), "creator", users.get(creator));
        });
        routes.put("report-reel", r -> {
            int me = r.user();
            JsonObject reel = r.body.has("reel") ? r.body.getAsJsonObject("reel") : new JsonObject();
            String id = reel.has("id") && !reel.get("id").isJsonNull() ? reel.get("id").getAsString() : null;
            if (id == null || !reels.containsKey(id)) {
                throw new Failure(404, "no such reel");
            }
            return report(me, r.need("reportReason"), "reel", reels.get(id));
        });
        routes.put("analytics/profile", r -> {
            int me = r.user();
            List<JsonObject> mine = reelsIn(r, me);
            JsonObject data = new JsonObject();
            data.addProperty("totalProfileVisits", users.get(me).get("profileVisitCount").getAsInt());
            data.addProperty("totalVideoViews", sum(mine, "viewCount"));
            data.addProperty("totalFollowers", followerCount(me));
            data.addProperty("totalLikes", sum(mine, "likeCount"));
            return data;
        });
        routes.put("analytics/content", r -> {
            List<JsonObject> mine = reelsIn(r, r.user());
            JsonObject data = new JsonObject();
            data.addProperty("totalWatchTime", sum(mine, "watchTime"));
            data.addProperty("totalLikeCount", sum(mine, "likeCount"));
            data.addProperty("totalViewCount", sum(mine, "viewCount"));
            data.addProperty("totalShareCount", sum(mine, "shareCount"));
            return data;
        });
        routes.put("analytics/leaderboard", r -> {
            int me = r.user();
            List<JsonObject> mine = reelsIn(r, me);
            JsonObject data = new JsonObject();
            for (String key : List.of("pointsForComment", "pointsForDownloads", "pointsForLikes", "pointsForShares", "pointsForViews")) {
                data.add(key, points.get(key));
            }
            data.addProperty("totalComment", mine.stream().mapToLong(this::commentCount).sum());
            data.addProperty("totalDownload", sum(mine, "downloadCount"));
            data.addProperty("totalLikes", sum(mine, "likeCount"));
            data.addProperty("totalShare", sum(mine, "shareCount"));
            data.addProperty("totalViews", sum(mine, "viewCount"));
            data.addProperty("userId", me);
            return data;
        });
        routes.put("leaderboard/detail", r -> points);
        routes.put("playlist/list", r -> page(r, playlists.stream().map(p -> {
            JsonObject item = p.deepCopy();
            item.remove("contentIds");
            item.addProperty("contentCount", p.getAsJsonArray("contentIds").size());
            return item;
        }).toList()));
        routes.put("playlist/content", r -> {
            String id = r.need("playListId");
            JsonObject playlist = playlists.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new Failure(404, "no such playlist"));
            List<JsonObject> items = new ArrayList<>();
            String type = playlist.get("contentType").getAsString();
            for (JsonElement contentId : playlist.getAsJsonArray("contentIds")) {
                String cid = contentId.getAsString();
                if (type.equals("USER")) {
                    items.add(person(existing(cid), r.userId));
                } else if (type.equals("HASHTAG")) {
                    items.add(hashtagItem(cid));
                } else if (reels.containsKey(cid)) {
                    items.add(reelItem(reels.get(cid)));
                }
            }
            JsonObject data = new JsonObject();
            data.add(type.equals("USER") ? "users" : type.equals("HASHTAG") ? "tags" : "reels", page(r, items));
            return data;
        });
        routes.put("search/user", r -> {
            String keyword = searched(r);
            List<JsonObject> found = new ArrayList<>();
            users.keySet().stream().filter(u -> contains(users.get(u), keyword, "userName", "displayName"))
                    .forEach(u -> found.add(person(u, r.userId)));
            return searchPage(r, found);
        });
        routes.put("search/hashtag", r -> {
            String keyword = searched(r).replace("#", "");
            List<JsonObject> found = new ArrayList<>();
            hashtags().stream().filter(t -> t.contains(keyword)).forEach(t -> found.add(hashtagItem(t)));
            return searchPage(r, found);
        });
        routes.put("search/reel", r -> {
            String keyword = searched(r);
            return searchPage(r, reelsWhere(reel -> contains(reel, keyword, "caption", "title")
                    || contains(users.get(reel.get("userId").getAsInt()), keyword, "userName")));
        });
        // the reels part's calls: the feed and its lists, a user's actions on a reel, and its comments
        routes.put("listAll", r -> page(r, reelsWhere(reel -> true)));
        routes.put("user/following-reel-list", r -> {
            Set<Integer> creators = following.getOrDefault(r.user(), Set.of());
            return page(r, reelsWhere(reel -> creators.contains(reel.get("userId").getAsInt())));
        });
        routes.put("favourite-reel-list", r -> {
            Set<String> mine = favourites.getOrDefault(r.user(), Set.of());
            return page(r, reelsWhere(reel -> mine.contains(reel.get("id").getAsString())));
        });
        routes.put("user/reel-list-hashtag", r -> {
            String tag = r.need("hashtag").replace("#", "").toLowerCase(Locale.ROOT);
            return page(r, reelsWhere(reel -> tags(reel).contains(tag)));
        });
        routes.put("playlist/getContent", r -> {
            String id = r.need("playListId");
            List<JsonObject> items = new ArrayList<>();
            playlists.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst().ifPresent(p ->
                    p.getAsJsonArray("contentIds").forEach(c -> {
                        if (reels.containsKey(c.getAsString())) {
                            items.add(reelItem(reels.get(c.getAsString())));
                        }
                    }));
            JsonObject data = new JsonObject();
            data.add("reels", page(r, items));
            return data;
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
            data.addProperty("isFollowing", follows(me, reel.get("userId").getAsInt()));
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
            JsonObject comment = new JsonObject();
            comment.addProperty("id", ids.incrementAndGet());
            comment.addProperty("reelId", reel.get("id").getAsString());
            comment.addProperty("userId", me);
            comment.addProperty("comment", r.need("comment").trim());
            comment.addProperty("dateCreated", TIME.format(Instant.now()));
            if (r.body.has("parentId")) {
                comment.addProperty("parentId", comment(r.body.get("parentId").getAsString()).get("id").getAsInt());
            }
            comments.put(comment.get("id").getAsInt(), comment);
            return commentJson(comment);
        });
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

    private long commentCount(JsonObject reel) {
        String id = reel.get("id").getAsString();
        return comments.values().stream().filter(c -> id.equals(c.get("reelId").getAsString())).count();
    }

    /** A page of the comments that match, newest first, each with its author and number of replies. */
    private JsonObject commentPage(Request r, Predicate<JsonObject> which) {
        List<JsonObject> all = new ArrayList<>();
        comments.values().stream().filter(which).sorted(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed())
                .forEach(c -> all.add(commentJson(c)));
        return page(r, all);
    }

    private JsonObject commentJson(JsonObject comment) {
        JsonObject json = comment.deepCopy();
        json.addProperty("userName", text(users.get(comment.get("userId").getAsInt()), "userName"));
        json.addProperty("profilePic", "");
        json.add("lastUpdated", comment.get("dateCreated"));
        int id = comment.get("id").getAsInt();
        json.addProperty("childCount", comments.values().stream()
                .filter(c -> c.has("parentId") && c.get("parentId").getAsInt() == id).count());
        return json;
    }

    private static void add(JsonObject reel, String counter, int by) {
        reel.addProperty(counter, reel.get(counter).getAsLong() + by);
    }

    private JsonObject createSession(String yupToken) {
        Integer id = appTokens.get(yupToken);
        boolean registered = id != null;
        if (id == null) {
            id = ids.incrementAndGet();
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("profileVisitCount", 0);
            users.put(id, user);
            appTokens.put(yupToken, id);
        }
        String token = "ugc-" + UUID.randomUUID();
        sessions.put(token, id);
        JsonObject data = new JsonObject();
        data.addProperty("authToken", token);
        data.addProperty("isRegistered", registered);
        data.addProperty("userId", id);
        return data;
    }

    /** Saves the profile fields the body carries; a new user name must be free. */
    private JsonObject saveProfile(Request r, boolean withInterests) throws Failure {
        int me = r.user();
        JsonObject user = users.get(me);
        String name = r.body.has("userName") && !r.body.get("userName").isJsonNull() ? r.body.get("userName").getAsString() : null;
        if (name != null) {
            for (JsonObject u : users.values()) {
                if (u != user && name.equalsIgnoreCase(text(u, "userName"))) {
                    throw new Failure(409, "Entity already exist with this user name.");
                }
            }
        }
        for (String key : List.of("displayName", "userName", "profilePic", "dob", "gender", "bio")) {
            if (r.body.has(key) && !r.body.get(key).isJsonNull()) {
                user.add(key, r.body.get(key));
            }
        }
        if (withInterests && r.body.has("interestIds")) {
            user.add("interestIds", interestIds(r.body));
        }
        return profile(me);
    }

    private JsonArray interestIds(JsonObject body) {
        JsonArray ids = new JsonArray();
        if (body.has("interestIds") && body.get("interestIds").isJsonArray()) {
            body.getAsJsonArray("interestIds").forEach(i -> {
                if (!i.isJsonNull()) {
                    ids.add(i.getAsInt());
                }
            });
        }
        return ids;
    }

    /** The signed-in user's own profile, with the lists of who follows them and whom they follow. */
    private JsonObject profile(int me) {
        JsonObject profile = users.get(me).deepCopy();
        profile.remove("profileVisitCount");
        JsonArray followingList = new JsonArray();
        following.getOrDefault(me, Set.of()).forEach(followingList::add);
        profile.add("followingList", followingList);
        JsonArray followerList = new JsonArray();
        users.keySet().stream().filter(u -> follows(u, me)).forEach(followerList::add);
        profile.add("followerList", followerList);
        if (!profile.has("interestIds")) {
            profile.add("interestIds", new JsonArray());
        }
        return profile;
    }

    /** Another user as the lists and profiles show them: counts, and whether the viewer follows them. */
    private JsonObject person(int id, Integer viewer) {
        JsonObject person = profile(id);
        person.addProperty("followerCount", person.getAsJsonArray("followerList").size());
        person.addProperty("followingCount", person.getAsJsonArray("followingList").size());
        person.addProperty("totalReelsCount", reelsWhere(reel -> reel.get("userId").getAsInt() == id).size());
        person.addProperty("isFollowing", viewer != null && follows(viewer, id));
        person.addProperty("isActive", true);
        return person;
    }

    private JsonObject report(int me, String reason, String kind, JsonObject what) {
        JsonObject report = new JsonObject();
        report.addProperty("id", ids.incrementAndGet());
        report.addProperty("reportReason", reason);
        JsonObject by = new JsonObject();
        by.addProperty("id", me);
        report.add("user", by);
        JsonObject subject = new JsonObject();
        subject.add("id", what.get("id"));
        report.add(kind, subject);
        reports.add(report);
        return report;
    }

    /** A user's profile as it stands now (for a test's or an operator's look). */
    public synchronized JsonObject profileOf(int id) {
        return profile(id);
    }

    /** The reports received so far, oldest first (for a test's or an operator's look). */
    public List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private boolean follows(int follower, int creator) {
        return following.getOrDefault(follower, Set.of()).contains(creator);
    }

    private int followerCount(int user) {
        return (int) users.keySet().stream().filter(u -> follows(u, user)).count();
    }

    private int existing(String id) throws Failure {
        try {
            int user = Integer.parseInt(id);
            if (users.containsKey(user)) {
                return user;
            }
        } catch (NumberFormatException ignored) {
            // not a user id
        }
        throw new Failure(404, "no such user: " + id);
    }

    private List<JsonObject> reelsWhere(Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        reels.values().stream().filter(which).sorted(Comparator.comparingLong((JsonObject reel) -> reel.get("dateCreated").getAsLong()).reversed())
                .forEach(reel -> list.add(reelItem(reel)));
        return list;
    }

    /** The user's reels made between startDate and endDate (milliseconds; either may be left out). */
    private List<JsonObject> reelsIn(Request r, int user) {
        long start = parse(r.query.get("startDate"), 0);
        long end = parse(r.query.get("endDate"), Long.MAX_VALUE);
        long endOfDay = end == Long.MAX_VALUE ? end : end + DAY;
        List<JsonObject> list = new ArrayList<>();
        reels.values().stream().filter(reel -> reel.get("userId").getAsInt() == user)
                .filter(reel -> reel.get("dateCreated").getAsLong() >= start && reel.get("dateCreated").getAsLong() < endOfDay)
                .forEach(list::add);
        return list;
    }

    private static long parse(String value, long otherwise) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long sum(List<JsonObject> list, String key) {
        return list.stream().mapToLong(o -> o.has(key) ? o.get(key).getAsLong() : 0).sum();
    }

    private JsonObject reelItem(JsonObject reel) {
        JsonObject item = reel.deepCopy();
        JsonObject owner = users.get(reel.get("userId").getAsInt());
        item.addProperty("userName", text(owner, "userName"));
        item.addProperty("profilePic", text(owner, "profilePic"));
        item.addProperty("displayName", text(owner, "displayName"));
        item.addProperty("isApproved", true);
        item.addProperty("url", "http://127.0.0.1:" + port() + "/media/reel.mp4");
        item.addProperty("commentCount", commentCount(reel));
        item.addProperty("isCommentAllowed", true);
        item.addProperty("isAllowedToDownload", true);
        return item;
    }

    private Set<String> hashtags() {
        Set<String> tags = new LinkedHashSet<>();
        reels.values().forEach(reel -> tags.addAll(tags(reel)));
        return tags;
    }

    private static Set<String> tags(JsonObject reel) {
        Set<String> tags = new LinkedHashSet<>();
        Matcher m = HASHTAG.matcher(text(reel, "caption"));
        while (m.find()) {
            tags.add(m.group(1).toLowerCase(Locale.ROOT));
        }
        return tags;
    }

    private JsonObject hashtagItem(String tag) {
        long count = reels.values().stream().filter(reel -> text(reel, "caption").toLowerCase(Locale.ROOT).contains("#" + tag)).count();
        JsonObject hashTag = new JsonObject();
        hashTag.addProperty("id", new ArrayList<>(hashtags()).indexOf(tag) + 1);
        hashTag.addProperty("hashtag", "#" + tag);
        hashTag.addProperty("reelCount", String.valueOf(count));
        JsonObject item = hashTag.deepCopy();
        item.add("hashTag", hashTag);
        return item;
    }

    /** The search's keyword, counted for the popular searches. */
    private String searched(Request r) throws Failure {
        String keyword = r.need("keyword").trim().toLowerCase(Locale.ROOT);
        searches.merge(keyword, 1, Integer::sum);
        return keyword;
    }

    private static boolean contains(JsonObject o, String keyword, String... keys) {
        for (String key : keys) {
            if (text(o, key).toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** One page (query page from 0, size) of the list, with the paging fields the screens read. */
    private JsonObject page(Request r, List<JsonObject> list) {
        int size = Math.max(1, r.number("size", 20));
        int page = Math.max(0, r.number("page", 0));
        JsonArray items = new JsonArray();
        list.stream().skip((long) page * size).limit(size).forEach(items::add);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("pageNumber", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalElements", list.size());
        data.addProperty("totalPages", (list.size() + size - 1) / size);
        return data;
    }

    private JsonObject searchPage(Request r, List<JsonObject> list) {
        JsonObject data = page(r, list);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", list.size());
        pageInfo.addProperty("page", data.get("pageNumber").getAsInt());
        pageInfo.addProperty("perpage", data.get("pageSize").getAsInt());
        pageInfo.addProperty("pages", data.get("totalPages").getAsInt());
        data.add("pageInfo", pageInfo);
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            try (exchange) {
                media(exchange, path.substring("/media/".length()));
            }
            return;
        }
        int code = 200;
        JsonObject answer = new JsonObject();
        try {
            if (!path.startsWith(PREFIX) || !routes.containsKey(path.substring(PREFIX.length()))) {
                throw new Failure(404, "no such call: " + path);
            }
            Request request = new Request(exchange);
            String headerToken = exchange.getRequestHeaders().getFirst("yupToken");
            if (headerToken != null) {
                request.query.put("yupToken", headerToken);
            }
            String name = path.substring(PREFIX.length());
            JsonElement data;
            synchronized (this) {
                data = routes.get(name).answer(request);
            }
            answer.addProperty("status", true);
            answer.addProperty("responseCode", request.responseCode);
            answer.add("data", data);
            if (request.token != null && request.userId != null && name.startsWith("user/")) {
                // the profile calls hand the caller's token back, which the app keeps
                exchange.getResponseHeaders().add("authToken", request.token);
            }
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
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
