// Stands in for the app's REST server (the host behind CommonModel / ApiService): an HTTP server on
// loopback with in-memory state; each endpoint does its work on that state.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Serves POST /api/<name>: the form fields go to the endpoint of that name, whose result is sent
 * back as JSON ({"code":1,"message":"...","data":...}). An endpoint refuses a call by throwing
 * {@link Refused}. Requests are handled one at a time, on the server's thread.
 */
public class AppServer {

    /** One endpoint: works on the state with the call's form fields and returns the reply. */
    public interface Endpoint {
        Object call(Map<String, String> form);
    }

    /**
     * A refused call: answered {"code":0,"message":...}, as the screens that check the code read a
     * refusal. The calls in {@link #FAILING} fail with HTTP 400 instead.
     */
    public static class Refused extends RuntimeException {

        public Refused(String message) {
            super(message);
        }
    }

    // the calls whose screens read every answer as a success (a post's praise, the voice room's
    // seats and queue): a refusal has to reach them as a failed call
    private static final Set<String> FAILING = new HashSet<>(Arrays.asList(
            "dynamicsHand", "upVideo", "upEditVedio", "xiamai", "paimai"));

    /** The calls that fail as on a server that is down (HTTP 503), while a test keeps them here. */
    public final Set<String> down = Collections.synchronizedSet(new HashSet<String>());

    final HttpServer http;
    /** Files a test puts there, served by GET at the URL put returns. */
    public final Files files;
    private final Gson gson = new Gson();
    final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Random random = new Random();

    // state
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    // the COs by id, and the likes and gifts given (the rankings count them); each area adds to them
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<Given> likes = new ArrayList<>();
    final List<Given> gifts = new ArrayList<>();
    // user id -> the ids of the users they follow (from the community and from the rooms' user cards)
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private int nextUserId = 10001;
    // the SMS outbox: the last code sent to each phone
    private final Map<String, String> sentCodes = new HashMap<>();
    private int uploads;
    /** The rooms' chat groups, mics and user cards (tests open rooms here). */
    public Rooms chat;
    /** System messages, who liked whom and interactions (tests send system messages here). */
    public Messages messages;

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/", this::handle);
        files = new Files(this);
        on("getVerification", this::getVerification);
        on("login_verification", this::loginVerification);
        new ChannelManage(this);
        new RankSearch(this);
        Personal personal = new Personal(this);
        new Home(this);
        chat = new Rooms(this);
        new VoiceRoom(this);
        Dynamics dynamics = new Dynamics(this, personal);
        new Gifts(this);
        messages = new Messages(this, dynamics);
        Shipped.load(this);
    }

    /** The page a list call asks for (page from 1, pageSize rows; without them, all rows). */
    static <T> List<T> page(List<T> rows, Map<String, String> form) {
        int page = form.get("page") == null ? 1 : Integer.parseInt(form.get("page"));
        int size = form.get("pageSize") == null ? rows.size() : Integer.parseInt(form.get("pageSize"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Adds an endpoint; the parts of the server beside this file add theirs through it. */
    void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** The signed-in user who made the call (the app sends its token in a header), else refused. */
    User caller(Map<String, String> form) {
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(form.get("token"))) {
                return user;
            }
        }
        throw new Refused("请先登录");
    }

    /** Starts a server on the port (0 = any free port). */
    public static AppServer start(int port) {
        try {
            AppServer server = new AppServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app's Retrofit uses, http://127.0.0.1:<port>/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The stand-in's SMS inbox: the last code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    // ---- endpoints ----

    private Object getVerification(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || phone.isEmpty()) {
            throw new Refused("请输入手机号");
        }
        sentCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return reply("验证码已发送", null);
    }

    private Object loginVerification(Map<String, String> form) {
        String phone = form.get("phone");
        String sent = sentCodes.get(phone);
        if (sent == null || !sent.equals(form.get("code"))) {
            throw new Refused("验证码错误");
        }
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = newUser();
            user.phone = phone;
            usersByPhone.put(phone, user);
        }
        user.token = UUID.randomUUID().toString();
        return reply("登录成功", user);
    }

    /** A new user, named by its id until it sets a nickname. */
    User newUser() {
        User user = new User();
        user.id = nextUserId++;
        user.nickname = "用户" + user.id;
        // the IM stand-in takes its token as the user's IM id
        user.ry_token = String.valueOf(user.id);
        users.put(user.id, user);
        return user;
    }

    // ---- plumbing ----

    static Map<String, Object> reply(String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        try {
            Map<String, String> form = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token != null) {
                form.put("token", token);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(bytes, StandardCharsets.UTF_8), form);
            }
            if (type != null && type.startsWith("multipart/form-data")) {
                parseParts(bytes, type.substring(type.indexOf("boundary=") + 9), form);
            }
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                status = 404;
                throw new Refused("没有这个接口: " + name);
            }
            if (down.contains(name)) {
                status = 503;
                throw new Refused("服务暂不可用");
            }
            synchronized (this) {
                body = endpoint.call(form);
            }
        } catch (Refused e) {
            if (FAILING.contains(name)) {
                status = 400;
            }
            Map<String, Object> refusal = new LinkedHashMap<>();
            refusal.put("code", 0);
            refusal.put("message", e.getMessage());
            body = refusal;
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> form) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    // each part's bytes go to the form under its name, one char a byte (see bytes())
    private static void parseParts(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end > 0 && name > 0 && name < end) {
                // a repeated name ("file[]") keeps each part: the next ones go under name1, name2 ...
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                int n = 0;
                while (form.containsKey(n == 0 ? key : key + n)) {
                    n++;
                }
                form.put(n == 0 ? key : key + n, part.substring(end + 4, part.length() - 2));
            }
        }
    }

    /** The bytes of an uploaded part, as parseParts put them in the form. */
    static byte[] bytes(String part) {
        return part.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Keeps an uploaded file; returns the URL it is served at. */
    synchronized String keep(byte[] bytes) {
        return files.put("upload/" + ++uploads, bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
