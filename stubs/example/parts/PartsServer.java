// Stand-in for the parts server (http://parts.example:5000), which cannot be had here: it keeps
// each part posted to /addPart and answers with text made from it. The app's URLs stay as they
// are; runs and tests reach this server by pointing http.proxyHost/http.proxyPort at it.
package example.parts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PartsServer {
  /** The parts received, each as its fields (idIn, descIn, qtyIn, photoIn, userIn). */
  public final List<Map<String, String>> parts = new CopyOnWriteArrayList<>();
  private final HttpServer server;

  public PartsServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/addPart", this::addPart);
    server.start();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void addPart(HttpExchange exchange) throws IOException {
    Map<String, String> part = new LinkedHashMap<>();
    for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      String[] nameAndValue = field.split("=", 2);
      part.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
    }
    String id = part.getOrDefault("idIn", "");
    String answer = id.isEmpty() ? "Refused: no part number (idIn) was sent"
        : "Added " + part.get("qtyIn") + " x " + id + " (" + part.get("descIn") + ") for " + part.get("userIn");
    if (!id.isEmpty()) {
      parts.add(part);
    }
    byte[] body = answer.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(id.isEmpty() ? 400 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    PartsServer server = new PartsServer(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
    System.out.println("parts server stand-in on 127.0.0.1:" + server.port());
  }
}
