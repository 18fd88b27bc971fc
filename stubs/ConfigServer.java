/*
 * Stand-in for the app's config server, which cannot be reached from here. It answers
 * GET /prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=<package> with the record kept
 * in stubs/records/<package>.json (ad flag, ad-unit ids and promoted apps); a package without a
 * record gets 404. It also serves GET /logos/<name>, the promoted apps' logos that the records
 * name, from stubs/logos (one solid colour each). Plain JDK, run from the project root:
 *     java stubs/ConfigServer.java [port]      (port 8080 by default, as APIClient.BASE_URL)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    static final Path RECORDS = Paths.get("stubs", "records");
    static final Path LOGOS = Paths.get("stubs", "logos");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/prelax_sdk/SDK-2/Web-services/Displayrecord.php", ConfigServer::answer);
        server.createContext("/logos/", ConfigServer::logo);
        server.start();
        System.out.println("config server stand-in on http://localhost:" + port + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String packageName = query(exchange.getRequestURI().getRawQuery(), "PackageName");
        Path record = packageName == null || !packageName.matches("[A-Za-z0-9_.]+")
                ? null : RECORDS.resolve(packageName + ".json");
        boolean found = "GET".equals(exchange.getRequestMethod()) && record != null && Files.isRegularFile(record);
        byte[] body = found ? Files.readAllBytes(record) : "{}".getBytes(StandardCharsets.UTF_8);
        send(exchange, found ? 200 : 404, "application/json; charset=utf-8", body);
    }

    static void logo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/logos/".length());
        Path file = name.matches("[A-Za-z0-9_-]+\\.(png|webp)") ? LOGOS.resolve(name) : null;
        boolean found = "GET".equals(exchange.getRequestMethod()) && file != null && Files.isRegularFile(file);
        send(exchange, found ? 200 : 404, found ? "image/" + name.substring(name.indexOf('.') + 1) : "text/plain",
                found ? Files.readAllBytes(file) : new byte[0]);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
