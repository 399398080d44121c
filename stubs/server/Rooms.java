// Part of the app's REST server stand-in (see AppServer): the CO rooms' chat group, members, mic seats and user cards.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A room is a CO with its IM group (group_id, channel_id); joining the group puts the caller online
 * in it. Its owner is 区长; admins are 管理. Users on the mic, mic applications and muted users are
 * kept per room; follows, photos and reports per user.
 */
public class Rooms {

    private final AppServer server;
    private final Map<Integer, Room> rooms;
    /** A user's photos (getImgs); the cards show the avatar when there are none. */
    public final Map<Integer, List<String>> photos = new HashMap<>();
    public final List<String> reports = new ArrayList<>();

    Rooms(AppServer server) {
        this.server = server;
        rooms = server.rooms;
        server.on("chatUser", form -> AppServer.reply("", card(room(form.get("co_id")), user(form.get("user_id")), server.caller(form).id)));
        server.on("online_users", form -> {
            Room room = room(form.get("co_id"));
            User caller = server.caller(form);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : room.online) {
                // type 1: the members not on the mic; 2: everyone online
                if (!"1".equals(form.get("type")) || !room.mic.contains(id)) {
                    list.add(card(room, server.users.get(id), caller.id));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", list.size());
            data.put("user_list", AppServer.page(list, form));
            return AppServer.reply("", data);
        });
        server.on("microphone_list", form -> {
            Room room = room(form.get("co_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("microphoneList", cards(room, room.mic, server.caller(form).id));
            return AppServer.reply("", data);
        });
        server.on("getApplyMikeList", form -> {
            Room room = room(form.get("co_id"));
            return AppServer.reply("", AppServer.page(cards(room, room.applies, server.caller(form).id), form));
        });
        server.on("applyshangmai", form -> {
            Room room = room(form.get("id"));
            User caller = server.caller(form);
            if (room.mic.contains(caller.id)) {
                throw new AppServer.Refused("已在麦上");
            }
            room.applies.add(caller.id);
            return AppServer.reply("已申请上麦", null);
        });
        server.on("dealshangmai", form -> {
            // status 1 puts the user on the mic (an admin for anyone, anyone for himself); 2 refuses
            Room room = room(form.get("id"));
            User caller = server.caller(form);
            int userId = user(form.get("user_id")).id;
            if (userId != caller.id && role(room, caller.id).isEmpty()) {
                throw new AppServer.Refused("没有权限");
            }
            room.applies.remove(userId);
            if ("1".equals(form.get("status"))) {
                room.mic.add(userId);
                return AppServer.reply("上麦成功", null);
            }
            return AppServer.reply("已拒绝", null);
        });
        server.on("isStatus", form -> {
            Room room = room(form.get("co_id"));
            server.caller(form);
            int userId = user(form.get("user_id")).id;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_microphone", room.mic.contains(userId) ? 1 : 0);
            data.put("prome_status", room.muted.contains(userId) ? 1 : 0);
            String role = role(room, userId);
            data.put("role", role.equals("1") ? "5" : role.equals("2") ? "6" : "");
            return AppServer.reply("", data);
        });
        server.on("jinyanorjiefeng", form -> {
            Room room = room(form.get("co_id"));
            if (role(room, server.caller(form).id).isEmpty()) {
                throw new AppServer.Refused("没有权限");
            }
            int userId = user(form.get("user_id")).id;
            if ("1".equals(form.get("status"))) {
                room.muted.add(userId);
                return AppServer.reply("禁言成功", null);
            }
            room.muted.remove(userId);
            return AppServer.reply("解禁成功", null);
        });
        server.on("getChannelUser", form -> AppServer.reply("", card(null, user(form.get("user_id")), server.caller(form).id)));
        server.on("getImgs", form -> {
            server.caller(form);
            return AppServer.reply("", images(user(form.get("user_id"))));
        });
        server.on("guanzhu", form -> {
            set(server.follows, server.caller(form).id).add(user(form.get("user_id")).id);
            return AppServer.reply("关注成功", null);
        });
        server.on("cancleguanzhu", form -> {
            set(server.follows, server.caller(form).id).remove(user(form.get("user_id")).id);
            return AppServer.reply("取消关注成功", null);
        });
        server.on("jubao", form -> {
            User caller = server.caller(form);
            reports.add(caller.id + ">" + user(form.get("user_id")).id + ":" + form.get("type"));
            return AppServer.reply("举报成功", null);
        });
    }

    /** Opens a room owned by the user (rooms are made by the test; the app has no call for it). */
    public Room open(int owner, String name) {
        Room room = rooms.get(RankSearch.room(server, name, "", 1));
        room.owner = owner;
        return room;
    }

    public User userById(int id) {
        return server.users.get(id);
    }

    private Room room(String id) {
        Room room = id == null ? null : rooms.get(Integer.valueOf(id));
        if (room == null) {
            throw new AppServer.Refused("CO不存在");
        }
        return room;
    }

    private Room byGroup(String groupId) {
        for (Room room : rooms.values()) {
            if (room.group_id.equals(groupId)) {
                return room;
            }
        }
        throw new AppServer.Refused("群不存在");
    }

    private User user(String id) {
        User user = id == null || id.isEmpty() ? null : server.users.get(Integer.valueOf(id));
        if (user == null) {
            throw new AppServer.Refused("用户不存在");
        }
        return user;
    }

    /** "1" 区长, "2" 管理, else "". */
    private static String role(Room room, int userId) {
        return room.owner == userId ? "1" : room.admins.contains(userId) ? "2" : "";
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> map, int id) {
        Set<Integer> set = map.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(id, set);
        }
        return set;
    }

    private List<String> images(User user) {
        List<String> list = photos.get(user.id);
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(user.headimgurl);
        }
        return list;
    }

    private List<Map<String, Object>> cards(Room room, Set<Integer> ids, int viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) {
            list.add(card(room, server.users.get(id), viewer));
        }
        return list;
    }

    /** A user as the room's lists and cards read him (ChnnelUserBean), seen by the viewer. */
    private Map<String, Object> card(Room room, User user, int viewer) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("uid", String.valueOf(user.id));
        card.put("user_id", user.id);
        card.put("nickname", user.nickname);
        card.put("headimgurl", user.headimgurl);
        card.put("level", String.valueOf(user.level));
        card.put("distance", "");
        card.put("images", images(user));
        if (room != null) {
            card.put("role", role(room, user.id));
            if (room.mic.contains(user.id)) {
                String speaking = room.muted.contains(user.id) ? "0" : "1";
                card.put("status", speaking);
                card.put("is_sound", speaking);
            }
            card.put("is_microphone", room.mic.contains(user.id) ? 1 : 0);
        } else {
            card.put("role", "");
        }
        boolean follows = set(server.follows, viewer).contains(user.id);
        card.put("is_follow", follows ? (set(server.follows, user.id).contains(viewer) ? 2 : 1) : 0);
        Set<Integer> likers = room == null ? null : room.memberLikes.get(user.id);
        card.put("is_like", likers != null && likers.contains(viewer) ? 1 : 2);
        return card;
    }

}
