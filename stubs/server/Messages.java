// Part of the app's REST server stand-in (see AppServer): the message tab: system messages, who liked me, interactions, users' IM info.
package server;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import io.rong.imlib.RongCoreClient;

/**
 * The lists read the likes (AppServer.likes) the follows (AppServer.follows) and the posts and comments (Dynamics) as
 * the actions left them; this part keeps only the system messages, who visited whose home page
 * and when each praise, follow and visit was made. Each such action, and each system message,
 * also reaches the user in the IM from a service account (the ids the message tab opens).
 */
public class Messages {

    static final String SYSTEM = "1000000";
    static final String LIKES = "1000001";
    static final String INTERACT = "1000002";

    private final AppServer server;
    private final Dynamics dynamics;
    // SyetemMessageModel rows, newest first
    private final List<Object> system = new ArrayList<>();
    // user id -> who visited their home page, the latest last
    final Map<Integer, Set<Integer>> visitors = new HashMap<>();
    // when a praise ("1:user:post"), follow ("3:user:user") or visit ("5:user:user") was made, in ms
    private final Map<String, Long> times = new HashMap<>();

    Messages(AppServer server, Dynamics dynamics) {
        this.server = server;
        this.dynamics = dynamics;
        server.on("sytemMessage", form -> {
            server.caller(form);
            return AppServer.reply("", AppServer.page(system, form));
        });
        server.on("user_like", this::userLike);
        server.on("interact", this::interact);
        server.on("get_user_info", this::userInfo);
        after("chatAddLike", (me, form) -> {
            if ("1".equals(form.get("type"))) {
                push(LIKES, form.get("user_id"), "LikeMessage", me.nickname + "喜欢了你");
            }
        });
        after("dynamicsHand", (me, form) -> {
            for (Dynamics.Post post : dynamics.posts) {
                if (String.valueOf(post.id).equals(form.get("dynamic_id")) && "add".equals(form.get("operation")) && post.user != me.id) {
                    times.put("1:" + me.id + ":" + post.id, now());
                    push(INTERACT, String.valueOf(post.user), "InteractMessage", me.nickname + "赞了你的动态");
                }
            }
        });
        after("follow", (me, form) -> {
            String other = form.containsKey("id") ? form.get("id") : form.get("user_id");
            times.put("3:" + me.id + ":" + other, now());
            push(INTERACT, other, "InteractMessage", me.nickname + "关注了你");
        });
        after("dynamicomment", (me, form) -> {
            for (Dynamics.Post post : dynamics.posts) {
                if (String.valueOf(post.id).equals(form.get("dynamic_id")) && post.user != me.id) {
                    push(INTERACT, String.valueOf(post.user), "InteractMessage", me.nickname + "评论了你的动态");
                }
            }
        });
        after("userHome", (me, form) -> {
            int user = Integer.parseInt(form.get("user_id"));
            if (user != me.id) {
                Set<Integer> came = visitors.computeIfAbsent(user, k -> new LinkedHashSet<>());
                came.remove(me.id);
                came.add(me.id);
                times.put("5:" + me.id + ":" + user, now());
                push(INTERACT, String.valueOf(user), "InteractMessage", me.nickname + "来过你的主页");
            }
        });
    }

    /** A system message to every user (the server's admin side sends them). */
    public void system(String title, String intro, String img, String url) {
        synchronized (server) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", title);
            row.put("intro", intro);
            row.put("img", img);
            row.put("url", url);
            row.put("addtime", LocalDateTime.now().toString().replace('T', ' ').substring(0, 16));
            system.add(0, row);
            for (User user : server.users.values()) {
                push(SYSTEM, String.valueOf(user.id), "SyetemMessage", title);
            }
        }
    }

    // the endpoint does its work first; then, if it took the call, so does this
    private void after(String name, BiConsumer<User, Map<String, String>> then) {
        AppServer.Endpoint endpoint = server.endpoints.get(name);
        server.on(name, form -> {
            Object reply = endpoint.call(form);
            then.accept(server.caller(form), form);
            return reply;
        });
    }

    // an InfoMessage of the app ({"info": text}) from a service account
    private static void push(String from, String to, String type, String text) {
        String json = "{\"info\":" + new Gson().toJson(text) + "}";
        RongCoreClient.publish(from, to, type, json.getBytes(StandardCharsets.UTF_8));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // the users who liked the caller, the latest first; total counts them all
    private Object userLike(Map<String, String> form) {
        User me = server.caller(form);
        Map<Integer, Object> rows = new LinkedHashMap<>();
        for (int i = server.likes.size() - 1; i >= 0; i--) {
            Given like = server.likes.get(i);
            User from = server.users.get(like.from);
            if (like.to == me.id && from != null && !rows.containsKey(from.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", from.id);
                row.put("ry_uid", from.ry_token);
                row.put("nickname", from.nickname);
                row.put("headimgurl", from.headimgurl);
                row.put("createtime", like.day.toString());
                rows.put(from.id, row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("like_list", AppServer.page(new ArrayList<>(rows.values()), form));
        return AppServer.reply("", data);
    }

    // type 1 praises of my posts, 3 follows of me, 4 comments on my posts, 5 my home page's visitors; the latest first
    private Object interact(Map<String, String> form) {
        User me = server.caller(form);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Dynamics.Post post : dynamics.posts) {
            if (post.user != me.id) {
                continue;
            }
            String image = post.images.isEmpty() ? "" : post.images.get(0);
            for (int from : post.praisers) {
                if (from != me.id) {
                    rows.add(row(1, from, image, "", times.getOrDefault("1:" + from + ":" + post.id, 0L)));
                }
            }
            for (Dynamics.Comment c : post.comments) {
                if (c.user != me.id) {
                    long time = LocalDateTime.parse(c.created.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    rows.add(row(4, c.user, image, c.content, time));
                }
            }
        }
        for (Map.Entry<Integer, Set<Integer>> e : server.follows.entrySet()) {
            if (e.getValue().contains(me.id)) {
                rows.add(row(3, e.getKey(), "", "", times.getOrDefault("3:" + e.getKey() + ":" + me.id, 0L)));
            }
        }
        List<Integer> came = new ArrayList<>(visitors.getOrDefault(me.id, new LinkedHashSet<>()));
        if (!came.isEmpty()) {
            Map<String, Object> row = row(5, 0, "", "", times.get("5:" + came.get(came.size() - 1) + ":" + me.id));
            String[] heads = new String[came.size()];
            String[] names = new String[came.size()];
            for (int i = 0; i < came.size(); i++) {
                User user = server.users.get(came.get(came.size() - 1 - i));
                heads[i] = user.headimgurl;
                names[i] = user.nickname;
            }
            row.put("count", came.size());
            row.put("headimgurl", heads);
            row.put("nickname", names);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("create_time"), (Long) a.get("create_time")));
        return AppServer.reply("", AppServer.page(new ArrayList<>(rows), form));
    }

    private Map<String, Object> row(int type, int from, String image, String content, long time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("from_uid", from);
        row.put("image", image);
        row.put("content", content);
        row.put("create_time", time);
        User user = server.users.get(from);
        if (user != null) {
            row.put("headimgurl", new String[]{user.headimgurl});
            row.put("nickname", new String[]{user.nickname});
        }
        return row;
    }

    // the name and avatar the IM shows; the service accounts have theirs
    private Object userInfo(Map<String, String> form) {
        server.caller(form);
        String id = form.get("user_id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("headimgurl", "");
        if (SYSTEM.equals(id) || LIKES.equals(id) || INTERACT.equals(id)) {
            data.put("nickname", SYSTEM.equals(id) ? "系统消息" : LIKES.equals(id) ? "喜欢我的" : "互动消息");
            return AppServer.reply("", data);
        }
        for (User user : server.users.values()) {
            if (user.ry_token != null && user.ry_token.equals(id)) {
                data.put("nickname", user.nickname);
                data.put("headimgurl", user.headimgurl);
                return AppServer.reply("", data);
            }
        }
        throw new AppServer.Refused("用户不存在");
    }

}
