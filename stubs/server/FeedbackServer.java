/*
 * Stand-in for the maker's feedback backend, which takes MainApi.submitFeedback. Not part of the
 * app (the pom's copy-app-sources leaves stubs/server out). It listens on this machine, where
 * FeedbackBackend points when "api_url" is unset:
 *
 *     java stubs/server/FeedbackServer.java [port, default 8080]
 *
 * POST /api/app_opinion_feedback/app with {"content": "..."}: prints the feedback, appends it as one
 * line to feedback.txt in the working directory and answers {"count": N}, the lines it now holds.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class FeedbackServer {

    static final Path STORE = Path.of("feedback.txt");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/app_opinion_feedback/app", exchange -> {
            int status;
            String answer;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "{\"error\":\"POST only\"}";
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (FeedbackServer.class) {
                    Files.writeString(STORE, body.replace("\n", " ") + "\n", StandardCharsets.UTF_8,
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    long count = Files.readAllLines(STORE, StandardCharsets.UTF_8).size();
                    System.out.println("feedback #" + count + ": " + body);
                    status = 200;
                    answer = "{\"count\":" + count + "}";
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("feedback server on http://127.0.0.1:" + port + "/, storing in " + STORE.toAbsolutePath());
    }
}
