// Stand-in for the app's own API server, which cannot be had here: see the class comment below.
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * A stand-in for the app's own API server (Urls.MAIN_URL), which cannot be had here. It is not the
 * real server: a small local program that answers every call of API.java under /public/api/ from
 * the data in seed.json and from what earlier calls changed (kept in memory only, lost at exit).
 * Images (solid-colour PNG placeholders made at start-up, and uploaded pictures) are served under
 * /images/.
 *
 * Run: java -cp gson.jar:classes api.ApiStandIn PORT [seed.json]   (listens on 127.0.0.1 only)
 */
public class ApiStandIn {

    static final String BASE = "/public/api/";
    static final Gson GSON = new GsonBuilder().create();
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The seed data, changed in place by the calls. */
    static JsonObject db;
    static final Map<String, byte[]> images = new HashMap<>();
    static final Map<String, String> imageTypes = new HashMap<>();
    static int uploads = 0;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String seed = args.length > 1 ? args[1] : "stubs/api/seed.json";
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seed)), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        // Notification times are kept relative to start-up, so they read as "today".
        long now = System.currentTimeMillis();
        for (JsonElement e : db.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            long minutes = n.has("minutes_ago") ? n.remove("minutes_ago").getAsLong() : 0;
            n.addProperty("time_creates", TIME.format(new Date(now - minutes * 60000L)));
        }
        makeImage("product.png", new Color(0xFF8F00));
        makeImage("user.png", new Color(0x1565C0));
        makeImage("order.png", new Color(0x2E7D32));

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, ApiStandIn::handleApi);
        server.createContext("/images/", ApiStandIn::handleImage);
        server.start();
        System.out.println("api stand-in on http://127.0.0.1:" + port + BASE);
    }

    static void makeImage(String name, Color color) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        imageTypes.put(name, "image/png");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One request: its form fields (url-encoded or multipart text parts), uploaded files and query. */
    static class Req {
        String method, path, host;
        Map<String, String> form = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        List<Part> files = new ArrayList<>();
        JsonObject me;

        String f(String key) {
            return form.get(key);
        }
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    static class Reply {
        int code;
        JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    static void handleImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        byte[] data = images.get(name);
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, imageTypes.get(name), data);
        }
    }

    static void handleApi(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getPath().substring(BASE.length());
            String host = ex.getRequestHeaders().getFirst("Host");
            q.host = host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
            parseQuery(ex.getRequestURI().getRawQuery(), q.query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), q.form);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
            }
            reply = route(q, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, jo("status", false, "messages", String.valueOf(e)));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
        send(ex, reply.code, "application/json; charset=utf-8", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to the form, parts with a filename to the files, in order. */
    static void parseMultipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0) {
                break;
            }
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (p.filename != null) {
                q.files.add(p);
            } else if (p.name != null) {
                q.form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attr(String line, String key) {
        int i = line.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return line.substring(from, line.indexOf('"', from));
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Keeps an uploaded picture in memory and returns its name under /images/. */
    static String storeUpload(Part p) {
        String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".img";
        String name = "upload-" + (++uploads) + ext.replaceAll("[^A-Za-z0-9.]", "");
        images.put(name, p.data);
        String type = p.type;
        if (type == null || !type.startsWith("image/") || type.equals("image/*")) {
            type = ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
        }
        imageTypes.put(name, type);
        return name;
    }

    // ------------------------------------------------------------------ data helpers

    /** A JsonObject from key/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray list(String table) {
        return db.getAsJsonArray(table);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        return dbl(str(o, key));
    }

    static double dbl(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A form value as a JSON number when it is one, else as text. */
    static JsonElement value(String s) {
        return s != null && s.trim().matches("-?\\d+(\\.\\d+)?") ? new JsonPrimitive(new BigDecimal(s.trim())) : el(s);
    }

    /** An amount rounded to cents, written without ".0" when whole. */
    static Number round(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? (Number) (long) r : (Number) r;
    }

    static JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(table)) {
            if (value.trim().equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean mine(JsonObject order, Req q) {
        return str(q.me, "id").equals(str(order, "delegate_id"));
    }

    static String now() {
        return TIME.format(new Date());
    }

    /** A reply message in the delegate's language (set by device_token, default Arabic). */
    static String msg(Req q, String ar, String en) {
        return q.me != null && "en".equals(str(q.me, "lang")) ? en : ar;
    }

    static String imageUrl(Req q, String name) {
        return name == null ? null : "http://" + q.host + "/images/" + name;
    }

    /** A delegate or client in the shape of orders_delgate.User. */
    static JsonObject user(JsonObject u, Req q) {
        if (u == null) {
            return null;
        }
        return jo("id", u.get("id"), "name", str(u, "name"), "mobile", str(u, "mobile"), "address", str(u, "address"),
                "lat", str(u, "lat"), "long", str(u, "long"), "image", imageUrl(q, str(u, "image")), "status", u.get("status"));
    }

    /** An order (order_response_last.Datum / order_id data) with its client and products. */
    static JsonObject order(JsonObject o, Req q) {
        JsonObject r = copyPublic(o);
        r.add("user", el(user(find("clients", "id", str(o, "client_id")), q)));
        r.add("delegate", el(user(find("delegates", "id", str(o, "delegate_id")), q)));
        JsonArray products = new JsonArray();
        double price = 0;
        int i = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = find("products", "id", str(item, "product_id"));
            JsonObject product = p.deepCopy();
            product.addProperty("image", imageUrl(q, str(p, "image")));
            products.add(jo("id", o.get("id").getAsInt() * 100 + (++i), "order_id", o.get("id"), "product_id", p.get("id"),
                    "quantity", item.get("quantity"), "products", product));
            price += num(p, "price") * num(item, "quantity");
        }
        r.add("order_products", products);
        r.addProperty("order_price", round(price));
        if (!r.has("final_price")) {
            r.addProperty("final_price", round(price + num(o, "delgate_price")));
        }
        return r;
    }

    /** A delegate order in the shape of orders_delgate.Datum (and of the details' order). */
    static JsonObject delegateOrder(JsonObject o, Req q) {
        JsonObject r = copyPublic(o);
        r.add("user", el(user(find("clients", "id", str(o, "client_id")), q)));
        r.add("delegate", el(user(find("delegates", "id", str(o, "delegate_id")), q)));
        r.add("image", el(imageUrl(q, str(o, "image"))));
        return r;
    }

    static JsonObject copyPublic(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String key : new String[]{"client_id", "delegate_id", "items", "rejected_by"}) {
            r.remove(key);
        }
        return r;
    }

    static boolean rejectedBy(JsonObject o, String delegateId) {
        JsonArray rejected = o.getAsJsonArray("rejected_by");
        return rejected != null && rejected.contains(new JsonPrimitive(delegateId));
    }

    static JsonArray orders(String status, Req q, String delegateId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!status.equals(str(o, "status"))) {
                continue;
            }
            boolean show = "pending".equals(status) ? !rejectedBy(o, String.valueOf(delegateId))
                    : String.valueOf(delegateId).equals(str(o, "delegate_id"));
            if (show) {
                out.add(order(o, q));
            }
        }
        return out;
    }

    static JsonArray delegateOrders(String status, Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("delegate_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (status.equals(str(o, "status"))
                    && ("pending".equals(status) ? !rejectedBy(o, str(q.me, "id")) : mine(o, q))) {
                out.add(delegateOrder(o, q));
            }
        }
        return out;
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply done(boolean status, String messages) {
        return ok(jo("status", status, "messages", messages));
    }

    static Reply notFound(Req q) {
        return new Reply(404, jo("status", false, "messages", msg(q, "غير موجود", "Not found")));
    }

    // ------------------------------------------------------------------ the endpoints

    static Reply route(Req q, String auth) {
        String call = q.method + " " + q.path;
        // Calls that carry no Authorization header.
        switch (call) {
            case "POST auth/tyaar/login": return login(q);
            case "POST orders/pending": return ok(jo("status", true, "data", orders("pending", q, q.f("user_id"))));
            case "POST auth/tyaar/info": return register(q);
            default: break;
        }
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        q.me = token == null || token.isEmpty() ? null : find("delegates", "token", token);
        if (q.me == null) {
            return new Reply(401, jo("status", false, "messages", "Unauthenticated."));
        }
        String id = str(q.me, "id");
        if (call.startsWith("POST captin-orders/")) {
            JsonObject o = find("orders", "id", call.substring("POST captin-orders/".length()));
            return o == null ? notFound(q) : ok(jo("status", true, "data", order(o, q)));
        }
        if (call.startsWith("GET tyaar/order_details/")) {
            JsonObject o = find("delegate_orders", "id", call.substring("GET tyaar/order_details/".length()));
            if (o == null) {
                return notFound(q);
            }
            JsonArray data = new JsonArray();
            data.add(delegateOrder(o, q));
            return ok(jo("status", true, "data", data));
        }
        switch (call) {
            case "GET orders/finished": return ok(jo("status", true, "data", orders("finished", q, id)));
            case "GET orders/delivering": return ok(jo("status", true, "data", orders("delivering", q, id)));
            case "POST tyaar/rejected": return skip(q);
            case "POST tyaar/accept":
                return move(q, "delegate_orders", "pending", "delivering", msg(q, "تم قبول الطلب", "Order accepted"));
            case "POST tyaar/finish":
                return move(q, "delegate_orders", "delivering", "finished", msg(q, "تم إنهاء الطلب", "Order finished"));
            case "POST order/delgate/Receipt":
                return move(q, "orders", "pending", "delivering", msg(q, "تم استلام الطلب", "Order received"));
            case "POST order/delgate/finish":
                return move(q, "orders", "delivering", "finished", msg(q, "تم توصيل الطلب", "Order delivered"));
            case "POST tyaar/payment": return payment(q);
            case "GET tyaar/dates": return dates(q);
            case "POST tyaar/getdates": return myDates(q);
            case "POST tyaar/postdates": return book(q);
            case "POST notification/order/delgate": {
                JsonObject o = find("orders", "code", q.f("num"));
                return o == null ? notFound(q) : ok(jo("status", true, "data", order(o, q)));
            }
            case "POST notification/delgate/user": return arrive(q);
            case "GET tyaar/user": return ok(jo("status", true, "user", user(q.me, q)));
            case "POST tyaar/user/update": return updateUser(q);
            case "GET tyaar/earnings": return earnings(q);
            case "POST tyaar/remaining": {
                JsonObject client = find("clients", "id", q.f("user_id"));
                return client == null ? notFound(q) : ok(jo("status", true, "data", round(num(client, "wallet"))));
            }
            case "POST tyaar/delgate_price": return settle(q);
            case "GET supports/tyaar": return ok(db.getAsJsonObject("contact"));
            case "POST tyaar/messages": return message(q);
            case "GET tyaar/about_us": return ok(jo("status", true, "data", db.get("about")));
            case "POST tyaar/status": {
                String status = "1".equals(q.f("status")) ? "1" : "0";
                q.me.addProperty("status", status);
                return ok(jo("status", true, "messages", "1".equals(status) ? msg(q, "متصل", "Online")
                        : msg(q, "غير متصل", "Offline"), "data", status));
            }
            case "POST tyaar/delegateorders/pending": return ok(jo("status", true, "data", delegateOrders("pending", q)));
            case "POST tyaar/delegateorders/delivering": return ok(jo("status", true, "data", delegateOrders("delivering", q)));
            case "POST tyaar/delegateorders/finished": return ok(jo("status", true, "data", delegateOrders("finished", q)));
            case "POST delegate/reviews": return review(q);
            case "GET notifications": return ok(notifications(q));
            case "POST delete-notifications": {
                JsonArray keep = new JsonArray();
                for (JsonElement e : list("notifications")) {
                    if (!id.equals(str(e.getAsJsonObject(), "delegate_id"))) {
                        keep.add(e);
                    }
                }
                db.add("notifications", keep);
                return ok(notifications(q));
            }
            case "GET delgatelogout":
                q.me.add("token", JsonNull.INSTANCE);
                return done(true, msg(q, "تم تسجيل الخروج", "Logged out"));
            case "POST device_token/tyaar":
                q.me.addProperty("device_token", q.f("device_token"));
                if (q.query.get("lang") != null) {
                    q.me.addProperty("lang", q.query.get("lang"));
                }
                return done(true, msg(q, "تم الحفظ", "Saved"));
            default: return notFound(q);
        }
    }

    static Reply login(Req q) {
        JsonObject d = find("delegates", "mobile", q.f("mobile"));
        if (d == null || str(d, "password") == null || !str(d, "password").equals(q.f("password"))) {
            return ok(jo("status", "false", "messages", "رقم الهاتف أو كلمة المرور غير صحيحة"));
        }
        if (str(d, "token") == null) {
            d.addProperty("token", UUID.randomUUID().toString());
        }
        q.me = d;
        return ok(jo("status", "true", "token", str(d, "token"), "user", user(d, q)));
    }

    static Reply register(Req q) {
        JsonObject messages = new JsonObject();
        for (String field : new String[]{"name", "mobile", "address"}) {
            if (q.f(field) == null || q.f(field).trim().isEmpty()) {
                messages.addProperty(field, "The " + field + " field is required.");
            }
        }
        if (q.f("mobile") != null && find("delegates", "mobile", q.f("mobile")) != null) {
            messages.addProperty("mobile", "The mobile has already been taken.");
        }
        // The pictures come in the order front of the ID, back of the ID, personal picture,
        // named "image" (all three) or "image1".."image3".
        Part[] pics = new Part[3];
        int next = 0;
        for (Part part : q.files) {
            int slot = part.name != null && part.name.matches("image[123]") ? part.name.charAt(5) - '1' : next;
            if (slot < 3) {
                pics[slot] = part;
            }
            next = Math.max(next, slot + 1);
        }
        if (pics[0] == null) {
            messages.addProperty("image1", "The front picture of the ID is required.");
        }
        if (pics[1] == null) {
            messages.addProperty("image2", "The back picture of the ID is required.");
        }
        if (messages.size() > 0) {
            return ok(jo("status", false, "messages", messages));
        }
        int id = 0;
        for (JsonElement e : list("delegates")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        // No password is sent at sign-up: the company gets in touch first, so the new delegate
        // cannot log in yet.
        JsonObject d = jo("id", id + 1, "name", q.f("name").trim(), "mobile", q.f("mobile").trim(),
                "password", null, "token", null, "address", q.f("address").trim(), "lat", null, "long", null,
                "image", pics[2] != null ? storeUpload(pics[2]) : "user.png", "front_id", storeUpload(pics[0]),
                "back_id", storeUpload(pics[1]), "status", "0", "lang", "ar");
        list("delegates").add(d);
        return ok(jo("status", true, "messages", new JsonObject(), "user", user(d, q)));
    }

    /** Moves one of this delegate's orders (or a pending one, which it takes) to the next status. */
    static Reply move(Req q, String table, String from, String to, String message) {
        JsonObject o = find(table, "id", q.f("id"));
        if (o == null) {
            return notFound(q);
        }
        if (!from.equals(str(o, "status")) || ("delivering".equals(from) && !mine(o, q))) {
            return done(false, msg(q, "لا يمكن تنفيذ هذا الإجراء على الطلب", "The order is " + str(o, "status")));
        }
        o.addProperty("status", to);
        o.add("delegate_id", q.me.get("id"));
        o.addProperty("updated_at", now());
        return done(true, message);
    }

    static Reply skip(Req q) {
        boolean plain = "order".equals(q.f("type"));
        String id = q.f("order_id") != null ? q.f("order_id") : q.f("id");
        JsonObject o = find(plain ? "orders" : "delegate_orders", "id", id);
        if (o == null) {
            return notFound(q);
        }
        if (!o.has("rejected_by")) {
            o.add("rejected_by", new JsonArray());
        }
        o.getAsJsonArray("rejected_by").add(str(q.me, "id"));
        if ("delivering".equals(str(o, "status")) && mine(o, q)) {
            o.addProperty("status", "pending");
            o.add("delegate_id", JsonNull.INSTANCE);
        }
        return done(true, msg(q, "تم تخطي الطلب", "Order skipped"));
    }

    /** The delegate reached the client (id: the client's id; type 1 an order, 2 a delegate order). */
    static Reply arrive(Req q) {
        String table = "2".equals(q.f("type")) ? "delegate_orders" : "orders";
        for (JsonElement e : list(table)) {
            JsonObject o = e.getAsJsonObject();
            if ("delivering".equals(str(o, "status")) && mine(o, q) && String.valueOf(q.f("id")).equals(str(o, "client_id"))) {
                o.addProperty("arrived_at", now());
                return done(true, msg(q, "تم إبلاغ العميل بوصولك", "The client was told you arrived"));
            }
        }
        return done(false, msg(q, "لا يوجد طلب جار لهذا العميل", "No order on its way to this client"));
    }

    static Reply payment(Req q) {
        JsonObject o = find("delegate_orders", "id", q.f("order_id"));
        if (o == null) {
            return notFound(q);
        }
        if (!mine(o, q)) {
            return done(false, msg(q, "الطلب ليس لك", "Not your order"));
        }
        for (String key : new String[]{"to_lat", "to_long", "to_place", "charge_cost", "net_total", "paid", "order_price", "remained"}) {
            if (q.f(key) != null && !q.f(key).isEmpty() && !"null".equals(q.f(key))) {
                o.add(key, key.startsWith("to_") ? el(q.f(key)) : value(q.f(key)));
            }
        }
        o.addProperty("status", "finished");
        o.addProperty("updated_at", now());
        JsonObject client = find("clients", "id", str(o, "client_id"));
        if (client != null && q.f("remained") != null) {
            client.addProperty("wallet", round(num(o, "remained")));
        }
        return done(true, msg(q, "تم تسجيل الدفع", "Payment recorded"));
    }

    static Reply settle(Req q) {
        JsonObject o = find("orders", "id", q.f("order_id"));
        if (o == null) {
            return notFound(q);
        }
        if (!mine(o, q)) {
            return done(false, msg(q, "الطلب ليس لك", "Not your order"));
        }
        o.addProperty("delgate_price", round(dbl(q.f("delgate_price"))));
        o.addProperty("final_price", round(dbl(q.f("total_price"))));
        o.add("amount_paid", value(q.f("amount_paid")));
        o.add("remaining_amount", value(q.f("remaining_amount")));
        o.addProperty("updated_at", now());
        Number wallet = round(dbl(q.f("remaining_amount")));
        JsonObject client = find("clients", "id", q.f("user_id") != null ? q.f("user_id") : str(o, "client_id"));
        if (client != null) {
            client.addProperty("wallet", wallet);
        }
        return ok(jo("status", true, "messages", msg(q, "تم تسجيل الحساب", "Settlement recorded"), "wallet", wallet));
    }

    static Reply dates(Req q) {
        int mine = 0, remaining = 0;
        for (JsonElement e : list("bookings")) {
            if (str(q.me, "id").equals(str(e.getAsJsonObject(), "delegate_id"))) {
                mine++;
            }
        }
        for (JsonElement e : list("days")) {
            JsonObject d = e.getAsJsonObject();
            remaining += Math.max(0, d.get("delegate_times").getAsInt() - d.get("reservation_number").getAsInt());
        }
        return ok(jo("Reservation number", mine, "The remaining count", remaining, "day", list("days")));
    }

    /** The days and slots this delegate booked (the user_id field is not needed: the token names it). */
    static Reply myDates(Req q) {
        JsonArray time = new JsonArray();
        for (JsonElement e : list("days")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray times = new JsonArray();
            for (JsonElement b : list("bookings")) {
                JsonObject booking = b.getAsJsonObject();
                if (str(q.me, "id").equals(str(booking, "delegate_id")) && str(d, "id").equals(str(booking, "day_id"))) {
                    times.add(slot(d, str(booking, "time_id")));
                }
            }
            if (times.size() > 0) {
                time.add(jo("day_id", d.get("id"), "day", d.get("day"), "times", times));
            }
        }
        return ok(jo("status", true, "data", jo("time", time)));
    }

    static JsonObject slot(JsonObject day, String timeId) {
        for (JsonElement t : day.getAsJsonArray("times")) {
            if (str(t.getAsJsonObject(), "id").equals(timeId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    static Reply book(Req q) {
        JsonObject day = find("days", "id", q.f("day_id"));
        if (day == null || q.f("time_id") == null || slot(day, q.f("time_id").trim()) == null) {
            return notFound(q);
        }
        for (JsonElement b : list("bookings")) {
            JsonObject booking = b.getAsJsonObject();
            if (str(q.me, "id").equals(str(booking, "delegate_id")) && str(day, "id").equals(str(booking, "day_id"))
                    && q.f("time_id").trim().equals(str(booking, "time_id"))) {
                return done(false, msg(q, "حجزت هذا الموعد من قبل", "You already booked this slot"));
            }
        }
        int reserved = day.get("reservation_number").getAsInt();
        if (reserved >= day.get("delegate_times").getAsInt()) {
            return done(false, msg(q, "اكتمل الحجز لهذا اليوم", "This day is fully booked"));
        }
        day.addProperty("reservation_number", reserved + 1);
        list("bookings").add(jo("delegate_id", q.me.get("id"), "day_id", day.get("id"), "time_id", slot(day, q.f("time_id").trim()).get("id")));
        return done(true, msg(q, "تم الحجز بنجاح", "Booked"));
    }

    static Reply updateUser(Req q) {
        String mobile = q.f("mobile");
        if (mobile != null && !mobile.trim().isEmpty()) {
            JsonObject other = find("delegates", "mobile", mobile);
            if (other != null && other != q.me) {
                return ok(jo("status", false, "messages", jo("mobile", "The mobile has already been taken."), "user", user(q.me, q)));
            }
        }
        for (String key : new String[]{"name", "mobile", "address"}) {
            if (q.f(key) != null && !q.f(key).trim().isEmpty()) {
                q.me.addProperty(key, q.f(key).trim());
            }
        }
        if (!q.files.isEmpty()) {
            q.me.addProperty("image", storeUpload(q.files.get(0)));
        }
        return ok(jo("status", true, "messages", msg(q, "تم تحديث البيانات", "Profile updated"), "user", user(q.me, q)));
    }

    static Reply earnings(Req q) {
        double share = num(db, "company_share_percent") / 100;
        int orders = 0, tyaar = 0, fast = 0;
        double ordersPrice = 0, tyaarPrice = 0, fastPrice = 0;
        for (JsonElement e : list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("finished".equals(str(o, "status")) && mine(o, q)) {
                orders++;
                ordersPrice += num(o, "delgate_price");
            }
        }
        for (JsonElement e : list("delegate_orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("finished".equals(str(o, "status")) && mine(o, q)) {
                if ("fast_order".equals(str(o, "type"))) {
                    fast++;
                    fastPrice += num(o, "charge_cost");
                } else {
                    tyaar++;
                    tyaarPrice += num(o, "charge_cost");
                }
            }
        }
        double total = ordersPrice + tyaarPrice + fastPrice;
        return ok(jo("order", orders, "price_order", round(ordersPrice),
                "totalpricecompany", round(ordersPrice * share), "totalpricedelgate", round(ordersPrice * (1 - share)),
                "order_tyaar", tyaar, "order_tyaar_price", round(tyaarPrice),
                "order_tyaar_totalpricecompany", round(tyaarPrice * share), "order_tyaar_totalpricedelgate", round(tyaarPrice * (1 - share)),
                "fast_order", fast, "fast_order_price", round(fastPrice),
                "fast_order_totalpricecompany", round(fastPrice * share), "fast_order_totalpricedelgate", round(fastPrice * (1 - share)),
                "total_earning_company", round(total * share), "total_earning_delgate", round(total * (1 - share))));
    }

    static Reply message(Req q) {
        String text = q.f("messages");
        if (text == null || text.trim().isEmpty()) {
            return done(false, msg(q, "الرسالة فارغة", "The message is empty"));
        }
        if (!db.has("messages")) {
            db.add("messages", new JsonArray());
        }
        list("messages").add(jo("delegate_id", q.me.get("id"), "messages", text.trim(), "created_at", now()));
        return done(true, msg(q, "تم إرسال رسالتك", "Your message was sent"));
    }

    static Reply review(Req q) {
        if (!db.has("reviews")) {
            db.add("reviews", new JsonArray());
        }
        JsonObject r = jo("delegate_id", q.me.get("id"), "user_id", q.f("user_id"), "coment", q.f("coment"),
                "stars", q.f("stars"), "created_at", now());
        list("reviews").add(r);
        return ok(r);
    }

    /** This delegate's notifications, newest first. */
    static JsonArray notifications(Req q) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list("notifications")) {
            if (str(q.me, "id").equals(str(e.getAsJsonObject(), "delegate_id"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> str(b, "time_creates").compareTo(str(a, "time_creates")));
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            out.add(jo("id", n.get("id"), "msg", n.get("msg"), "type", n.get("type"), "time_creates", n.get("time_creates")));
        }
        return out;
    }
}
