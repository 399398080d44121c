// Part of the app's REST server stand-in (see AppServer): posts (dynamics), their likes and comments, follows and home pages.
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts published into a CO (newest first), the feeds and home pages that list them, likes and
 * comments on them, and who follows whom.
 */
class Dynamics {

    static class Post {
        int id;
        int user;
        int co;
        String content;
        List<String> images;
        final Set<Integer> praisers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        // the row the me tab lists (DynamicsListBean)
        Map<String, Object> mine;
    }

    static class Comment {
        int id;
        int user;
        String content;
        String created = LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    private final AppServer server;
    private final Personal personal;
    final List<Post> posts = new ArrayList<>();
    private int nextPost = 1;
    private int nextComment = 1;

    Dynamics(AppServer server, Personal personal) {
        this.server = server;
        this.personal = personal;
        server.on("default_co", this::defaultCo);
        server.on("my_co", form -> {
            User me = server.caller(form);
            List<Object> list = new ArrayList<>();
            for (Room room : server.rooms.values()) {
                if (room.members.contains(me.id)) {
                    list.add(coRow(room, me));
                }
            }
            return AppServer.reply("", list);
        });
        server.on("getUploadView01", this::upload);
        server.on("send_dynamic", this::send);
        server.on("friendynamics", form -> feed(form, true));
        server.on("recommendDynamics", form -> feed(form, false));
        server.on("dynamicsHand", this::hand);
        server.on("allComment", this::allComment);
        server.on("dynamicomment", this::comment);
        server.on("delComment", this::delComment);
        server.on("dynamics_detail", form -> AppServer.reply("", row(post(form), server.caller(form))));
        server.on("delCommunity", this::delete);
        server.on("userFriend", this::userFriend);
        server.on("follow", form -> follow(form, true));
        server.on("cancelFollow", form -> follow(form, false));
        server.on("cancel_follow", form -> follow(form, false));
        server.on("is_follow", form -> {
            Map<String, Object> data = new HashMap<>();
            data.put("is_follow", following(server.caller(form).id).contains(user(form.get("user_id")).id) ? 1 : 0);
            return AppServer.reply("", data);
        });
        server.on("userHome", this::userHome);
        server.on("chatUserHomeModel", this::chatUserHome);
        server.on("chatAddLike", this::addLike);
        server.on("join_co", this::joinCo);
        server.on("otherDynamicsList", form -> {
            server.caller(form);
            int id = user(form.get("user_id")).id;
            List<Object> rows = new ArrayList<>();
            for (Post post : posts) {
                if (post.user == id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", post.id);
                    row.put("image", post.images);
                    row.put("image_count", post.images.size());
                    rows.add(row);
                }
            }
            // the home page asks for its first page as page 0
            Map<String, String> from1 = new HashMap<>(form);
            from1.put("page", String.valueOf(Integer.parseInt(form.get("page")) + 1));
            return AppServer.reply("", AppServer.page(rows, from1));
        });
    }

    // ---- publishing ----

    // the first CO the caller joined, else the first CO (not joined)
    private Object defaultCo(Map<String, String> form) {
        User me = server.caller(form);
        Room first = null;
        for (Room room : server.rooms.values()) {
            if (room.members.contains(me.id)) {
                return AppServer.reply("", coRow(room, me));
            }
            if (first == null) {
                first = room;
            }
        }
        if (first == null) {
            throw new AppServer.Refused("没有CO区");
        }
        return AppServer.reply("", coRow(first, me));
    }

    private static Map<String, Object> coRow(Room room, User me) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", room.id);
        row.put("name", room.name);
        row.put("type_name_en", room.co_type_en);
        row.put("background", room.background);
        row.put("online_total", room.online.size());
        row.put("dynamic_total", room.dynamic_total);
        row.put("inhabitant_total", room.members.size());
        row.put("is_join", room.members.contains(me.id) ? 1 : 0);
        return row;
    }

    // every part "file[]" (file[]1, file[]2 ... as AppServer names the repeated ones) is kept
    private Object upload(Map<String, String> form) {
        server.caller(form);
        List<String> urls = new ArrayList<>();
        for (int n = 0; form.containsKey(n == 0 ? "file[]" : "file[]" + n); n++) {
            urls.add(server.keep(AppServer.bytes(form.get(n == 0 ? "file[]" : "file[]" + n))));
        }
        if (urls.isEmpty()) {
            throw new AppServer.Refused("请选择图片");
        }
        Map<String, Object> data = new HashMap<>();
        data.put("url", urls);
        return AppServer.reply("上传成功", data);
    }

    private Object send(Map<String, String> form) {
        User me = server.caller(form);
        Room room = server.rooms.get(Integer.parseInt(form.getOrDefault("co_id", "0")));
        if (room == null) {
            throw new AppServer.Refused("没有这个CO区");
        }
        if (form.getOrDefault("content", "").isEmpty()) {
            throw new AppServer.Refused("请输入内容");
        }
        if (form.getOrDefault("images", "").isEmpty()) {
            throw new AppServer.Refused("请输选择图片");
        }
        Post post = new Post();
        post.id = nextPost++;
        post.user = me.id;
        post.co = room.id;
        post.content = form.get("content");
        post.images = Arrays.asList(form.get("images").split(","));
        post.mine = new LinkedHashMap<>();
        post.mine.put("itemType", 0);
        post.mine.put("image_count", post.images.size());
        post.mine.put("image", post.images);
        posts.add(0, post);
        personal.dynamics.computeIfAbsent(me.id, k -> new ArrayList<>()).add(0, post.mine);
        room.dynamic_total++;
        return AppServer.reply("发布成功", null);
    }

    // ---- feeds and detail ----

    // friends: the posts of the users the caller follows and the caller's own; else all posts
    private Object feed(Map<String, String> form, boolean friends) {
        User me = server.caller(form);
        List<Object> rows = new ArrayList<>();
        for (Post post : posts) {
            if (!friends || post.user == me.id || following(me.id).contains(post.user)) {
                rows.add(row(post, me));
            }
        }
        return AppServer.reply("", AppServer.page(rows, form));
    }

    // one post as the feed (DynamicModel) and the detail (DynamicsDetailModel) read it
    private Map<String, Object> row(Post post, User me) {
        User author = server.users.get(post.user);
        Room room = server.rooms.get(post.co);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", post.id);
        row.put("user_id", author.id);
        row.put("co_id", post.co);
        row.put("headimgurl", author.headimgurl);
        row.put("nickname", author.nickname);
        row.put("distance", RankSearch.distance(me.lng, me.lat, author.lng, author.lat));
        row.put("age", age(author));
        row.put("constellation", author.constellation);
        row.put("profession", "");
        row.put("co_name", room == null ? "" : room.name);
        row.put("co_type_en", room == null ? "" : room.co_type_en);
        row.put("type_name_en", room == null ? "" : room.co_type_en);
        row.put("background", room == null ? "#4A6CF7" : room.background);
        row.put("group_id", room == null ? "" : room.group_id);
        row.put("channel_id", room == null ? "" : room.channel_id);
        // the app URL-decodes the text
        try {
            row.put("content", URLEncoder.encode(post.content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        row.put("image", post.images);
        row.put("praise", post.praisers.size());
        row.put("comments", post.comments.size());
        row.put("share", 0);
        row.put("is_praise", post.praisers.contains(me.id) ? 1 : 0);
        return row;
    }

    private static int age(User user) {
        try {
            return Period.between(LocalDate.parse(user.birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Post post(Map<String, String> form) {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(form.get("dynamic_id"))) {
                return post;
            }
        }
        throw new AppServer.Refused("动态不存在");
    }

    private Object delete(Map<String, String> form) {
        User me = server.caller(form);
        Post post = post(form);
        if (post.user != me.id) {
            throw new AppServer.Refused("不能删除别人的动态");
        }
        posts.remove(post);
        personal.dynamics.get(me.id).remove(post.mine);
        Room room = server.rooms.get(post.co);
        if (room != null) {
            room.dynamic_total--;
        }
        return AppServer.reply("删除成功", null);
    }

    // ---- likes and comments ----

    private Object hand(Map<String, String> form) {
        User me = server.caller(form);
        Post post = post(form);
        if ("add".equals(form.get("operation"))) {
            post.praisers.add(me.id);
            return AppServer.reply("点赞成功", null);
        }
        post.praisers.remove(me.id);
        return AppServer.reply("取消点赞", null);
    }

    private Object allComment(Map<String, String> form) {
        User me = server.caller(form);
        Post post = post(form);
        List<Object> rows = new ArrayList<>();
        for (Comment c : post.comments) {
            User user = server.users.get(c.user);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("user_id", user.id);
            row.put("headimgurl", user.headimgurl);
            row.put("nickname", user.nickname);
            row.put("created_at", c.created);
            row.put("distance", RankSearch.distance(me.lng, me.lat, user.lng, user.lat));
            row.put("content", c.content);
            row.put("is_self", c.user == me.id ? 1 : 0);
            row.put("list_total", post.comments.size());
            rows.add(row);
        }
        return AppServer.reply("", AppServer.page(rows, form));
    }

    private Object comment(Map<String, String> form) {
        User me = server.caller(form);
        Post post = post(form);
        if (form.getOrDefault("content", "").trim().isEmpty()) {
            throw new AppServer.Refused("请输入内容");
        }
        Comment c = new Comment();
        c.id = nextComment++;
        c.user = me.id;
        c.content = form.get("content");
        post.comments.add(c);
        return AppServer.reply("评论成功", null);
    }

    private Object delComment(Map<String, String> form) {
        User me = server.caller(form);
        for (Post post : posts) {
            for (Comment c : post.comments) {
                if (String.valueOf(c.id).equals(form.get("comment_id"))) {
                    if (c.user != me.id) {
                        throw new AppServer.Refused("不能删除别人的评论");
                    }
                    post.comments.remove(c);
                    return AppServer.reply("删除成功", null);
                }
            }
        }
        throw new AppServer.Refused("评论不存在");
    }

    // ---- follows and home pages ----

    private Set<Integer> following(int id) {
        return server.follows.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private User user(String id) {
        User user = null;
        try {
            user = server.users.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // no such user
        }
        if (user == null) {
            throw new AppServer.Refused("用户不存在");
        }
        return user;
    }

    // the contacts sheet sends "id", the home page "user_id"
    private Object follow(Map<String, String> form, boolean on) {
        User me = server.caller(form);
        User other = user(form.containsKey("id") ? form.get("id") : form.get("user_id"));
        if (other.id == me.id) {
            throw new AppServer.Refused("不能关注自己");
        }
        if (on) {
            following(me.id).add(other.id);
            return AppServer.reply("关注成功", null);
        }
        following(me.id).remove(other.id);
        return AppServer.reply("已取消关注", null);
    }

    // from 1: whom I follow, 2: who follows me
    private Object userFriend(Map<String, String> form) {
        User me = server.caller(form);
        List<Object> rows = new ArrayList<>();
        for (User user : server.users.values()) {
            boolean listed = "1".equals(form.get("from")) ? following(me.id).contains(user.id)
                    : following(user.id).contains(me.id);
            if (listed) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", user.id);
                row.put("nickname", user.nickname);
                row.put("headimgurl", user.headimgurl);
                row.put("is_follow", following(me.id).contains(user.id) ? 1 : 0);
                rows.add(row);
            }
        }
        return AppServer.reply("", AppServer.page(rows, form));
    }

    private Object userHome(Map<String, String> form) {
        User me = server.caller(form);
        User user = user(form.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("headimgurl", user.headimgurl);
        data.put("nickname", user.nickname);
        data.put("is_microphone", 0);
        data.put("sex", user.sex);
        data.put("age", age(user));
        data.put("constellation", user.constellation);
        data.put("profession", "");
        data.put("distance", RankSearch.distance(me.lng, me.lat, user.lng, user.lat));
        data.put("intro", user.introduction);
        data.put("co_id", user.id);
        int cos = 0;
        for (Room room : server.rooms.values()) {
            cos += room.members.contains(user.id) ? 1 : 0;
        }
        data.put("co_num", cos);
        int count = 0;
        for (Post post : posts) {
            count += post.user == user.id ? 1 : 0;
        }
        data.put("dynamics_num", count);
        return AppServer.reply("", data);
    }

    private Object chatUserHome(Map<String, String> form) {
        User me = server.caller(form);
        User user = user(form.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_like", liked(me.id, user.id) != null ? 1 : 0);
        data.put("headimgurl", user.headimgurl);
        data.put("nickname", user.nickname);
        data.put("distance", RankSearch.distance(me.lng, me.lat, user.lng, user.lat));
        data.put("age", age(user));
        data.put("constellation", user.constellation);
        data.put("profession", "");
        data.put("intro", user.introduction);
        return AppServer.reply("", data);
    }

    private Given liked(int from, int to) {
        for (Given like : server.likes) {
            if (like.from == from && like.to == to) {
                return like;
            }
        }
        return null;
    }

    // type 1 likes, 2 takes the like back
    private Object addLike(Map<String, String> form) {
        User me = server.caller(form);
        User user = user(form.get("user_id"));
        Given like = liked(me.id, user.id);
        if ("1".equals(form.get("type"))) {
            if (like == null) {
                server.likes.add(new Given(me.id, user.id, 0, 1));
            }
            return AppServer.reply("喜欢成功", null);
        }
        server.likes.remove(like);
        return AppServer.reply("已取消喜欢", null);
    }

    private Object joinCo(Map<String, String> form) {
        User me = server.caller(form);
        User user = user(form.get("user_id"));
        List<Object> rows = new ArrayList<>();
        for (Room room : server.rooms.values()) {
            if (room.members.contains(user.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("co_id", room.id);
                row.put("group_id", room.group_id);
                row.put("channel_id", room.channel_id);
                row.put("name", room.name);
                row.put("distance", RankSearch.distance(me.lng, me.lat, room.lng, room.lat));
                row.put("online_total", room.online.size());
                row.put("co_type_en", room.co_type_en);
                row.put("background", room.background);
                rows.add(row);
            }
        }
        return AppServer.reply("", AppServer.page(rows, form));
    }

}
