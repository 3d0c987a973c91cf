/*
 * Stand-in for the resource service that the presenters fetch from (getOssUrlByDataId), which cannot
 * be had here: the JDK's HTTP server on a loopback port. For a data id that it holds it answers
 * code 10000 with the URL of that data set on itself; for another id, code 10001 and a msg. It serves
 * the data sets and the images in stubs/resource-server, with "{{server}}" in them replaced by its
 * own address. Point the app at it with the system property resource.server (ApiWrapper).
 */
package resourceserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    private static final Map<String, String> DATA_SETS = Map.of(
            "PIMGRSOW1015715322164162560", "stubs/resource-server/wallpapers.json",
            "MVFPMNTK1030939066667118592", "stubs/resource-server/articles.json",
            "DOAZMLQC1008448450410590208", "src/main/assets/talk_data_list.json");
    private final Path projectDir;
    private final HttpServer server;

    /** Starts serving on a free loopback port; projectDir is the project's checkout. */
    public ResourceServer(Path projectDir) throws IOException {
        this.projectDir = projectDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.equals("/data/getOssUrlByDataId")) {
            String id = query != null && query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
            Map<String, Object> reply = new HashMap<>();
            if (DATA_SETS.containsKey(id)) {
                reply.put("code", 10000);
                reply.put("msg", "success");
                reply.put("data", url() + "/data/" + id + ".json");
            } else {
                reply.put("code", 10001);
                reply.put("msg", "没有这个数据：" + id);
            }
            send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/data/") && DATA_SETS.containsKey(path.substring(6).replace(".json", ""))) {
            String json = Files.readString(projectDir.resolve(DATA_SETS.get(path.substring(6).replace(".json", ""))));
            send(exchange, 200, "application/json", json.replace("{{server}}", url()).getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/[\\w-]+\\.png") && Files.isRegularFile(projectDir.resolve("stubs/resource-server" + path))) {
            send(exchange, 200, "image/png", Files.readAllBytes(projectDir.resolve("stubs/resource-server" + path)));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
