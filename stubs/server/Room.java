// Stands in for a CO (room) row of the app's REST server (see AppServer); every area adds to and reads the same rooms.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One CO of the server stand-in, kept in {@link AppServer#rooms} by id. */
public class Room {
    public int id;
    public String name;
    public String co_type_en = "";
    public String group_id;
    public String channel_id;
    public String city = "";
    public String province = "";
    public double lng;
    public double lat;
    // 1 = opened; 0 = not opened yet: users apply to open it
    public int is_open = 1;
    // applications it needs to open
    public int open_total;
    public int dynamic_total;
    // user ids: who joined (residents), who is in the room now, who applied to open it
    public final Set<Integer> members = new LinkedHashSet<>();
    public final Set<Integer> online = new LinkedHashSet<>();
    public final Set<Integer> appliers = new LinkedHashSet<>();
    // the home feed's category (Home) and who is on the mic now
    int type_id;
    public final Set<Integer> mic = new LinkedHashSet<>();
    // the chat room (Rooms): its admins (管理), mic applications and muted users
    public final Set<Integer> admins = new HashSet<>();
    public final Set<Integer> applies = new LinkedHashSet<>();
    public final Set<Integer> muted = new HashSet<>();
    // the detail page (ChannelManage): the owner (区长), its card, tags, and per member who
    // complained about them / liked them
    public int owner;
    public String background = "#4A6CF7";
    public String phone = "";
    public String announcement = "";
    public String address = "";
    /** The members of the highest levels that are managers ("等级前 N 名自动授予"). */
    public int manageUserTotal = 2;
    final List<ChannelManage.Tag> tags = new ArrayList<>();
    final Map<Integer, Set<Integer>> complaints = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> memberLikes = new LinkedHashMap<>();
}
