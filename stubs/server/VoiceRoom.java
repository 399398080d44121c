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

    static class Seats {
        final int[] seats = new int[8];
        final Set<Integer> online = new LinkedHashSet<>();
    }

    private final AppServer server;
    private final Map<Integer, Seats> rooms = new HashMap<>();

    VoiceRoom(AppServer server) {
        this.server = server;
        server.on("enterRoom", this::enterRoom);
        server.on("quitRoom", this::quitRoom);
        server.on("getMicrophone", this::getMicrophone);
        server.on("getRoomUsers", this::getRoomUsers);
        server.on("upVideo", this::upVideo);
        server.on("upEditVedio", this::upEditVedio);
        server.on("xiamai", this::xiamai);
    }

    private Seats room(Map<String, String> form) {
        int uid = number(form.get("uid"));
        User host = server.users.get(uid);
        if (host == null) {
            throw new AppServer.Refused(404, "房间不存在");
        }
        return rooms.computeIfAbsent(uid, k -> new Seats());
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
        down(room, user.id);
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
                throw new AppServer.Refused(400, "已在麦上");
            }
        }
        for (int i = 0; i < 8; i++) {
            if (room.seats[i] == 0) {
                room.seats[i] = user.id;
                return AppServer.reply("上麦成功", null);
            }
        }
        throw new AppServer.Refused(400, "麦位已满");
    }

    private Object upEditVedio(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        if (user.id != number(form.get("uid"))) {
            throw new AppServer.Refused(403, "没有权限");
        }
        int position = number(form.get("position"));
        int target = number(form.get("user_id"));
        if (position < 0 || position > 7 || room.seats[position] != 0) {
            throw new AppServer.Refused(400, "该麦位已有人");
        }
        if (!room.online.contains(target)) {
            throw new AppServer.Refused(400, "该用户不在房间");
        }
        down(room, target);
        room.seats[position] = target;
        return AppServer.reply("上麦成功", null);
    }

    private Object xiamai(Map<String, String> form) {
        User user = server.caller(form);
        Seats room = room(form);
        int target = number(form.get("user_id"));
        if (user.id != target && user.id != number(form.get("uid"))) {
            throw new AppServer.Refused(403, "没有权限");
        }
        if (!down(room, target)) {
            throw new AppServer.Refused(400, "该用户不在麦上");
        }
        return AppServer.reply("下麦成功", null);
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
