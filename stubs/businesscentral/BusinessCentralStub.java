// Stand-in for Microsoft Dynamics 365 Business Central's OData V4 web services, for local runs and tests:
// entity sets named by the last path segment, kept in memory; GET with $top, $skip and $filter, POST, PATCH on a key.
package businesscentral;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusinessCentralStub {

    /**
     * Only eq, ge and le are recognized, and any text between clauses is skipped, so every clause
     * must hold. OData also has ne, gt, lt and or; here those are ignored or treated as and, and
     * all values are compared as strings.
     */
    private static final Pattern CLAUSE = Pattern.compile("(\\w+) (eq|ge|le) (?:'((?:[^']|'')*)'|([^' ]+))");
    private static final Pattern KEY = Pattern.compile("(\\w+)(=)'((?:[^']|'')*)'");

    private final Map<String, List<JsonObject>> entitySets = new HashMap<>();
    private final String authorization;
    private int lastCustomerNo;

    private BusinessCentralStub(final String user, final String password) {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Business Central stand-in on port " + args[0]);
    }

    public static HttpServer start(final int port, final String user, final String password) throws IOException {
        BusinessCentralStub stub = new BusinessCentralStub(user, password);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private synchronized void handle(final HttpExchange exchange) throws IOException {
        String segment = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        String name = segment.replaceAll("\\(.*", "");
        List<JsonObject> entities = entitySets.computeIfAbsent(name, k -> new ArrayList<>());
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, error("Unauthorized"));
        } else if (exchange.getRequestMethod().equals("GET")) {
            // GET ignores a key in the path and always answers with a collection, where Business
            // Central returns the single entity.
            reply(exchange, 200, list(entities, exchange.getRequestURI().getRawQuery()));
        } else if (exchange.getRequestMethod().equals("POST")) {
            JsonObject entity = read(exchange);
            if (name.equals("Customers") && !entity.has("No")) {
                entity.addProperty("No", String.format("C%05d", ++lastCustomerNo));
            }
            entities.add(entity);
            reply(exchange, 201, entity);
        } else {
            // Every method other than GET and POST, DELETE included, is handled as this update,
            // and If-Match is not checked.
            JsonObject entity = entities.stream().filter(e -> matches(e, KEY.matcher(segment))).findFirst().orElse(null);
            if (entity == null) {
                reply(exchange, 404, error("No " + name + " has the key " + segment));
                return;
            }
            read(exchange).entrySet().forEach(field -> entity.add(field.getKey(), field.getValue()));
            reply(exchange, 200, entity);
        }
    }

    private static JsonObject list(final List<JsonObject> entities, final String query) {
        Map<String, String> options = new HashMap<>();
        for (String rawOption : query == null ? new String[0] : query.split("&")) {
            String option = URLDecoder.decode(rawOption, StandardCharsets.UTF_8);
            options.put(option.replaceAll("=.*", ""), option.replaceFirst("[^=]*=", ""));
        }
        String filter = options.getOrDefault("$filter", "");
        JsonArray value = new JsonArray();
        entities.stream().filter(e -> matches(e, CLAUSE.matcher(filter)))
                .skip(Long.parseLong(options.getOrDefault("$skip", "0")))
                .limit(Long.parseLong(options.getOrDefault("$top", String.valueOf(Long.MAX_VALUE))))
                .forEach(value::add);
        JsonObject page = new JsonObject();
        page.add("value", value);
        return page;
    }

    // Every clause the matcher finds must hold; a key's '=' is an eq
    private static boolean matches(final JsonObject entity, final Matcher matcher) {
        while (matcher.find()) {
            JsonElement field = entity.get(matcher.group(1));
            String literal = matcher.group(3) == null ? matcher.group(4) : matcher.group(3).replace("''", "'");
            if (field == null || field.isJsonNull()) {
                return false;
            }
            int comparison = field.getAsString().compareTo(literal);
            String operator = matcher.group(2);
            if (operator.equals("ge") ? comparison < 0 : operator.equals("le") ? comparison > 0 : comparison != 0) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject read(final HttpExchange exchange) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject error(final String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void reply(final HttpExchange exchange, final int status, final JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
