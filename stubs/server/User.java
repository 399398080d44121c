// Stands in for a user row of the app's REST server (see AppServer); its fields are the JSON the app reads.
package server;

/**
 * One user of the server stand-in. Gson writes the fields as they are named here, which are the
 * names the app's beans read (Login.data ...).
 */
public class User {
    public int id;
    public String phone;
    public String nickname;
    public String headimgurl = "";
    public int sex;
    public String birthday = "";
    public String city = "";
    public String introduction = "";
    public String constellation = "";
    // last known position
    public double lng;
    public double lat;
    public int is_room;
    public int level = 1;
    public int mizuan;
    public String openid = "";
    public String pass = "";
    public String token;
    public String ry_token;
}
