/*
 * Stand-in server (not part of the app): the accounts, follows, stories, highlights, posts,
 * hashtags and catalog apps that it serves, read from stubs/stubserver/data.txt. Plain JDK.
 */
package stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {
    static final class Account {
        String id, username, password, fullName, biography;
        boolean isPrivate, verified;
        final List<Account> follows = new ArrayList<>();
        final List<Media> stories = new ArrayList<>();
        final List<Highlight> highlights = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
    }

    /** One picture or clip; a clip also has a still picture under the same key. */
    static final class Media {
        String key;
        boolean video;
    }

    static final class Highlight {
        String id, title;
        Account owner;
        List<Media> items;
    }

    static final class Post {
        String id, shortcode, caption;
        Account owner;
        int likes, comments;
        List<Media> items;
    }

    final Map<String, Account> byName = new LinkedHashMap<>();
    final Map<String, Account> byId = new LinkedHashMap<>();
    final Map<String, Highlight> highlights = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Integer> hashtags = new LinkedHashMap<>();
    final Map<String, String> apps = new LinkedHashMap<>();
    /** File names under the media host's /m/ that exist. */
    final Set<String> files = new HashSet<>();

    Data(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            int bar = line.indexOf(" |");
            String text = bar < 0 ? "" : line.substring(bar + 2).trim();
            String[] f = (bar < 0 ? line : line.substring(0, bar)).trim().split("\\s+");
            switch (f[0]) {
                case "account": {
                    Account a = new Account();
                    a.id = f[1];
                    a.username = f[2];
                    a.password = f[3].equals("-") ? null : f[3];
                    a.isPrivate = f[4].equals("private");
                    a.verified = f[5].equals("verified");
                    a.fullName = rest(f, 6);
                    a.biography = text;
                    byName.put(a.username, a);
                    byId.put(a.id, a);
                    files.add("avatar-" + a.username + ".jpg");
                    break;
                }
                case "follows":
                    for (int i = 2; i < f.length; i++) byName.get(f[1]).follows.add(byName.get(f[i]));
                    break;
                case "story": {
                    Account a = byName.get(f[1]);
                    a.stories.addAll(media(a.username + "-story", f, 2));
                    break;
                }
                case "highlight": {
                    Highlight h = new Highlight();
                    h.id = f[1];
                    h.owner = byName.get(f[2]);
                    h.items = media("highlight" + h.id + "-", f, 3);
                    h.title = text;
                    h.owner.highlights.add(h);
                    highlights.put(h.id, h);
                    break;
                }
                case "post": {
                    Post p = new Post();
                    p.shortcode = f[1];
                    p.owner = byName.get(f[2]);
                    p.likes = Integer.parseInt(f[3]);
                    p.comments = Integer.parseInt(f[4]);
                    p.items = media(p.shortcode + "-", f, 5);
                    p.caption = text;
                    p.owner.posts.add(p);
                    p.id = p.owner.id + String.format("%03d", p.owner.posts.size());
                    posts.put(p.shortcode, p);
                    break;
                }
                case "hashtag":
                    hashtags.put(f[1], Integer.parseInt(f[2]));
                    break;
                case "app":
                    apps.put(f[1], rest(f, 2));
                    files.add("app-" + f[1] + ".png");
                    break;
                default:
                    throw new IOException("Unknown line in " + file + ": " + line);
            }
        }
    }

    private static String rest(String[] f, int from) {
        return String.join(" ", Arrays.copyOfRange(f, from, f.length));
    }

    /** The media words f[from..] ("image" or "video"), keyed prefix + their number. */
    private List<Media> media(String prefix, String[] f, int from) {
        List<Media> list = new ArrayList<>();
        for (int i = from; i < f.length; i++) {
            Media m = new Media();
            m.key = prefix + (i - from + 1);
            m.video = f[i].equals("video");
            files.add(m.key + ".jpg");
            if (m.video) files.add(m.key + ".mp4");
            list.add(m);
        }
        return list;
    }

    /** Whether viewer (null when anonymous) may see the stories and posts of owner. */
    static boolean canSee(Account viewer, Account owner) {
        return !owner.isPrivate || owner == viewer || (viewer != null && viewer.follows.contains(owner));
    }
}
