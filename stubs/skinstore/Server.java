/* Stand-in for the skin store server: the app's HTTP proxy, on loopback. It lists the themes of
   themes.txt but the asking uid, and serves the files beside it. */
package skinstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Server implements com.sun.net.httpserver.HttpHandler {
    static HttpServer server;

    // Starts once; points the JVM's HTTP proxy here.
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new Server());
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), list = "";
        File f = new File("stubs/skinstore" + path);
        if (path.equals("/api/getjsonsuggestthemeapk")) {
            String uid = x.getRequestURI().getQuery().replaceAll("^(.*&)?uid=([^&]*).*", "\"uid\":\"$2\"");
            for (String line : Files.readAllLines(new File("stubs/skinstore/themes.txt").toPath())) {
                list += line.contains(uid) ? "" : "," + line;
            }
            list = "[" + list.replaceFirst(",", "") + "]";
        }
        byte[] b = f.isFile() ? Files.readAllBytes(f.toPath()) : list.getBytes("UTF-8");
        x.sendResponseHeaders(b.length > 0 ? 200 : 404, b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
