// Part of the app's REST server stand-in (see AppServer): the daily rankings, the search, applying to open a CO,
// and joining a CO (chatJoin / chatUser, the way the rankings and the search enter a room).
package server;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Rankings count today's gifts and likes in {@link AppServer#gifts} / {@link AppServer#likes}. */
public class RankSearch {

    private final AppServer server;

    RankSearch(AppServer server) {
        this.server = server;
        server.on("cranking", this::cranking);
        server.on("cmerge_search", this::search);
        server.on("co_apply", this::apply);
    }

    /**
     * class_id 1: all, 2: only the city sent. from 1: opened COs by heat (gift value given in them
     * today); 2: users by likes received today; 3: users by gift value given today.
     */
    private Object cranking(Map<String, String> form) {
        User me = server.caller(form);
        String city = "2".equals(form.get("class_id")) ? form.get("city") : null;
        int from = Integer.parseInt(form.get("from"));
        Map<Integer, Integer> score = new HashMap<>();
        for (Given given : from == 2 ? server.likes : server.gifts) {
            if (given.day.equals(LocalDate.now())) {
                score.merge(from == 1 ? given.room : from == 2 ? given.to : given.from, given.value, Integer::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : score.entrySet()) {
            Map<String, Object> row;
            if (from == 1) {
                Room room = server.rooms.get(entry.getKey());
                if (room == null || room.is_open != 1 || !inCity(city, room.city)) {
                    continue;
                }
                row = roomRow(room, me);
                row.put("hot", entry.getValue());
                row.put("province", room.province);
            } else {
                User user = server.users.get(entry.getKey());
                if (user == null || !inCity(city, user.city)) {
                    continue;
                }
                row = userRow(user, me);
                row.put("fromUid", user.id);
                row.put("province", user.city);
                row.put(from == 2 ? "likes" : "exp", entry.getValue());
            }
            row.put("score", entry.getValue());
            rows.add(row);
        }
        rows.sort(Comparator.comparing((Map<String, Object> row) -> -(Integer) row.get("score"))
                .thenComparing(row -> (Integer) row.get("id")));
        return AppServer.reply("", AppServer.page(rows, form));
    }

    /** city null: any; else only a known city that is the same. */
    private static boolean inCity(String city, String place) {
        return city == null || (!city.isEmpty() && city.equals(place));
    }

    /** from 1: users, 2: opened COs, 3: COs not opened yet; by name (or id) holding the keyword. */
    private Object search(Map<String, String> form) {
        User me = server.caller(form);
        String keyword = form.getOrDefault("keyword", "");
        int from = Integer.parseInt(form.get("from"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (from == 1) {
            for (User user : server.users.values()) {
                if (user.nickname.contains(keyword) || String.valueOf(user.id).equals(keyword)) {
                    rows.add(userRow(user, me));
                }
            }
        } else {
            for (Room room : server.rooms.values()) {
                if (room.is_open == (from == 2 ? 1 : 0)
                        && (room.name.contains(keyword) || String.valueOf(room.id).equals(keyword))) {
                    rows.add(roomRow(room, me));
                }
            }
        }
        return AppServer.reply("", AppServer.page(rows, form));
    }

    /** The caller applies to open a CO that is not opened yet, once. */
    private Object apply(Map<String, String> form) {
        User me = server.caller(form);
        Room room = server.rooms.get(Integer.parseInt(form.get("co_id")));
        if (room == null || room.is_open == 1) {
            throw new AppServer.Refused("没有这个未开放的CO区");
        }
        if (!room.appliers.add(me.id)) {
            throw new AppServer.Refused("已申请");
        }
        return AppServer.reply("申请成功", null);
    }

    private static Map<String, Object> roomRow(Room room, User me) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", room.id);
        row.put("group_id", room.group_id);
        row.put("channel_id", room.channel_id);
        row.put("name", room.name);
        row.put("co_type_en", room.co_type_en);
        row.put("distance", distance(me.lng, me.lat, room.lng, room.lat));
        row.put("online_total", room.online.size());
        row.put("dynamic_total", room.dynamic_total);
        row.put("inhabitant_total", room.members.size());
        row.put("apply_total", room.appliers.size());
        row.put("open_total", room.open_total);
        row.put("is_apply", room.appliers.contains(me.id) ? 1 : 0);
        return row;
    }

    private static Map<String, Object> userRow(User user, User me) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", user.id);
        row.put("nickname", user.nickname);
        row.put("headimgurl", user.headimgurl);
        row.put("sex", user.sex);
        int age = 0;
        try {
            age = Period.between(LocalDate.parse(user.birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            // no birthday yet
        }
        row.put("age", age);
        row.put("constellation", user.constellation);
        row.put("distance", distance(me.lng, me.lat, user.lng, user.lat));
        return row;
    }

    /** Metres between two positions, as text. */
    static String distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }


    // ---- seeding for tests: stands for COs, profiles, likes and gifts the real server already had
    // (no endpoint of the app creates a CO; the like and gift endpoints of other areas add to the same lists) ----

    /** Adds a CO (isOpen 1 opened, 0 not opened yet) and returns its id. */
    public static int room(AppServer server, String name, String city, int isOpen) {
        synchronized (server) {
            Room room = new Room();
            room.id = server.rooms.size() + 1;
            while (server.rooms.containsKey(room.id)) {
                room.id++;
            }
            room.name = name;
            room.city = city;
            room.province = city;
            room.group_id = "group" + room.id;
            room.channel_id = "channel" + room.id;
            room.is_open = isOpen;
            server.rooms.put(room.id, room);
            return room.id;
        }
    }

    /** A user's profile and position. */
    public static void profile(AppServer server, int userId, String nickname, String city, String birthday,
                               double lng, double lat) {
        synchronized (server) {
            User user = server.users.get(userId);
            user.nickname = nickname;
            user.city = city;
            user.birthday = birthday;
            user.lng = lng;
            user.lat = lat;
        }
    }

    public static void like(AppServer server, int from, int to) {
        synchronized (server) {
            server.likes.add(new Given(from, to, 0, 1));
        }
    }

    public static void gift(AppServer server, int from, int to, int room, int value) {
        synchronized (server) {
            server.gifts.add(new Given(from, to, room, value));
        }
    }
}
