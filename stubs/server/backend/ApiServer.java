// Stand-in for the app's backend, which can't be had: api.php, the upload/ images and the rss.xml
// live-score feed. A small HTTPS server on 127.0.0.1:443 (JDK only) that answers the same whatever
// the host name, from plain text data files (stubs/data.txt), read again on every request.
// Run alone, after a build has made the certificate:
//   java -Djavax.net.ssl.keyStore=target/stub.p12 -Djavax.net.ssl.keyStorePassword=changeit \
//        stubs/server/backend/ApiServer.java [stubs/data.txt ...]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    public static void main(String[] args) throws Exception {
        List<Path> data = new ArrayList<>();
        for (String arg : args)
            data.add(Paths.get(arg));
        if (data.isEmpty())
            data.add(Paths.get("stubs/data.txt"));
        start(data);
        System.out.println("Backend stand-in on https://127.0.0.1:443/");
    }

    /** Serves the tables of all the data files; images come from upload/ beside the first one. */
    public static HttpsServer start(List<Path> data) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.keyStore")))) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        Path uploads = data.get(0).toAbsolutePath().resolveSibling("upload");
        server.createContext("/", exchange -> answer(exchange, data, uploads));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, List<Path> data, Path uploads) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        int status = HttpURLConnection.HTTP_OK;
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        try {
            Map<String, List<Map<String, String>>> tables = load(data);
            if (path.equals("/can2021/api.php") && query != null) {
                List<Map<String, String>> rows = api(tables, query);
                if (rows != null)
                    body = json(rows).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/can2021/upload/")) {
                Path image = uploads.resolve(path.substring("/can2021/upload/".length())).normalize();
                if (image.startsWith(uploads) && Files.isRegularFile(image)) {
                    type = "image/png";
                    body = Files.readAllBytes(image);
                }
            } else if (path.equals("/rss.xml")) {
                type = "application/rss+xml; charset=utf-8";
                body = rss(tables.get("live")).getBytes(StandardCharsets.UTF_8);
            }
            if (body == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                type = "text/plain; charset=utf-8";
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            type = "text/plain; charset=utf-8";
            body = ("Data unreadable: " + e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Tables by name, each row a map from column to value; later files add rows to a table. */
    static Map<String, List<Map<String, String>>> load(List<Path> data) throws IOException {
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        for (Path file : data) {
            List<Map<String, String>> table = null;
            String[] columns = null;
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#"))
                    continue;
                if (line.startsWith("[")) {
                    int end = line.indexOf(']');
                    table = tables.computeIfAbsent(line.substring(1, end), name -> new ArrayList<>());
                    columns = line.substring(end + 1).trim().split("\\|");
                    continue;
                }
                String[] values = line.split("\\|", -1);
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < columns.length; i++)
                    row.put(columns[i], i < values.length ? values[i].trim() : "");
                table.add(row);
            }
        }
        return tables;
    }

    /** The rows of one api.php query, with the keys the app reads; null for an unknown query. */
    static List<Map<String, String>> api(Map<String, List<Map<String, String>>> t, String query) {
        int eq = query.indexOf('=');
        String name = eq < 0 ? query : query.substring(0, eq);
        String value = eq < 0 ? "" : query.substring(eq + 1);
        switch (name) {
            case "group_list":
                return rows(t, "groups", g -> true, g -> row("Group_id", g.get("id"), "Group_Name", g.get("name")));
            case "teams_list":
                return rows(t, "teams", team -> true, ApiServer::team);
            case "teams_group_id":
                return rows(t, "teams", team -> team.get("group").equals(value), ApiServer::team);
            case "player_team_id":
                return rows(t, "players", p -> p.get("team").equals(value), p -> row("Player_Id", p.get("id"),
                        "Player_Name", p.get("name"), "Player_Role", p.get("role"),
                        "player_team_name", name(t, "teams", p.get("team"))));
            case "matches":
                return rows(t, "matches", m -> true, m -> match(t, m));
            case "matches_date":
                return rows(t, "matches", m -> m.get("date").equals(value), m -> {
                    Map<String, String> row = match(t, m);
                    row.keySet().removeAll(List.of("match_result", "MOM"));
                    return row;
                });
            case "results":
                return rows(t, "results", r -> true, r -> {
                    Map<String, String> m = find(t, "matches", r.get("match"));
                    Map<String, String> row = match(t, m);
                    row.putAll(row("Results_id", r.get("id"), "Team_1", row.get("Match_Team_1"),
                            "Team_2", row.get("Match_Team_2"),
                            "Winner_team", r.get("winner").isEmpty() ? "Match nul" : name(t, "teams", r.get("winner")),
                            "MOM", r.get("mom"), "Date", m.get("date")));
                    return row;
                });
            case "ground_list":
                return rows(t, "grounds", g -> true, g -> row("Ground_Id", g.get("id"), "Ground_Name", g.get("name"),
                        "Ground_Country", g.get("country")));
            case "top_batsman":
                return rows(t, "top_scorers", s -> true, s -> row("Team_Name", name(t, "teams", s.get("team")),
                        "Top_Batsman", s.get("player")));
            case "top_bowler":
                return rows(t, "top_goalkeepers", s -> true, s -> row("Team_Name", name(t, "teams", s.get("team")),
                        "Top_Bowler", s.get("player")));
            case "top_teams":
                return rows(t, "top_teams", s -> true, s -> {
                    Map<String, String> team = find(t, "teams", s.get("team"));
                    return row("Top_Teams", team.get("name"), "Team_Image", team.get("image"));
                });
            default:
                return null;
        }
    }

    static List<Map<String, String>> rows(Map<String, List<Map<String, String>>> t, String table,
            Predicate<Map<String, String>> which, Function<Map<String, String>, Map<String, String>> as) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : t.getOrDefault(table, List.of()))
            if (which.test(row))
                rows.add(as.apply(row));
        return rows;
    }

    static Map<String, String> team(Map<String, String> team) {
        return row("Team_Id", team.get("id"), "Team_Name", team.get("name"), "Team_Image", team.get("image"));
    }

    /** A match with its teams, flags and ground; match_result is "1" until the match has a result. */
    static Map<String, String> match(Map<String, List<Map<String, String>>> t, Map<String, String> m) {
        Map<String, String> team1 = find(t, "teams", m.get("team1"));
        Map<String, String> team2 = find(t, "teams", m.get("team2"));
        Map<String, String> result = null;
        for (Map<String, String> r : t.getOrDefault("results", List.of()))
            if (r.get("match").equals(m.get("id")))
                result = r;
        return row("Match_Id", m.get("id"), "Match_Team_1", team1.get("name"), "Match_Team_2", team2.get("name"),
                "Ground_Name", name(t, "grounds", m.get("ground")), "Match_Date", m.get("date"),
                "Match_Time", m.get("time"), "Match_Team_1_Flag", team1.get("image"),
                "Match_Team_2_Flag", team2.get("image"), "match_result", result == null ? "1" : "0",
                "MOM", result == null ? "" : result.get("mom"));
    }

    static Map<String, String> find(Map<String, List<Map<String, String>>> t, String table, String id) {
        for (Map<String, String> row : t.getOrDefault(table, List.of()))
            if (row.get("id").equals(id))
                return row;
        throw new IllegalArgumentException(table + " has no id " + id);
    }

    static String name(Map<String, List<Map<String, String>>> t, String table, String id) {
        return find(t, table, id).get("name");
    }

    static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    /** {"CricketAPI":[...]}, whole numbers written as numbers, the rest as strings. */
    static String json(List<Map<String, String>> rows) {
        StringBuilder out = new StringBuilder("{\"CricketAPI\":[");
        for (int i = 0; i < rows.size(); i++) {
            out.append(i == 0 ? "{" : ",{");
            boolean first = true;
            for (Map.Entry<String, String> field : rows.get(i).entrySet()) {
                out.append(first ? "" : ",").append(quote(field.getKey())).append(':');
                String value = field.getValue();
                out.append(value.matches("0|[1-9][0-9]{0,8}") ? value : quote(value));
                first = false;
            }
            out.append('}');
        }
        return out.append("]}").toString();
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        return out.append('"').toString();
    }

    static String rss(List<Map<String, String>> items) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n<channel>\n"
                + "<title>CAN 2021 : score en direct</title>\n<link>https://www.sports-feed.example/</link>\n"
                + "<description>Les scores des matchs en cours</description>\n");
        for (Map<String, String> item : items == null ? List.<Map<String, String>>of() : items)
            out.append("<item><title>").append(xml(item.get("title"))).append("</title><description>")
                    .append(xml(item.get("description"))).append("</description></item>\n");
        return out.append("</channel>\n</rss>\n").toString();
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
