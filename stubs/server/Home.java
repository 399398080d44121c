// Part of the app's REST server stand-in (see AppServer): the home feed's rooms, categories and weather, joining a room's group and its mic.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rooms (CO channels) each have a category, a place and a chat group; joining the group makes the
 * caller a member (online_total counts them), leaving takes them out. Weather readings are kept by
 * place and the nearest one answers. Tests make rooms, categories, readings and mic seats with the
 * Java methods below, as the rooms' owners would.
 */
public class Home {
    private static final Map<AppServer, Home> areas = new WeakHashMap<>();

    private final AppServer server;
    // the server's rooms (the CO channels every area reads)
    public final Map<Integer, Room> rooms;
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final List<Weather> readings = new ArrayList<>();
    private int nextCategoryId = 1;

    static class Category {
        int id;
        String name;
        transient String en;
    }

    static class Weather {
        String icon;
        String realFeel;
        transient double lat;
        transient double lng;
    }

    Home(AppServer server) {
        this.server = server;
        rooms = server.rooms;
        synchronized (areas) {
            areas.put(server, this);
        }
        server.on("getRoomRecommend", form -> AppServer.reply("ok", new ArrayList<>(categories.values())));
        server.on("getrecommendChannelList", this::recommend);
        server.on("getWeather", this::weather);
        server.on("chatJoin", this::join);
        server.on("chat_quit", this::quit);
        server.on("applyxiamai", this::leaveMic);
    }

    /** This area of the server. */
    public static Home of(AppServer server) {
        synchronized (areas) {
            return areas.get(server);
        }
    }

    // ---- made by the rooms' owners (tests) ----

    public int addCategory(String name, String en) {
        synchronized (server) {
            Category category = new Category();
            category.id = nextCategoryId++;
            category.name = name;
            category.en = en;
            categories.put(category.id, category);
            return category.id;
        }
    }

    public Room addRoom(String name, int categoryId, double lat, double lng, String background) {
        synchronized (server) {
            Room room = rooms.get(RankSearch.room(server, name, "", 1));
            room.type_id = categoryId;
            room.co_type_en = categories.get(categoryId).en;
            room.background = background;
            room.lat = lat;
            room.lng = lng;
            return room;
        }
    }

    public void addWeather(double lat, double lng, String icon, String realFeel) {
        synchronized (server) {
            Weather weather = new Weather();
            weather.lat = lat;
            weather.lng = lng;
            weather.icon = icon;
            weather.realFeel = realFeel;
            readings.add(weather);
        }
    }

    /** The user takes a mic seat in the room (as the room's own mic calls do). */
    public void takeMic(int roomId, int userId) {
        synchronized (server) {
            rooms.get(roomId).mic.add(userId);
        }
    }

    // ---- endpoints ----

    /** Rooms of the categories asked for ("0" = all), nearest the place first when one is given, a page at a time. */
    private Object recommend(Map<String, String> form) {
        String typeId = form.getOrDefault("type_id", "0");
        List<String> types = Arrays.asList(typeId.split(","));
        List<Room> found = new ArrayList<>();
        for (Room room : rooms.values()) {
            if ("0".equals(typeId) || types.contains(String.valueOf(room.type_id))) {
                found.add(room);
            }
        }
        Double lat = number(form.get("lat"));
        Double lng = number(form.get("lng"));
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(room -> distance(room.lat, room.lng, lat, lng)));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Room room : AppServer.page(found, form)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", room.id);
            row.put("name", room.name);
            row.put("co_type_en", room.co_type_en);
            row.put("background", room.background);
            row.put("online_total", room.online.size());
            row.put("group_id", room.group_id);
            row.put("channel_id", room.channel_id);
            rows.add(row);
        }
        return AppServer.reply("ok", rows);
    }

    /** The reading nearest the place; no data when there is none or no place. */
    private Object weather(Map<String, String> form) {
        Double lat = number(form.get("lat"));
        Double lng = number(form.get("lng"));
        Weather nearest = null;
        for (Weather weather : readings) {
            if (lat != null && lng != null && (nearest == null
                    || distance(weather.lat, weather.lng, lat, lng) < distance(nearest.lat, nearest.lng, lat, lng))) {
                nearest = weather;
            }
        }
        if (nearest == null) {
            return AppServer.reply("ok", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("weather_info", nearest);
        return AppServer.reply("ok", data);
    }

    private Object join(Map<String, String> form) {
        User user = server.caller(form);
        Room room = roomOfGroup(form.get("group_id"));
        room.members.add(user.id);
        room.online.add(user.id);
        return AppServer.reply("加入成功", null);
    }

    private Object quit(Map<String, String> form) {
        User user = server.caller(form);
        Room room = roomOfGroup(form.get("group_id"));
        room.members.remove(user.id);
        room.online.remove(user.id);
        room.mic.remove(user.id);
        room.applies.remove(user.id);
        return AppServer.reply("已退出", null);
    }

    /** The caller leaves the mic of the room (id); refused when not on it. */
    private Object leaveMic(Map<String, String> form) {
        User user = server.caller(form);
        Room room = room(form.get("id"));
        if (!room.mic.remove(user.id)) {
            throw new AppServer.Refused("不在麦上");
        }
        return AppServer.reply("下麦成功", null);
    }

    // ---- helpers ----

    private Room room(String id) {
        Room room = id == null || number(id) == null ? null : rooms.get(Integer.parseInt(id));
        if (room == null) {
            throw new AppServer.Refused("CO不存在");
        }
        return room;
    }

    private Room roomOfGroup(String groupId) {
        for (Room room : rooms.values()) {
            if (room.group_id.equals(groupId)) {
                return room;
            }
        }
        throw new AppServer.Refused("群不存在");
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Squared distance in degrees, longitude scaled by the latitude: enough to order places. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dx = (lng1 - lng2) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double dy = lat1 - lat2;
        return dx * dx + dy * dy;
    }
}
