/*
 * Answers three API paths from files read fresh on every request, so edits in the data folder show
 * without a restart: funDoc and the update check come from settings.properties, and the feed is
 * cut from feed.json by one-based page, so maxresult 10 and currentpage 2 give items 10 to 19,
 * clipped to the feed's size. Pictures are files under the data folder at the request path;
 * anything else gets 404.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's server (http://m.service.example/project/api/mobile/) and its picture
 * host (http://pic.service.example/), which can't be had. It listens on 127.0.0.1:80, where a JVM
 * hosts file (stubs/server/hosts) points both names, and answers from the files in its data folder
 * (system property server.data, default stubs/server/data): settings.properties holds the splash
 * ad switch and the update config, feed.json the discover feed, pic/ the pictures.
 */
public class AppServer {

    private static final String API = "/project/api/mobile/";

    private final Gson gson = new Gson();
    private final File data;
    private final HttpServer http;

    private AppServer(File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext(API, this::answer);
        http.createContext("/pic/", this::picture);
        http.start();
    }

    public static AppServer start() throws IOException {
        return new AppServer(new File(System.getProperty("server.data", "stubs/server/data")));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Serving m.service.example and pic.service.example on 127.0.0.1:80");
    }

    private void answer(HttpExchange exchange) throws IOException {
        Properties settings = new Properties();
        try (Reader in = reader("settings.properties")) {
            settings.load(in);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        switch (exchange.getRequestURI().getPath().substring(API.length())) {
            case "common/funDoc":
                body.put("result", Integer.valueOf(settings.getProperty("funDoc")));
                break;
            case "checkUpVersionForProject":
                body.put("result", Integer.valueOf(settings.getProperty("result")));
                body.put("versionNum", Integer.valueOf(settings.getProperty("versionNum")));
                body.put("updateInfo", settings.getProperty("updateInfo"));
                break;
            case "common/findHomeReportList":
                Map<String, String> query = query(exchange);
                List<?> feed;
                try (Reader in = reader("feed.json")) {
                    feed = gson.fromJson(in, List.class);
                }
                // Pages count from 1.
                int max = Integer.parseInt(query.get("maxresult"));
                int from = Math.min(feed.size(), Math.max(0, (Integer.parseInt(query.get("currentpage")) - 1) * max));
                body.put("reportlist", feed.subList(from, Math.min(feed.size(), from + max)));
                break;
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
        }
        send(exchange, 200, "application/json", gson.toJson(body).getBytes(UTF_8));
    }

    private void picture(HttpExchange exchange) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath());
        if (file.isFile()) {
            send(exchange, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    private Reader reader(String name) throws IOException {
        return new InputStreamReader(new FileInputStream(new File(data, name)), UTF_8);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
