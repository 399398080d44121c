// Part of the app's REST server stand-in (see AppServer): the CO channels' detail and management.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The CO channels: members, the managers (the owner and the top levels), tags, announcement,
 * complaints and likes. No endpoint of the app creates a CO; {@link #seed} stands for the COs the
 * real server already had.
 */
public class ChannelManage {

    static class Tag {
        int id;
        String label;
        final Set<Integer> supporters = new LinkedHashSet<>();
    }

    private static final Map<AppServer, ChannelManage> ALL = new WeakHashMap<>();

    private final AppServer server;
    private int nextTagId = 1;

    public ChannelManage(AppServer server) {
        this.server = server;
        ALL.put(server, this);
        server.on("getChanncelDeatil", this::detail);
        server.on("add_co_room", form -> {
            Room co = co(form);
            if (!co.members.add(server.caller(form).id)) {
                throw new AppServer.Refused("已经加入该社群");
            }
            return AppServer.reply("加入成功", null);
        });
        server.on("del_co", form -> {
            Room co = co(form);
            int me = server.caller(form).id;
            if (me == co.owner) {
                throw new AppServer.Refused("区长不能退出社群");
            }
            if (!co.members.remove(me)) {
                throw new AppServer.Refused("您不在该社群");
            }
            return AppServer.reply("退出成功", null);
        });
        server.on("saveAnnouncement", form -> {
            Room co = co(form);
            if (server.caller(form).id != co.owner) {
                throw new AppServer.Refused("只有区长可以编辑公告");
            }
            String text = form.get("announcement");
            if (text == null || text.isEmpty()) {
                throw new AppServer.Refused("请输入内容");
            }
            co.announcement = text;
            return AppServer.reply("公告已保存", null);
        });
        server.on("saveTags", form -> {
            Room co = co(form);
            server.caller(form);
            String label = form.get("tags");
            if (label == null || label.isEmpty()) {
                throw new AppServer.Refused("请输入标签");
            }
            Tag tag = new Tag();
            tag.id = nextTagId++;
            tag.label = label;
            co.tags.add(tag);
            return AppServer.reply("标签已添加", null);
        });
        // supports the tag, or takes the support back when the caller already gave it
        server.on("labelsupport", form -> {
            Room co = co(form);
            int me = server.caller(form).id;
            for (Tag tag : co.tags) {
                if (String.valueOf(tag.id).equals(form.get("tag_id"))) {
                    boolean added = tag.supporters.add(me);
                    if (!added) {
                        tag.supporters.remove(me);
                    }
                    return AppServer.reply(added ? "支持成功" : "已取消支持", counts("support", tag.supporters.size()));
                }
            }
            throw new AppServer.Refused("没有这个标签");
        });
        server.on("badComment", form -> {
            Room co = co(form);
            int me = server.caller(form).id;
            int target = member(co, form.get("user_id"));
            if (!managers(co).contains(target)) {
                throw new AppServer.Refused("只能投诉管理");
            }
            Set<Integer> by = co.complaints.computeIfAbsent(target, k -> new LinkedHashSet<>());
            by.add(me);
            return AppServer.reply("投诉成功", counts("bad_comment", by.size()));
        });
        // a like of a member turns on, or off when the caller already gave it
        server.on("add_like", form -> {
            Room co = co(form);
            int me = server.caller(form).id;
            int target = member(co, form.get("user_id"));
            if (target == me) {
                throw new AppServer.Refused("自己不能喜欢自己哦");
            }
            Set<Integer> by = co.memberLikes.computeIfAbsent(target, k -> new LinkedHashSet<>());
            if (by.remove(me)) {
                return AppServer.reply("已取消喜欢", null);
            }
            by.add(me);
            return AppServer.reply("喜欢成功", null);
        });
    }

    /** The part of the given server that keeps the COs. */
    public static ChannelManage of(AppServer server) {
        return ALL.get(server);
    }

    /** Stands for a CO the real server already had: made with its owner as the first member. */
    public Room seed(int owner, String name) {
        synchronized (server) {
            Room co = server.rooms.get(RankSearch.room(server, name, "", 1));
            co.owner = owner;
            co.members.add(owner);
            return co;
        }
    }

    private Room co(Map<String, String> form) {
        Room co = null;
        try {
            co = server.rooms.get(Integer.parseInt(form.get("co_id")));
        } catch (NumberFormatException e) {
            // no such CO
        }
        if (co == null) {
            throw new AppServer.Refused("社群不存在");
        }
        return co;
    }

    private static int member(Room co, String userId) {
        for (int id : co.members) {
            if (String.valueOf(id).equals(userId)) {
                return id;
            }
        }
        throw new AppServer.Refused("该用户不在社群");
    }

    /** The owner, then the manageUserTotal other members of the highest levels. */
    private List<Integer> managers(Room co) {
        List<Integer> managers = new ArrayList<>();
        managers.add(co.owner);
        for (int id : byLevel(co)) {
            if (id != co.owner && managers.size() <= co.manageUserTotal) {
                managers.add(id);
            }
        }
        return managers;
    }

    private List<Integer> byLevel(Room co) {
        List<Integer> ids = new ArrayList<>(co.members);
        ids.sort((a, b) -> server.users.get(b).level - server.users.get(a).level);
        return ids;
    }

    private static Map<String, Object> counts(String name, int count) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, String.valueOf(count));
        return data;
    }

    private Object detail(Map<String, String> form) {
        Room co = co(form);
        int me = server.caller(form).id;
        List<Integer> managers = managers(co);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("co_id", String.valueOf(co.id));
        data.put("name", co.name);
        data.put("background", co.background);
        data.put("role", !co.members.contains(me) ? 0 : me == co.owner ? 1 : managers.contains(me) ? 2 : 3);
        data.put("phone", co.phone);
        // the server keeps no position of the caller
        data.put("distance", "");
        data.put("announcement", co.announcement);
        data.put("address", co.address);
        data.put("lat", String.valueOf(co.lat));
        data.put("lng", String.valueOf(co.lng));
        data.put("user_total", co.members.size());
        data.put("manage_user_total", co.manageUserTotal);
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Tag tag : co.tags) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("id", String.valueOf(tag.id));
            label.put("label", tag.label);
            label.put("support", String.valueOf(tag.supporters.size()));
            label.put("is_support", tag.supporters.contains(me) ? 1 : 0);
            labels.add(label);
        }
        data.put("labels", labels);
        List<Map<String, Object>> manageUsers = new ArrayList<>();
        List<Map<String, Object>> users = new ArrayList<>();
        for (int id : managers) {
            manageUsers.add(member(co, id, id == co.owner ? "1" : "2", me));
        }
        for (int id : byLevel(co)) {
            if (!managers.contains(id)) {
                users.add(member(co, id, "3", me));
            }
        }
        data.put("manage_users", manageUsers);
        data.put("users", users);
        return AppServer.reply("获取成功", data);
    }

    private Map<String, Object> member(Room co, int id, String role, int me) {
        User user = server.users.get(id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", String.valueOf(id));
        bean.put("user_id", id);
        bean.put("nickname", user.nickname);
        bean.put("headimgurl", user.headimgurl);
        bean.put("distance", "");
        bean.put("level", String.valueOf(user.level));
        bean.put("role", role);
        Set<Integer> complaints = co.complaints.get(id);
        bean.put("bad_comment", String.valueOf(complaints == null ? 0 : complaints.size()));
        Set<Integer> likes = co.memberLikes.get(id);
        bean.put("is_like", likes != null && likes.contains(me) ? 1 : 2);
        return bean;
    }
}
