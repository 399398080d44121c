// Part of the app's REST server stand-in (see AppServer): the voice rooms (AdminHomeActivity), their 8 mic seats and who is in them.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A voice room is the room of its host (uid = the host's user id); the host seats and unseats users. */
class VoiceRoom {

    /** The 8 seats in order; the room itself (online users, mic users, admins, chat group) is a shared Room. */
    static class Seats {
        final int[] seats = new int[8];
        Room co;
        Set<Integer> online;
        /** The mic queue (排麦), in the order users joined it. */
        final Set<Integer> queue = new LinkedHashSet<>();

        /** Keeps the shared room's mic users (gifts, user lists) the seated ones. */
        void seated() {
            co.mic.clear();
            for (int id : seats) {
                if (id != 0) {
                    co.mic.add(id);
                    queue.remove(id);
                }
            }
        }
    }

    private final AppServer server;
    private final Map<Integer, Seats> rooms = new HashMap<>();
    /** Each user's collected rooms (hosts' uids), in the order collected. */
    private final Map<Integer, Set<Integer>> collected = new HashMap<>();

    VoiceRoom(AppServer server) {
        this.server = server;
        server.on("enterRoom", this::enterRoom);
        server.on("quitRoom", this::quitRoom);
        server.on("getMicrophone", this::getMicrophone);
        server.on("getRoomUsers", this::getRoomUsers);
        server.on("upVideo", this::upVideo);
        server.on("upEditVedio", this::upEditVedio);
        server.on("xiamai", this::xiamai);
        server.on("getAdminList", this::getAdminList);
        server.on("setAdmin", this::setAdmin);
        server.on("roomRank", this::roomRank);
        server.on("waitList", this::waitList);
        server.on("paimai", this::paimai);
        server.on("collectRoom", this::collectRoom);
        server.on("collectionRoomList", this::collectionRoomList);
    }

    private Seats room(Map<String, String> form) {
        int uid = number(form.get("uid"));
        User host = server.users.get(uid);
        if (host == null) {
            throw new AppServer.Refused("房间不存在");
        }
        return rooms.computeIfAbsent(uid, k -> {
            Seats seats = new Seats();
            seats.co = server.rooms.get(RankSearch.room(server, host.nickname + "的房间", "", 1));
            seats.co.owner = uid;
            seats.online = seats.co.online;
            return seats;
        });
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private Object enterRoom(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        room.online.add(user.id);
        User host = server.users.get(number(form.get("uid")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nickname", host.nickname);
        info.put("headimgurl", host.headimgurl);
        info.put("mic_color", "");
        info.put("online_num", room.online.size());
        info.put("id", room.co.id);
        info.put("group_id", room.co.group_id);
        info.put("channel_id", room.co.channel_id);
        info.put("is_collect", collected(user).contains(host.id) ? 1 : 0);
        List<Object> list = new ArrayList<>();
        list.add(info);
        Map<String, Object> reply = AppServer.reply("进入房间", null);
        reply.put("room_info", list);
        return reply;
    }

    private Object quitRoom(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        room.online.remove(user.id);
        room.queue.remove(user.id);
        down(room, user.id);
        room.seated();
        return AppServer.reply("已退出", null);
    }

    private Object getMicrophone(Map<String, String> form) {
        server.caller(form);
        Seats room = room(form);
        List<Object> seats = new ArrayList<>();
        for (int id : room.seats) {
            Map<String, Object> seat = id == 0 ? new LinkedHashMap<>() : user(id);
            seat.putIfAbsent("user_id", "");
            seat.put("mic_color", "");
            seats.add(seat);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("microphone", seats);
        return AppServer.reply("麦位", data);
    }

    private Object getRoomUsers(Map<String, String> form) {
        server.caller(form);
        Seats room = room(form);
        List<Object> mic = new ArrayList<>();
        Set<Integer> seated = new LinkedHashSet<>();
        for (int id : room.seats) {
            if (id != 0) {
                mic.add(user(id));
                seated.add(id);
            }
        }
        List<Object> others = new ArrayList<>();
        for (int id : room.online) {
            if (!seated.contains(id) && id != number(form.get("uid"))) {
                others.add(user(id));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mic_user", mic);
        data.put("room_user", others);
        data.put("sea_user", new ArrayList<>());
        return AppServer.reply("房间用户", data);
    }

    private Object upVideo(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        for (int i = 0; i < 8; i++) {
            if (room.seats[i] == user.id) {
                throw new AppServer.Refused("已在麦上");
            }
        }
        for (int i = 0; i < 8; i++) {
            if (room.seats[i] == 0) {
                room.seats[i] = user.id;
                room.seated();
                return AppServer.reply("上麦成功", null);
            }
        }
        throw new AppServer.Refused("麦位已满");
    }

    private Object upEditVedio(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        if (user.id != number(form.get("uid"))) {
            throw new AppServer.Refused("没有权限");
        }
        int position = number(form.get("position"));
        int target = number(form.get("user_id"));
        if (position < 0 || position > 7 || room.seats[position] != 0) {
            throw new AppServer.Refused("该麦位已有人");
        }
        if (!room.online.contains(target)) {
            throw new AppServer.Refused("该用户不在房间");
        }
        down(room, target);
        room.seats[position] = target;
        room.seated();
        return AppServer.reply("上麦成功", null);
    }

    private Object xiamai(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        int target = number(form.get("user_id"));
        if (user.id != target && user.id != number(form.get("uid"))) {
            throw new AppServer.Refused("没有权限");
        }
        if (!down(room, target)) {
            throw new AppServer.Refused("该用户不在麦上");
        }
        room.seated();
        return AppServer.reply("下麦成功", null);
    }

    private Object getAdminList(Map<String, String> form) {
        server.caller(form);
        List<Object> list = new ArrayList<>();
        for (int id : room(form).co.admins) {
            list.add(user(id));
        }
        return AppServer.reply("管理员", list);
    }

    /** status 1 makes the user an admin of the host's room, 2 takes it back; the host only. */
    private Object setAdmin(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        if (user.id != number(form.get("uid"))) {
            throw new AppServer.Refused("没有权限");
        }
        int target = number(form.get("user_id"));
        if (server.users.get(target) == null || target == user.id) {
            throw new AppServer.Refused("用户不存在");
        }
        if ("1".equals(form.get("status"))) {
            room.co.admins.add(target);
            return AppServer.reply("设置成功", null);
        }
        room.co.admins.remove(target);
        return AppServer.reply("已取消管理员", null);
    }

    /** type 1: who gave the most in the room (贡献榜); 2: who received the most (魅力榜). */
    private Object roomRank(Map<String, String> form) {
        server.caller(form);
        Seats room = room(form);
        Map<Integer, Integer> totals = new HashMap<>();
        for (Given gift : server.gifts) {
            if (gift.room == room.co.id) {
                totals.merge("2".equals(form.get("type")) ? gift.to : gift.from, gift.value, Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        totals.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            Map<String, Object> row = user(e.getKey());
            row.put("total", e.getValue());
            list.add(row);
        });
        return AppServer.reply("排行", list);
    }

    private Object waitList(Map<String, String> form) {
        server.caller(form);
        List<Object> list = new ArrayList<>();
        for (int id : room(form).queue) {
            list.add(user(id));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        return AppServer.reply("排麦", data);
    }

    /** The caller joins the mic queue of a room they are in, when not seated. */
    private Object paimai(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        if (!room.online.contains(user.id) || room.co.mic.contains(user.id)) {
            throw new AppServer.Refused("不能排麦");
        }
        if (!room.queue.add(user.id)) {
            throw new AppServer.Refused("已在排麦");
        }
        return AppServer.reply("排麦成功", null);
    }

    private Set<Integer> collected(User user) {
        return collected.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    /** Collects the room, or takes it out of the caller's collection when it is in. */
    private Object collectRoom(Map<String, String> form) {
        User user = server.caller(form);
        room(form);
        Integer uid = number(form.get("uid"));
        if (collected(user).remove(uid)) {
            return AppServer.reply("已取消收藏", null);
        }
        collected(user).add(uid);
        return AppServer.reply("收藏成功", null);
    }

    private Object collectionRoomList(Map<String, String> form) {
        User user = server.caller(form);
        List<Object> list = new ArrayList<>();
        for (int uid : collected(user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(uid));
            row.put("room_name", rooms.get(uid).co.name);
            list.add(row);
        }
        return AppServer.reply("收藏的房间", list);
    }

    private static boolean down(Seats room, int id) {
        boolean was = false;
        for (int i = 0; i < 8; i++) {
            if (room.seats[i] == id) {
                room.seats[i] = 0;
                was = true;
            }
        }
        return was;
    }

    private Map<String, Object> user(int id) {
        User u = server.users.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", String.valueOf(id));
        m.put("nickname", u.nickname);
        m.put("headimgurl", u.headimgurl);
        return m;
    }
}
