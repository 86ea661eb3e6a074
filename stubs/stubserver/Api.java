/*
 * Stand-in server (not part of the app): its endpoints, each answering from Data by the request's
 * user, id, cursor, query and session cookie. stubs/README.md lists them with the JSON they return.
 */
package stubserver;

import static stubserver.StubServer.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import stubserver.Data.Account;
import stubserver.Data.Highlight;
import stubserver.Data.Media;
import stubserver.Data.Post;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

final class Api {
    static final String MEDIA = "https://scontent.cdninstagram.com/m/";
    static final String HIGHLIGHTS = "c9100bf9110dd6361671f113dd02e7d6";
    static final String HIGHLIGHT_ITEMS = "f5dc1457da7a4d3f88762dae127e0238";
    static final String POSTS = "e769aa130647d2354c40ea6a439bfc08";
    /** Size of every picture and of the clip. */
    private static final int WIDTH = 144, HEIGHT = 256;
    private static final Pattern USER_REEL = Pattern.compile("/api/v1/feed/user/(\\d+)/reel_media/?");
    private static final Pattern USER_INFO = Pattern.compile("/api/v1/users/(\\d+)/info/?");
    private static final Pattern POST_PAGE = Pattern.compile("/p/([\\w-]+)/?");
    private static final Pattern PROFILE_PAGE = Pattern.compile("/([\\w.]+)/?");

    private final Data data;
    private final byte[] clip;
    /** sessionid -> ds_user_id of the accounts logged in since the start. */
    private final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());
    private final SecureRandom random = new SecureRandom();

    Api(Data data, byte[] clip) {
        this.data = data;
        this.clip = clip;
    }

    /**
     * The Host header, with any port already cut off by Request, picks which imitated service
     * answers, so the same path can mean different things on different hosts; a host not listed
     * here gets the JSON 404.
     */
    Reply answer(Request r) {
        switch (r.host) {
            case "storyapi.example":
                return r.path.equals("/api/stories.php") ? anonymousStories(r.query.get("username")) : notFound();
            case "catalog.example":
                return r.path.equals("/moreappsinsta.php") ? catalog() : notFound();
            case "scontent.cdninstagram.com":
                return r.path.startsWith("/m/") ? media(r.path.substring(3)) : notFound();
            case "i.instagram.com":
                return mobileApi(r, viewer(r));
            case "www.instagram.com":
                return web(r, viewer(r));
            default:
                return notFound();
        }
    }

    /** The account whose sessionid and ds_user_id cookies the request carries, or null. */
    private Account viewer(Request r) {
        Map<String, String> cookies = r.cookies();
        String id = cookies.get("ds_user_id");
        return id != null && id.equals(sessions.get(cookies.get("sessionid"))) ? data.byId.get(id) : null;
    }

    private Reply mobileApi(Request r, Account viewer) {
        // Every i.instagram.com path, even one no pattern matches, first needs a session cookie
        // pair made by login in this run; without one the answer is 403 login_required rather than
        // 404.
        if (viewer == null) return loginRequired();
        Matcher m;
        if (r.path.equals("/api/v1/feed/reels_tray/")) return tray(viewer);
        if ((m = USER_REEL.matcher(r.path)).matches()) return reel(viewer, data.byId.get(m.group(1)));
        if ((m = USER_INFO.matcher(r.path)).matches()) return userInfo(data.byId.get(m.group(1)));
        return notFound();
    }

    private Reply web(Request r, Account viewer) {
        switch (r.path) {
            case "/accounts/login/":
                return r.method.equals("POST") ? login(Request.params(new String(r.body, StandardCharsets.UTF_8))) : Reply.html(200, loginPage(""));
            case "/":
                return Reply.html(200, viewer == null ? "<a href=\"/accounts/login/\">Log in</a>" : "Logged in as @" + viewer.username);
            case "/graphql/query/":
                return graphql(r.query.getOrDefault("query_hash", ""), r.query.getOrDefault("variables", ""), viewer);
            case "/web/search/topsearch/":
                return search(r.query.getOrDefault("query", ""));
        }
        // Profile and post paths answer only when the query carries __a=1, and then only with
        // JSON; the HTML pages those paths give on the real site are not served here, so a request
        // without it gets 404.
        if (!"1".equals(r.query.get("__a"))) return notFound();
        Matcher m;
        if ((m = POST_PAGE.matcher(r.path)).matches()) return postPage(data.posts.get(m.group(1)), viewer);
        if ((m = PROFILE_PAGE.matcher(r.path)).matches()) return profilePage(data.byName.get(m.group(1)), viewer);
        return notFound();
    }

    /** The story API of remote config's api_url, for anyone. */
    private Reply anonymousStories(String username) {
        if (username == null) return Reply.json(400, obj("message", "username is missing"));
        Account a = data.byName.get(username);
        if (a == null) return ok(obj("status", "fail", "message", "User not found"));
        List<Object> stories = new ArrayList<>();
        for (Media m : a.isPrivate ? List.<Media>of() : a.stories) {
            Map<String, Object> story = obj("type", m.video ? "video" : "image", "thumbnailUrl", still(m));
            if (m.video) story.put("videoUrl", video(m));
            stories.add(story);
        }
        return ok(obj("user_info", obj("username", a.username, "fullName", a.fullName, "profilePicUrl", avatar(a),
                "biography", a.biography, "followsCount", a.follows.size(), "followedByCount", followers(a),
                "mediaCount", a.posts.size(), "isPrivate", String.valueOf(a.isPrivate)), "stories", stories));
    }

    /** The followed accounts that have stories now. */
    private Reply tray(Account viewer) {
        List<Object> tray = new ArrayList<>();
        for (Account a : viewer.follows) {
            if (!a.stories.isEmpty()) tray.add(obj("id", pk(a), "media_count", a.stories.size(), "user", user(a)));
        }
        return ok(obj("tray", tray, "status", "ok"));
    }

    /** One account's stories. */
    private Reply reel(Account viewer, Account a) {
        if (a == null) return notFound();
        List<Object> items = new ArrayList<>();
        for (Media m : Data.canSee(viewer, a) ? a.stories : List.<Media>of()) {
            Map<String, Object> item = obj("id", m.key, "media_type", m.video ? 2 : 1,
                    "image_versions2", obj("candidates", List.of(obj("url", still(m), "width", WIDTH, "height", HEIGHT))));
            if (m.video) item.put("video_versions", List.of(obj("type", 101, "url", video(m), "width", WIDTH, "height", HEIGHT)));
            items.add(item);
        }
        return ok(obj("id", pk(a), "user", user(a), "items", items, "status", "ok"));
    }

    /** An account's info. */
    private Reply userInfo(Account a) {
        if (a == null) return notFound();
        Map<String, Object> user = user(a);
        user.put("biography", a.biography);
        user.put("follower_count", followers(a));
        user.put("following_count", a.follows.size());
        user.put("media_count", a.posts.size());
        return ok(obj("user", user, "status", "ok"));
    }

    /** A profile; an anonymous request for a private account gets 404. */
    private Reply profilePage(Account a, Account viewer) {
        if (a == null || (a.isPrivate && viewer == null)) return notFound();
        return ok(obj("logging_page_id", "profilePage_" + a.id, "graphql", obj("user", obj("id", a.id,
                "username", a.username, "full_name", a.fullName, "biography", a.biography,
                "is_private", a.isPrivate, "is_verified", a.verified, "followed_by_viewer", follows(viewer, a),
                "profile_pic_url", avatar(a), "profile_pic_url_hd", avatar(a),
                "edge_followed_by", obj("count", followers(a)), "edge_follow", obj("count", a.follows.size()),
                "edge_owner_to_timeline_media", obj("count", a.posts.size())))));
    }

    /** A post; as for profiles, 404 to an anonymous request for a private account's post. */
    private Reply postPage(Post p, Account viewer) {
        if (p == null || (p.owner.isPrivate && viewer == null)) return notFound();
        return ok(obj("graphql", obj("shortcode_media", postNode(p, viewer))));
    }

    private Reply graphql(String hash, String variables, Account viewer) {
        switch (hash) {
            case HIGHLIGHTS:
                return viewer == null ? loginRequired() : highlights(viewer, data.byId.get(variable(variables, "user_id")));
            case HIGHLIGHT_ITEMS:
                return viewer == null ? loginRequired() : highlightItems(viewer, variables);
            case POSTS: {
                String first = variable(variables, "first");
                // A first value that is not a whole number makes parseInt throw, and
                // StubServer.serve turns that into a plain-text 400 reply.
                return posts(viewer, data.byId.get(variable(variables, "id")), first == null ? 12 : Integer.parseInt(first), variable(variables, "after"));
            }
            default:
                return Reply.json(400, obj("message", "unknown query_hash", "status", "fail"));
        }
    }

    /** An account's highlights. */
    private Reply highlights(Account viewer, Account a) {
        if (a == null) return ok(obj("data", obj("user", null), "status", "ok"));
        List<Object> edges = new ArrayList<>();
        for (Highlight h : Data.canSee(viewer, a) ? a.highlights : List.<Highlight>of()) {
            String cover = still(h.items.get(0));
            edges.add(obj("node", obj("__typename", "GraphHighlightReel", "id", h.id, "title", h.title,
                    "cover_media", obj("thumbnail_src", cover), "cover_media_cropped_thumbnail", obj("url", cover),
                    "owner", owner(a, viewer))));
        }
        return ok(obj("data", obj("user", obj("edge_highlight_reels", obj("edges", edges))), "status", "ok"));
    }

    /** The items of the highlights named in highlight_reel_ids. */
    private Reply highlightItems(Account viewer, String variables) {
        List<Object> reels = new ArrayList<>();
        Matcher ids = Pattern.compile("\"highlight_reel_ids\"\\s*:\\s*\\[([^\\]]*)]").matcher(variables);
        for (String id : ids.find() ? ids.group(1).replace("\"", "").split(",") : new String[0]) {
            Highlight h = data.highlights.get(id.trim());
            if (h == null || !Data.canSee(viewer, h.owner)) continue;
            List<Object> items = new ArrayList<>();
            for (Media m : h.items) items.add(graphMedia(m, "GraphStory"));
            reels.add(obj("__typename", "GraphHighlightReel", "id", h.id, "title", h.title, "owner", owner(h.owner, viewer), "items", items));
        }
        return ok(obj("data", obj("reels_media", reels), "status", "ok"));
    }

    /** A page of an account's posts, newest first, after the cursor (the id of a post). */
    private Reply posts(Account viewer, Account a, int first, String after) {
        if (a == null) return ok(obj("data", obj("user", null), "status", "ok"));
        List<Post> all = Data.canSee(viewer, a) ? a.posts : List.of();
        int from = 0;
        if (after != null && !after.isEmpty()) {
            from = all.stream().map(p -> p.id).collect(Collectors.toList()).indexOf(after) + 1;
            // The cursor must be the id of one of this account's visible posts, as given in an
            // earlier page's end_cursor; any other non-empty cursor gives 400 invalid cursor.
            if (from == 0) return Reply.json(400, obj("message", "invalid cursor", "status", "fail"));
        }
        int to = Math.min(all.size(), from + first);
        List<Object> edges = new ArrayList<>();
        for (Post p : all.subList(from, to)) edges.add(obj("node", postNode(p, viewer)));
        Map<String, Object> pageInfo = obj("has_next_page", to < all.size(), "end_cursor", to > from ? all.get(to - 1).id : null);
        return ok(obj("data", obj("user", obj("edge_owner_to_timeline_media",
                obj("count", a.posts.size(), "page_info", pageInfo, "edges", edges))), "status", "ok"));
    }

    /** Accounts (username or full name) and hashtags that contain the query. */
    private Reply search(String query) {
        String q = query.toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        List<Object> users = new ArrayList<>(), hashtags = new ArrayList<>();
        int position = 0;
        for (Account a : q.isEmpty() ? List.<Account>of() : data.byName.values()) {
            if ((a.username + " " + a.fullName).toLowerCase(Locale.ROOT).contains(q)) users.add(obj("position", position++, "user", user(a)));
        }
        for (Map.Entry<String, Integer> tag : q.isEmpty() ? Map.<String, Integer>of().entrySet() : data.hashtags.entrySet()) {
            if (tag.getKey().contains(q)) hashtags.add(obj("position", position++, "hashtag", obj("name", tag.getKey(), "media_count", tag.getValue())));
        }
        return ok(obj("users", users, "hashtags", hashtags, "places", List.of(), "status", "ok"));
    }

    /** The web login form's answer: the session cookies and a redirect home, or the form again. */
    private Reply login(Map<String, String> form) {
        Account a = data.byName.get(form.getOrDefault("username", ""));
        if (a == null || a.password == null || !a.password.equals(form.get("password"))) {
            return Reply.html(401, loginPage("Sorry, your password was incorrect."));
        }
        String session = a.id + "%3A" + token();
        sessions.put(session, a.id);
        Reply reply = Reply.html(302, "<a href=\"/\">Continue</a>").header("Location: https://www.instagram.com/");
        // The csrftoken and mid values are fresh random 32-hex-digit tokens on each login, and rur
        // is always the fixed text STUB; only ds_user_id and sessionid are checked by viewer
        // later.
        String[][] cookies = {{"csrftoken", token()}, {"mid", token()}, {"ds_user_id", a.id}, {"sessionid", session}, {"rur", "STUB"}};
        for (String[] c : cookies) reply.header("Set-Cookie: " + c[0] + "=" + c[1] + "; Domain=.instagram.com; Path=/; Secure");
        return reply;
    }

    private static String loginPage(String message) {
        return "<html><body><form method=\"post\" action=\"/accounts/login/\"><p>" + message + "</p>"
                + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>";
    }

    /** The more-apps catalog. */
    private Reply catalog() {
        List<Object> apps = new ArrayList<>();
        data.apps.forEach((pkg, name) -> apps.add(obj("url", pkg, "name", name, "logo", MEDIA + "app-" + pkg + ".png")));
        return ok(apps);
    }

    /** The pictures (one solid colour each, by name) and the clip that the JSON names. */
    private Reply media(String file) {
        if (!data.files.contains(file)) return notFound();
        // Every .mp4 name the data lists answers with the same clip bytes, read once at start.
        if (file.endsWith(".mp4")) return new Reply(200, "video/mp4", clip);
        String format = file.substring(file.lastIndexOf('.') + 1);
        BufferedImage picture = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[WIDTH * HEIGHT];
        // Each picture is one solid colour whose hue comes from the low 16 bits of the file name's
        // hashCode divided by 65536, so a name always gets the same colour but never a real photo;
        // all pictures are 144 by 256 whatever the JSON names them.
        Arrays.fill(pixels, Color.HSBtoRGB((file.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        picture.setRGB(0, 0, WIDTH, HEIGHT, pixels, 0, WIDTH);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, format.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
    }

    /** A post as a GraphQL node: one picture or clip, or a carousel of them. */
    private Map<String, Object> postNode(Post p, Account viewer) {
        Map<String, Object> node = graphMedia(p.items.get(0), "Graph");
        if (p.items.size() > 1) {
            List<Object> children = new ArrayList<>();
            for (Media m : p.items) children.add(obj("node", graphMedia(m, "Graph")));
            node.put("__typename", "GraphSidecar");
            node.put("is_video", false);
            node.remove("video_url");
            node.put("edge_sidecar_to_children", obj("edges", children));
        }
        node.put("id", p.id);
        node.put("shortcode", p.shortcode);
        node.put("owner", owner(p.owner, viewer));
        node.put("edge_media_to_caption", obj("edges", List.of(obj("node", obj("text", p.caption)))));
        node.put("edge_media_preview_like", obj("count", p.likes));
        node.put("edge_media_to_comment", obj("count", p.comments));
        node.put("edge_media_preview_comment", obj("count", p.comments));
        return node;
    }

    /** One picture or clip as GraphQL: kind "Graph" for posts, "GraphStory" for story items. */
    private static Map<String, Object> graphMedia(Media m, String kind) {
        Map<String, Object> node = obj("__typename", kind + (m.video ? "Video" : "Image"), "id", m.key, "is_video", m.video,
                "display_url", still(m), "display_resources", List.of(obj("src", still(m), "config_width", WIDTH, "config_height", HEIGHT)),
                "dimensions", obj("height", HEIGHT, "width", WIDTH));
        if (m.video && kind.equals("Graph")) node.put("video_url", video(m));
        if (m.video && !kind.equals("Graph")) {
            node.put("video_resources", List.of(obj("src", video(m), "config_width", WIDTH, "config_height", HEIGHT, "profile", "MAIN")));
        }
        return node;
    }

    private Map<String, Object> owner(Account a, Account viewer) {
        return obj("id", a.id, "username", a.username, "full_name", a.fullName, "profile_pic_url", avatar(a),
                "is_private", a.isPrivate, "followed_by_viewer", follows(viewer, a));
    }

    private static Map<String, Object> user(Account a) {
        return obj("pk", pk(a), "username", a.username, "full_name", a.fullName, "profile_pic_url", avatar(a),
                "is_private", a.isPrivate, "is_verified", a.verified);
    }

    private int followers(Account a) {
        return (int) data.byName.values().stream().filter(other -> other.follows.contains(a)).count();
    }

    private static boolean follows(Account viewer, Account a) {
        return viewer != null && viewer.follows.contains(a);
    }

    /** A value of the GraphQL variables, quoted or not. */
    private static String variable(String variables, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(variables);
        return m.find() ? m.group(1) : null;
    }

    private static long pk(Account a) {
        return Long.parseLong(a.id);
    }

    private static String avatar(Account a) {
        return MEDIA + "avatar-" + a.username + ".jpg";
    }

    private static String still(Media m) {
        return MEDIA + m.key + ".jpg";
    }

    private static String video(Media m) {
        return MEDIA + m.key + ".mp4";
    }

    private String token() {
        return String.format("%032x", new BigInteger(128, random));
    }

    private static Reply ok(Object json) {
        return Reply.json(200, json);
    }

    private static Reply notFound() {
        return Reply.json(404, obj("message", "not found", "status", "fail"));
    }

    private static Reply loginRequired() {
        return Reply.json(403, obj("message", "login_required", "status", "fail"));
    }
}
