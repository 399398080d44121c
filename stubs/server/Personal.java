// Part of the app's REST server stand-in (see AppServer): the personal centre: profile, labels, settings and uploads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The signed-in user's profile and settings (userSetting writes, getUserSetting / getUserData read
 * back), the labels one may pick and each user's picked labels, and uploaded pictures.
 */
class Personal {

    // the labels users pick from (LabelCoListBean: id, label)
    private static final List<String> LABELS = Arrays.asList("音乐", "游戏", "电影", "旅行", "美食", "运动", "读书", "摄影");

    private final AppServer server;
    // each user's saved settings and profile extras (age, constellation, profession); a setting
    // not saved yet reads as its default
    private final Map<Integer, JsonObject> saved = new HashMap<>();
    // each user's picked label ids
    private final Map<Integer, List<Integer>> picked = new HashMap<>();
    // each user's posts (DynamicsListBean rows), as the part of the server that publishes posts adds them
    final Map<Integer, List<Object>> dynamics = new HashMap<>();
    // reports and help questions sent (send_report's fields)
    final List<Map<String, String>> reports = new ArrayList<>();

    Personal(AppServer server) {
        this.server = server;
        server.on("getUserData", this::getUserData);
        server.on("getJoinCoList", this::joinedCos);
        server.on("getMyDynamicsList", form -> AppServer.reply("", AppServer.page(dynamics.getOrDefault(userId(form), new ArrayList<>()), form)));
        server.on("getLabelCoList", form -> AppServer.reply("", labels(picked.getOrDefault(userId(form), new ArrayList<>()))));
        server.on("getUserLabelCoList", form -> AppServer.reply("", labels(null)));
        server.on("getAddUserLabel", this::addUserLabel);
        server.on("getUploadView", this::upload);
        server.on("getUserSetting", form -> AppServer.reply("", saved(server.caller(form))));
        server.on("userSetting", this::userSetting);
        server.on("send_report", this::sendReport);
    }

    private JsonObject saved(User user) {
        JsonObject s = saved.get(user.id);
        if (s == null) {
            s = new JsonObject();
            for (String flag : new String[]{"my_distance", "recommend_friend", "view", "my_visitor", "geo_position",
                    "is_follow", "is_like", "is_comment", "is_prize", "is_inter", "is_gift"}) {
                s.addProperty(flag, true);
            }
            s.addProperty("send_msg", 1);
            s.addProperty("recommend", "2");
            saved.put(user.id, s);
        }
        return s;
    }

    private int userId(Map<String, String> form) {
        server.caller(form);
        return Integer.parseInt(form.get("user_id"));
    }

    private Object getUserData(Map<String, String> form) {
        User user = server.users.get(userId(form));
        if (user == null) {
            throw new AppServer.Refused("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("ry_uid", String.valueOf(user.id));
        data.addProperty("nickname", user.nickname);
        data.addProperty("headimgurl", user.headimgurl);
        data.addProperty("sex", user.sex);
        data.addProperty("intro", user.introduction);
        data.addProperty("distance", "0m");
        for (String key : new String[]{"age", "constellation", "profession"}) {
            if (saved(user).has(key)) {
                data.add(key, saved(user).get(key));
            } else if (!key.equals("age")) {
                // as a real server, text the user never set is sent empty
                data.addProperty(key, "");
            }
        }
        // the counts come from the follows, likes and home-page visits that users made
        int fans = 0;
        for (Set<Integer> followed : server.follows.values()) {
            fans += followed.contains(user.id) ? 1 : 0;
        }
        int likes = 0;
        for (Given like : server.likes) {
            likes += like.to == user.id ? 1 : 0;
        }
        data.addProperty("follows_num", server.follows.getOrDefault(user.id, Collections.emptySet()).size());
        data.addProperty("fans_num", fans);
        data.addProperty("like_num", likes);
        data.addProperty("view_num", server.messages.visitors.getOrDefault(user.id, Collections.emptySet()).size());
        return AppServer.reply("", data);
    }

    // the COs the user is a member of (JoinCoListBean rows)
    private Object joinedCos(Map<String, String> form) {
        List<Object> joined = new ArrayList<>();
        for (Room room : server.rooms.values()) {
            if (room.members.contains(userId(form))) {
                Map<String, Object> row = new HashMap<>();
                row.put("name", room.name);
                row.put("online_total", room.online.size());
                row.put("co_type_en", room.co_type_en);
                row.put("background", room.background);
                joined.add(row);
            }
        }
        return AppServer.reply("", AppServer.page(joined, form));
    }


    // the labels with these ids, or all of them
    private static List<Object> labels(List<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < LABELS.size(); i++) {
            if (ids == null || ids.contains(i + 1)) {
                Map<String, Object> label = new HashMap<>();
                label.put("id", i + 1);
                label.put("label", LABELS.get(i));
                list.add(label);
            }
        }
        return list;
    }

    // the picked labels become the comma-joined ids
    private Object addUserLabel(Map<String, String> form) {
        User user = server.caller(form);
        List<Integer> ids = new ArrayList<>();
        for (String id : form.getOrDefault("ids", "").split(",")) {
            int n = id.trim().isEmpty() ? 0 : Integer.parseInt(id.trim());
            if (n < 1 || n > LABELS.size()) {
                throw new AppServer.Refused("标签不存在");
            }
            if (!ids.contains(n)) {
                ids.add(n);
            }
        }
        picked.put(user.id, ids);
        return AppServer.reply("添加成功", null);
    }

    // the picture in part "file" is kept and served back at the returned url
    private Object upload(Map<String, String> form) {
        server.caller(form);
        String file = form.get("file");
        if (file == null || file.isEmpty()) {
            throw new AppServer.Refused("请选择图片");
        }
        Map<String, Object> data = new HashMap<>();
        data.put("url", server.keep(AppServer.bytes(file)));
        return AppServer.reply("上传成功", data);
    }

    // type "1" reports the user report_id; the help screen sends its question as type "2"
    private Object sendReport(Map<String, String> form) {
        server.caller(form);
        if (form.getOrDefault("content", "").isEmpty() && form.getOrDefault("report_id", "").isEmpty()) {
            throw new AppServer.Refused("请描述你的问题");
        }
        reports.add(new HashMap<>(form));
        return AppServer.reply("提交成功", null);
    }

    // type 1 profile and privacy, 2 notices, 3 recommend, 4 location; data is a JSON list of maps
    private Object userSetting(Map<String, String> form) {
        User user = server.caller(form);
        JsonArray list = JsonParser.parseString(form.get("data")).getAsJsonArray();
        for (JsonElement element : list) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                String key = e.getKey();
                JsonElement value = e.getValue();
                if (key.equals("nickname")) {
                    user.nickname = value.getAsString();
                } else if (key.equals("headimgurl")) {
                    user.headimgurl = value.getAsString();
                } else if (key.equals("sex")) {
                    user.sex = value.getAsInt();
                } else if (key.equals("intro")) {
                    user.introduction = value.getAsString();
                } else {
                    saved(user).add(key, value);
                }
            }
        }
        return AppServer.reply("修改成功", null);
    }
}
