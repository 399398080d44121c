// Part of the app's REST server stand-in (see AppServer): the data a real server already holds and
// the app has no call to create, read from shipped.json beside this file when the stand-in starts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The categories, the COs (each with its owner, 区长) in their cities and places, weather readings,
 * the gift catalogue, the coin goods and the share page. Pictures are plain squares of the colour
 * the file gives, served by the stand-in's file host.
 */
class Shipped {

    static void load(AppServer server) {
        JsonObject data;
        try (Reader in = new InputStreamReader(Shipped.class.getResourceAsStream("shipped.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Home home = Home.of(server);
        Map<String, Integer> categories = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            String name = category.get("name").getAsString();
            categories.put(name, home.addCategory(name, category.get("en").getAsString()));
        }
        for (JsonElement e : data.getAsJsonArray("cos")) {
            JsonObject co = e.getAsJsonObject();
            Room room = home.addRoom(co.get("name").getAsString(), categories.get(co.get("category").getAsString()),
                    co.get("lat").getAsDouble(), co.get("lng").getAsDouble(), co.get("background").getAsString());
            User owner = server.newUser();
            owner.nickname = co.get("owner").getAsString();
            room.owner = owner.id;
            room.members.add(owner.id);
            room.city = co.get("city").getAsString();
            room.province = room.city;
            room.is_open = co.get("open").getAsInt();
            room.open_total = co.has("open_total") ? co.get("open_total").getAsInt() : 0;
        }
        int readings = 0;
        for (JsonElement e : data.getAsJsonArray("weather")) {
            JsonObject weather = e.getAsJsonObject();
            home.addWeather(weather.get("lat").getAsDouble(), weather.get("lng").getAsDouble(),
                    server.files.put("shipped/weather" + ++readings + ".png", bytes(weather.get("icon").getAsString())),
                    weather.get("realFeel").getAsString());
        }
        Gifts gifts = Gifts.of(server);
        for (JsonElement e : data.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            gifts.gift(gift.get("name").getAsString(), gift.get("price").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            gifts.goods(goods.get("id").getAsInt(), goods.get("price").getAsString(),
                    goods.get("mizuan").getAsInt(), goods.get("give").getAsInt());
        }
        JsonObject share = data.getAsJsonObject("share");
        String title = share.get("title").getAsString();
        String intro = share.get("intro").getAsString();
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + intro + "</p></body></html>";
        gifts.shareLink(title, server.files.put("shipped/invite.html", page.getBytes(StandardCharsets.UTF_8)), intro,
                bytes(share.get("cover").getAsString()));
    }

    /** A 48 x 48 PNG of one colour ("#RRGGBB"). */
    private static byte[] bytes(String colour) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
