/*
 * Stand-in for the seller server, which can't be had here: a small HTTP server on loopback with the
 * five paths that the app calls. Each answer is worked out from the request and from what it holds.
 */
package seller;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SellerServer {
    private final HttpServer server;
    private final Map<String, String> passwords = new HashMap<>();
    /** Suggestions by store id, oldest first. */
    public final Map<String, List<String>> suggestions = new HashMap<>();
    /** Push type by store id: enable or disable. */
    public final Map<String, String> pushTypes = new HashMap<>();
    /** New-order notices, each with the request's parameters. */
    public final List<Map<String, String>> notices = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private int newestVersion;
    private String downloadUrl;

    /** Listens on the loopback address; port 0 takes a free one. */
    public SellerServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** The base URL for the seller.server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public synchronized void admin(String adminId, String password) {
        passwords.put(adminId, password);
    }

    public synchronized void release(int version, String url) {
        newestVersion = version;
        downloadUrl = url;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> answer;
        switch (exchange.getRequestURI().getPath().substring("/api/".length())) {
            case "seller/changePass.jhtml":
                answer = changePass(q.get("adminId"), q.get("oldPass"), q.get("newPass"));
                break;
            case "seller/suggest/save.jhtml":
                answer = suggest(q.get("storeInfoId"), q.get("content"));
                break;
            case "seller/message.jhtml":
                answer = pushType(q.get("storeInfoId"), q.get("pushType"));
                break;
            case "versionUpdate/checkVersion.jhtml":
                answer = checkVersion(Integer.parseInt(q.get("appVersion")));
                break;
            case "didi/callBackMessage.jhtml":
                notices.add(q);
                answer = message("success", q.get("username") + " #" + notices.size());
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> changePass(String adminId, String oldPass, String newPass) {
        if (oldPass == null || !oldPass.equals(passwords.get(adminId))) {
            return message("error", "原密码错误");
        }
        passwords.put(adminId, newPass);
        return message("success", "密码修改成功");
    }

    private Map<String, Object> suggest(String storeInfoId, String content) {
        if (content == null || content.trim().isEmpty()) {
            return message("error", "意见内容不能为空");
        }
        List<String> list = suggestions.computeIfAbsent(storeInfoId, k -> new ArrayList<>());
        list.add(content);
        return message("success", "已收到第" + list.size() + "条意见");
    }

    private Map<String, Object> pushType(String storeInfoId, String pushType) {
        if (!"enable".equals(pushType) && !"disable".equals(pushType)) {
            return message("error", "未知的推送类型: " + pushType);
        }
        pushTypes.put(storeInfoId, pushType);
        return message("success", pushType);
    }

    private Map<String, Object> checkVersion(int appVersion) {
        boolean update = appVersion < newestVersion;
        Map<String, Object> answer = message("success", update ? "发现新版本 " + newestVersion : "已是最新版本");
        answer.put("versionUpdate", update);
        answer.put("appVersion", newestVersion);
        answer.put("url", update ? downloadUrl : null);
        return answer;
    }

    private static Map<String, Object> message(String type, String content) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("content", content);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", message);
        return answer;
    }
}
