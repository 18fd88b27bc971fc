/*
 * Stand-in for the app's config server, which cannot be reached from here. It answers
 * GET /prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=<package> with the record kept
 * in stubs/records/<package>.json (ad flag, ad-unit ids and promoted apps); a package without a
 * record gets 404. Plain JDK, run from the project root:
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

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/prelax_sdk/SDK-2/Web-services/Displayrecord.php", ConfigServer::answer);
        server.start();
        System.out.println("config server stand-in on http://localhost:" + port + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String packageName = query(exchange.getRequestURI().getRawQuery(), "PackageName");
        Path record = packageName == null || !packageName.matches("[A-Za-z0-9_.]+")
                ? null : RECORDS.resolve(packageName + ".json");
        boolean found = "GET".equals(exchange.getRequestMethod()) && record != null && Files.isRegularFile(record);
        byte[] body = found ? Files.readAllBytes(record) : "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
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
