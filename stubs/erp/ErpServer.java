// Stand-in for the shop's ERP HTTP API (POST http://HOST:5297/vrapi/vehicleerp/NAME), which the app talks to.
// It loads one enterprise (account, work orders, registered inspectors) and the latest app version from seed.json,
// keeps everything in memory, answers each endpoint from the request and the stored data, and serves the stored
// images and the update APK over GET. Start: java erp.ErpServer [seed path, default stubs/erp/seed.json].
package erp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ErpServer {
    private static final String API = "/vrapi/vehicleerp/";
    private final JsonObject ent;                 // the enterprise account with its workorders and inspectors
    private final JsonArray photos = new JsonArray();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // GET path -> bytes
    private final String latest, apkPath;
    private int nextId = 1;
    private HttpServer server;
    private ExecutorService executor;

    public ErpServer(String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
        ent = seed.getAsJsonObject("enterprise");
        latest = s(seed, "latestversion");
        apkPath = "/files/apk/" + s(seed, "apk");
        files.put(apkPath, ("stand-in update package, version " + latest).getBytes(UTF_8));
        for (JsonElement e : inspectors()) {
            JsonObject p = e.getAsJsonObject();
            nextId = Math.max(nextId, Integer.parseInt(s(p, "id")) + 1);
            String path = "/files/face/" + s(p, "id") + ".jpg";
            files.put(path, Base64.getDecoder().decode(s(p, "faceimg")));
            p.addProperty("faceimg", path);
        }
    }

    public static void main(String[] args) throws IOException {
        new ErpServer(args.length > 0 ? args[0] : "stubs/erp/seed.json").start();
        System.out.println("ERP stand-in listening on http://127.0.0.1:5297" + API);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 5297), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (method.equals("GET") && files.containsKey(path)) {
                out = files.get(path);
                type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
            } else if (method.equals("POST") && path.startsWith(API)) {
                String host = x.getRequestHeaders().getFirst("Host");
                JsonObject r = answer(path.substring(API.length()).replaceAll("/+$", ""),
                        x.getRequestHeaders().getFirst("Content-Type"), x.getRequestBody().readAllBytes(),
                        "http://" + (host == null ? "127.0.0.1:5297" : host));
                if (r != null) out = r.toString().getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            status = 400;
            out = reply(0, "请求格式错误: " + e.getMessage()).toString().getBytes(UTF_8);
        }
        if (out == null) {
            x.sendResponseHeaders(404, -1);
        } else {
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
        }
        x.close();
    }

    private synchronized JsonObject answer(String name, String contentType, byte[] body, String base) {
        if (name.equals("facereg") && contentType != null && contentType.startsWith("multipart/form-data")) {
            return faceReg(multipart(contentType, body), base);
        }
        JsonObject q = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
        boolean ours = s(q, "entnumber").equals(s(ent, "EntNumber"));
        boolean user = ours && s(q, "loginuser").equals(s(ent, "LoginUser"));
        switch (name) {
            case "login": {
                if (!ours || !s(q, "password").equals(s(ent, "Password"))) return reply(0, "企业编号或密码错误");
                JsonObject d = new JsonObject();
                for (String k : List.of("EntNumber", "Password", "LoginUser", "EntName", "Location")) d.add(k, ent.get(k));
                return reply(1, "登录成功", d);
            }
            case "UpldateLocation":
                if (!user) return reply(0, "账号不存在");
                if (s(q, "lng").isEmpty() || s(q, "lat").isEmpty()) return reply(0, "位置信息为空");
                ent.addProperty("Location", s(q, "lng") + "," + s(q, "lat"));
                return reply(1, "位置信息已保存");
            case "updatepwd":
                if (!user || !s(q, "oldpwd").equals(s(ent, "Password"))) return reply(0, "账号或原密码错误");
                if (s(q, "newpwd").isEmpty()) return reply(0, "新密码不能为空");
                ent.addProperty("Password", s(q, "newpwd"));
                return reply(1, "密码已修改");
            case "getmaindata":
                return ours ? reply(1, "获取成功", ent.get("workorders")) : reply(0, "企业不存在");
            case "GetUpdateParams": {
                boolean older = compareVersions(s(q, "version"), latest) < 0;
                JsonObject r = reply(1, older ? "有新版本" : "已是最新版本");
                r.addProperty("isupdateapp", older ? "1" : "0");
                r.addProperty("updateappurl", older ? base + apkPath : "");
                return r;
            }
            case "uploadphoto": {
                byte[] img;
                try {
                    img = Base64.getDecoder().decode(s(q, "base64").replaceAll("\\s", ""));
                } catch (IllegalArgumentException e) {
                    img = new byte[0];
                }
                if (img.length == 0) return reply(0, "图片数据无效");
                if (!ours || s(q, "gh").isEmpty()) return reply(0, "企业或工单不存在");
                String id = String.valueOf(nextId++), path = "/files/photo/" + id + ".jpg";
                JsonObject p = new JsonObject();
                p.addProperty("ID", id);
                p.addProperty("URL", path);
                p.addProperty("GH", s(q, "gh"));
                p.addProperty("TAGID", s(q, "tag"));
                p.addProperty("LOCATION", s(q, "lng") + "," + s(q, "lat"));
                p.addProperty("UPLOADDATE", now());
                files.put(path, img);
                photos.add(p);
                return reply(1, "上传成功");
            }
            case "getimg": {
                JsonArray list = new JsonArray();
                for (JsonElement e : photos) {
                    if (!s(e.getAsJsonObject(), "GH").equals(s(q, "gh"))) continue;
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("URL", base + s(p, "URL"));
                    list.add(p);
                }
                return reply(1, "获取成功", list);
            }
            case "facereg": { // confirm form: {detecid}
                JsonObject p = find("detecid", s(q, "detecid"));
                if (p == null) return reply(-1, "未找到该识别记录");
                p.addProperty("isaudit", "1");
                p.addProperty("auditperson", s(ent, "LoginUser"));
                p.addProperty("auditdate", now());
                return reply(1, "登记成功", person(p, base));
            }
            case "getfacereg": {
                JsonArray list = new JsonArray();
                if (ours) for (JsonElement e : inspectors()) list.add(person(e.getAsJsonObject(), base));
                JsonObject r = new JsonObject();
                r.addProperty("code", ours ? 1 : 0);
                r.addProperty("message", ours ? "获取成功" : "企业不存在");
                if (ours) r.add("data", list);
                return r;
            }
            case "delfacereg": {
                JsonObject p = find("id", s(q, "userid"));
                if (p == null) return reply(-1, "人员不存在");
                inspectors().remove(p);
                files.remove(s(p, "faceimg"));
                return reply(1, "删除成功");
            }
            default:
                return null;
        }
    }

    // multipart facereg: an image part plus a "desc" field holding {entnumber, name}
    private JsonObject faceReg(Map<String, byte[]> parts, String base) {
        byte[] descBytes = parts.remove("desc");
        JsonObject desc = descBytes == null ? new JsonObject() : JsonParser.parseString(new String(descBytes, UTF_8)).getAsJsonObject();
        byte[] img = parts.values().stream().findFirst().orElse(new byte[0]);
        if (s(desc, "name").isBlank()) return reply(-1, "请填写姓名");
        if (img.length == 0) return reply(-1, "未收到人像图片");
        if (!s(desc, "entnumber").equals(s(ent, "EntNumber"))) return reply(-1, "企业不存在");
        String id = String.valueOf(nextId++), path = "/files/face/" + id + ".jpg";
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", s(desc, "name"));
        p.addProperty("workpostion", "");
        p.addProperty("faceimg", path);
        p.addProperty("isaudit", "0");
        p.addProperty("auditperson", "");
        p.addProperty("auditdate", "");
        p.addProperty("detecid", UUID.randomUUID().toString());
        p.addProperty("systime", now());
        files.put(path, img);
        inspectors().add(p);
        return reply(1, "注册成功", person(p, base));
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher m = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!m.find()) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            parts.put(m.group(1), data.getBytes(ISO_8859_1));
        }
        return parts;
    }

    private JsonArray inspectors() {
        return ent.getAsJsonArray("inspectors");
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : inspectors()) {
            if (!value.isEmpty() && s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject person(JsonObject p, String base) {
        JsonObject copy = p.deepCopy();
        copy.addProperty("faceimg", base + s(p, "faceimg"));
        return copy;
    }

    private static JsonObject reply(int code, String msg, JsonElement... data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (data.length > 0) r.add("data", data[0]);
        return r;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // dotted version numbers, missing or non-numeric parts count as 0
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String v = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
