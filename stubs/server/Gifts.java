// Part of the app's REST server stand-in (see AppServer): gifts, coin goods, WeChat orders, the share link.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The gift catalogue, the coin goods, orders (paid only when WeChat notifies) and the balance (User.mizuan). */
public class Gifts {

    static class Order {
        int user;
        Map<String, Object> goods;
        boolean paid;
        boolean credited;
    }

    private static final Map<AppServer, Gifts> ALL = new WeakHashMap<>();
    private final AppServer server;
    private final List<Map<String, Object>> catalogue = new ArrayList<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    // the app's share page: title, url, intro, cover
    private Map<String, Object> share;

    public Gifts(AppServer server) {
        this.server = server;
        ALL.put(server, this);
        server.on("share", form -> AppServer.reply("获取成功", share));
        server.on("gift_list", form -> AppServer.reply("获取成功", catalogue));
        server.on("goodList", form -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mizuan", String.valueOf(server.caller(form).mizuan));
            data.put("goods", goods);
            return AppServer.reply("获取成功", data);
        });
        server.on("rechargePay", form -> {
            User user = server.caller(form);
            Order order = new Order();
            order.user = user.id;
            for (Map<String, Object> g : goods) {
                if (String.valueOf(g.get("id")).equals(form.get("goods_id"))) {
                    order.goods = g;
                }
            }
            if (order.goods == null) {
                throw new AppServer.Refused("商品不存在");
            }
            String no = "WX" + System.nanoTime();
            orders.put(no, order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appid", "wx_app");
            data.put("partnerid", "partner");
            data.put("prepayid", "prepay_" + no);
            data.put("package", "Sign=WXPay");
            data.put("noncestr", no);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", "sign_" + no);
            data.put("order_no", no);
            return AppServer.reply("下单成功", data);
        });
        server.on("pay_success", form -> {
            User user = server.caller(form);
            Order order = orders.get(form.get("order_no"));
            if (order == null || order.user != user.id || !order.paid) {
                throw new AppServer.Refused("订单未支付");
            }
            if (!order.credited) {
                order.credited = true;
                user.mizuan += Integer.parseInt(String.valueOf(order.goods.get("mizuan"))) + (int) order.goods.get("give");
            }
            return AppServer.reply("支付成功", null);
        });
    }

    /** The part of the given server that keeps gifts, goods and orders. */
    public static Gifts of(AppServer server) {
        return ALL.get(server);
    }

    // ---- seeding for tests ----

    /** Stands for a gift of the catalogue the real server already had. */
    public void gift(String name, int price) {
        synchronized (server) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("name", name);
            g.put("showImg", "");
            g.put("price", price);
            catalogue.add(g);
        }
    }

    /** Stands for a coin pack the real server already sold: mizuan coins (+ give) for price yuan. */
    public void goods(int id, String price, int mizuan, int give) {
        synchronized (server) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", id);
            g.put("price", price);
            g.put("ratio", "");
            g.put("mizuan", String.valueOf(mizuan));
            g.put("give", give);
            goods.add(g);
        }
    }

    /** Stands for a user who took a mic seat in the room (the room's own job). */
    public void onMic(int room, int user) {
        synchronized (server) {
            server.rooms.get(room).mic.add(user);
            server.rooms.get(room).online.add(user);
        }
    }

    /** Stands for the share page the real server has set up; the cover is served by the server. */
    public void shareLink(String title, String url, String intro, byte[] cover) {
        synchronized (server) {
            share = new LinkedHashMap<>();
            share.put("title", title);
            share.put("url", url);
            share.put("intro", intro);
            share.put("cover", server.files.put("share/cover.png", cover));
        }
    }

    /** Stands for a user who is in the room now. */
    public void online(int room, int user) {
        synchronized (server) {
            server.rooms.get(room).online.add(user);
        }
    }

    /** Stands for WeChat's payment notification to the server: marks the order paid. Tests only. */
    public void wechatNotifiesPaid(String orderNo) {
        synchronized (server) {
            orders.get(orderNo).paid = true;
        }
    }

    /** The last order made (its number), as WeChat would know it from the PayReq. */
    public String lastOrder() {
        synchronized (server) {
            String last = null;
            for (String no : orders.keySet()) {
                last = no;
            }
            return last;
        }
    }
}
