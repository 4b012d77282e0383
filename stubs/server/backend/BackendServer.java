// Stand-in for the app's backend (used by the tests and the start command): a small HTTP server with real state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves the app's REST calls on 127.0.0.1 from the seed data in backend-data.json. Sign-ins give
 * bearer tokens; punches (with the snapshots and shift time slips clock-ins open), proofs, images, form submissions,
 * help requests, stipend attestations and agreement answers are kept in memory and show up in
 * later answers (labor details, service order hours, form steps, ticket results, audit counts).
 */
public final class BackendServer {

    public static final String DEFAULT_DATA = "stubs/server/backend-data.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO_Z =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO_MS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final double METERS_PER_MILE = 1609.344;

    private static final Pattern STORE_PART = Pattern.compile("/api/locations/([^/]+)/(shifts|service_orders)");
    private static final Pattern CLOCK_PROOF = Pattern.compile("/api/clock/(\\d+)/add-proof-of-completion");
    private static final Pattern SITE_FORMS = Pattern.compile("/api/forms/sites/([^/]+)/forms");
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)/[^/]*");
    private static final Pattern EMBED = Pattern.compile("/forms/embed/([^/]+)");
    private static final Pattern S3_OBJECT = Pattern.compile("/+([^/]+)/(.+)");

    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonObject data;
    private final ZoneId zone;
    private final Instant startedAt = Instant.now();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> userStates = new HashMap<>();
    private final List<JsonObject> punches = new ArrayList<>();
    private final List<JsonObject> submissions = new ArrayList<>();
    private final List<JsonObject> helpRequests = new ArrayList<>();
    private final List<StoredImage> images = new ArrayList<>();
    private long nextPunchId = 1000;
    private int nextSubmissionId = 1;
    private int minVersionCode;
    private volatile boolean reachable = true;

    private record Session(String userKey, String kind, JsonObject seed, long expiresAt) {
    }

    private record StoredImage(long id, String name, String contentType, byte[] bytes, String userKey, String url) {
    }

    private static final class Req {
        String method;
        String path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        String contentType;
        String authorization;
        String appVersion;
        String base;
        Session session;

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        JsonObject json() {
            if (body == null || body.length == 0) return new JsonObject();
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) throw new BadRequest("Body must be a JSON object");
            return element.getAsJsonObject();
        }
    }

    private record Reply(int status, String contentType, byte[] body, String etag) {
        Reply(int status, String contentType, byte[] body) {
            this(status, contentType, body, null);
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        this.zone = ZoneId.of(str(data, "timeZone") != null ? str(data, "timeZone") : "UTC");
        this.minVersionCode = data.has("minVersionCode") ? data.get("minVersionCode").getAsInt() : 0;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        // Seeded punches: shifts already worked, each at a day and time of a week counted from the
        // current one ("week": -1 is last week's pay period), so they stay in that week as time passes.
        LocalDate weekStart = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (JsonElement e : array(data, "punches")) {
            JsonObject seeded = e.getAsJsonObject().deepCopy();
            LocalDate day = weekStart.plusWeeks(seeded.remove("week").getAsLong())
                    .with(TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(seeded.remove("day").getAsString())));
            seeded.addProperty("punch_at", ISO_Z.format(day.atTime(LocalTime.parse(seeded.remove("time").getAsString())).atZone(zone)));
            seeded.addProperty("id", nextPunchId++);
            seeded.addProperty("userKey", "employee:" + seeded.remove("employeeNumber").getAsString());
            seeded.add("proofsOfCompletion", new JsonArray());
            punches.add(seeded);
        }
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default data file. */
    public static BackendServer start(int port) {
        return start(port, DEFAULT_DATA);
    }

    public static BackendServer start(int port, String dataPath) {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            return new BackendServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend with " + dataPath, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Off while the device is offline: each connection drops unanswered, and the state stays. */
    public void reachable(boolean reachable) {
        this.reachable = reachable;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataPath = args.length > 1 ? args[1] : DEFAULT_DATA;
        BackendServer server = start(port, dataPath);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("Backend listening on " + server.url() + " (data: " + Path.of(dataPath).toAbsolutePath() + ")");
        stopped.await();
    }

    // What the server received, for tests.

    /** The punches the app sent (not the seeded ones). */
    public synchronized List<JsonObject> punches() {
        return copies(punches.stream().filter(p -> p.has("receivedAt")).toList());
    }

    public synchronized List<JsonObject> submissions() {
        return copies(submissions);
    }

    public synchronized List<JsonObject> helpRequests() {
        return copies(helpRequests);
    }

    /** One entry per uploaded image: id, name, contentType, size, url, userKey. */
    public synchronized List<JsonObject> images() {
        List<JsonObject> list = new ArrayList<>();
        for (StoredImage image : images) {
            JsonObject o = new JsonObject();
            o.addProperty("id", image.id);
            o.addProperty("name", image.name);
            o.addProperty("contentType", image.contentType);
            o.addProperty("size", image.bytes.length);
            o.addProperty("url", image.url);
            o.addProperty("userKey", image.userKey);
            list.add(o);
        }
        return list;
    }

    /** Drops every token, so the next authorised call gets a 401. */
    public synchronized void expireTokens() {
        sessions.clear();
    }

    /** Clients whose app_version header is below this get 400 INVALID_CLIENT_VERSION. */
    public synchronized void setMinVersionCode(int versionCode) {
        minVersionCode = versionCode;
    }

    // Transport.

    private void handle(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        Reply reply;
        try {
            Req req = read(exchange);
            synchronized (this) {
                reply = route(req);
            }
        } catch (BadRequest | com.google.gson.JsonParseException | IllegalStateException
                | UnsupportedOperationException | NumberFormatException e) {
            reply = error(400, "VALIDATION_ERROR", String.valueOf(e.getMessage()), false);
        } catch (RuntimeException e) {
            reply = error(500, "SERVER_ERROR", String.valueOf(e), true);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.etag != null) exchange.getResponseHeaders().set("ETag", reply.etag);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        req.path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                req.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            req.body = in.readAllBytes();
        }
        req.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        req.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        req.appVersion = exchange.getRequestHeaders().getFirst("app_version");
        String host = exchange.getRequestHeaders().getFirst("Host");
        req.base = host != null ? "http://" + host : url();
        return req;
    }

    private Reply route(Req req) {
        String m = req.method;
        String p = req.path;
        Matcher match;
        if (m.equals("GET") && (match = IMAGE.matcher(p)).matches()) return image(Long.parseLong(match.group(1)));
        if (m.equals("GET") && (match = EMBED.matcher(p)).matches()) return embedPage(match.group(1));
        // Only PUT on a configured bucket reaches this S3 imitation, and it does so ahead of the
        // app_version and bearer-token checks, so the Authorization header and any signature are
        // never examined. S3 checks the signature of a signed request and refuses a mismatch with
        // 403. GET, HEAD and DELETE on a bucket path, which S3 serves, fall through to the app's
        // routes below. There they end in a version error, a 401 or a 404.
        if (m.equals("PUT") && (match = S3_OBJECT.matcher(p)).matches() && buckets().contains(match.group(1))) {
            return putObject(req, match.group(1), match.group(2));
        }

        if (req.appVersion != null && minVersionCode > 0) {
            try {
                if (Integer.parseInt(req.appVersion.trim()) < minVersionCode) {
                    return error(400, "INVALID_CLIENT_VERSION", "Please update the app", false);
                }
            } catch (NumberFormatException ignored) {
                return error(400, "INVALID_CLIENT_VERSION", "Unknown app version", false);
            }
        }

        req.session = session(req);
        switch (m + " " + p) {
            case "POST /auth/jwt/login": return loginVendor(req);
            case "POST /auth/jwt/login-employee": return loginEmployee(req, "KBS");
            case "POST /auth/jwt/login-hss-employee": return loginEmployee(req, "HSS");
            case "GET /api/config": return config(req);
            case "GET /api/version": return version(req);
            // News, tips and reports are reached from the sign-in screens too.
            case "GET /api/mobile/news": return news();
            case "GET /api/mobile/quick-tips": return tips();
            case "POST /api/mobile/help": return help(req);
            default: break;
        }

        if (req.authorization == null || req.authorization.isEmpty()) {
            return error(401, "invalid_user_token", "Missing token", true);
        }
        if (req.session == null) return error(401, "JWT_EXPIRED", "Token expired or invalid", true);

        switch (m + " " + p) {
            case "GET /api/config/menus": return menus(req);
            case "GET /api/locations": return stores(req);
            case "POST /api/clock": return clock(req);
            case "PUT /api/clock/image": return clockImage(req);
            case "GET /api/labor/pay-periods": return payPeriods(req);
            case "GET /api/labor/labor-details": return laborDetails(req);
            case "POST /api/phone-stipend-attestation": return stipend(req);
            case "GET /api/v1/agreements": return agreements(req);
            case "POST /api/v1/agreements": return updateAgreement(req);
            case "GET /api/e-tickets": return eTickets(req);
            case "GET /api/proof-of-service-items": return proofOfServiceItems(req);
            case "POST /api/forms/embed-url": return embedUrl(req);
            case "POST /api/forms/submission": return submit(req);
            case "GET /api/forms/submission-window": return submissionWindows(req);
            case "GET /api/forms/sites": return sites(req);
            default: break;
        }
        if (m.equals("GET") && (match = STORE_PART.matcher(p)).matches()) {
            return match.group(2).equals("shifts") ? shifts(req, match.group(1)) : serviceOrders(match.group(1));
        }
        if (m.equals("PATCH") && (match = CLOCK_PROOF.matcher(p)).matches()) {
            return addProof(req, Long.parseLong(match.group(1)));
        }
        if (m.equals("GET") && (match = SITE_FORMS.matcher(p)).matches()) return siteForms(req, match.group(1));
        if (m.equals("POST") && p.toLowerCase(Locale.ROOT).endsWith("/form-url")) return formUrl(req);
        return error(404, "NOT_FOUND", "No such endpoint: " + m + " " + p, false);
    }

    // Sign-in and session.

    private Session session(Req req) {
        String header = req.authorization;
        if (header == null || !header.startsWith("Bearer ")) return null;
        Session s = sessions.get(header.substring("Bearer ".length()).trim());
        if (s != null && s.expiresAt < System.currentTimeMillis()) {
            sessions.values().remove(s);
            return null;
        }
        return s;
    }

    private String newToken(String userKey, String kind, JsonObject seed) {
        long ttl = data.has("tokenTtlSeconds") ? data.get("tokenTtlSeconds").getAsLong() : 0;
        String token = "tok-" + UUID.randomUUID();
        sessions.put(token, new Session(userKey, kind, seed,
                ttl > 0 ? System.currentTimeMillis() + ttl * 1000 : Long.MAX_VALUE));
        return token;
    }

    private Reply loginVendor(Req req) {
        JsonObject body = req.json();
        String vendorId = str(body, "vendorId");
        String crewId = str(body, "crewId");
        for (JsonElement e : array(data, "vendors")) {
            JsonObject v = e.getAsJsonObject();
            if (vendorId != null && vendorId.trim().equalsIgnoreCase(str(v, "vendorId")) && str(v, "crewId").equals(crewId)) {
                String key = "vendor:" + str(v, "vendorId") + ":" + str(v, "crewId");
                JsonObject out = new JsonObject();
                out.addProperty("token", newToken(key, "vendor", v));
                out.add("vendor", userJson(key, "vendor", v, null));
                out.add("menu", menuFor(0, "vendor"));
                out.add("proofOfCompletion", data.get("proofOfCompletion").deepCopy());
                return ok(out);
            }
        }
        return error(401, "INVALID_CREDENTIALS", "Invalid vendor id or crew id", false);
    }

    private Reply loginEmployee(Req req, String company) {
        JsonObject body = req.json();
        String number = str(body, "employeeNumber");
        String pin = str(body, "ssnPin");
        for (JsonElement e : array(data, "employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (company.equals(str(emp, "company")) && number != null && number.trim().equalsIgnoreCase(str(emp, "employeeNumber"))
                    && str(emp, "pin").equals(pin)) {
                if (emp.has("allowed") && !emp.get("allowed").getAsBoolean()) {
                    return error(403, "EMPLOYEES_NOT_ALLOWED", "This employee can't use the app", false);
                }
                String key = "employee:" + str(emp, "employeeNumber");
                JsonObject out = new JsonObject();
                out.addProperty("token", newToken(key, "employee", emp));
                out.add("employee", userJson(key, "employee", emp, company));
                out.add("menu", menuFor(0, "employee"));
                out.add("proofOfCompletion", data.get("proofOfCompletion").deepCopy());
                return ok(out);
            }
        }
        return error(401, "INVALID_CREDENTIALS", "Invalid employee number or PIN", false);
    }

    private JsonObject userJson(String key, String kind, JsonObject seed, String company) {
        JsonObject u = data.has("userSettings") ? data.getAsJsonObject("userSettings").deepCopy() : new JsonObject();
        u.addProperty("active", true);
        u.addProperty("approved", true);
        u.addProperty("userType", kind);
        String email = str(seed, "email");
        if (email != null) {
            u.addProperty("email", email);
            JsonArray emails = new JsonArray();
            emails.add(email);
            u.add("email_addresses", emails);
        }
        if (kind.equals("vendor")) {
            u.addProperty("name", str(seed, "name"));
            u.addProperty("vendor_ident", str(seed, "vendorId"));
            u.addProperty("crewId", str(seed, "crewId"));
        } else {
            u.addProperty("first_name", str(seed, "firstName"));
            u.addProperty("last_name", str(seed, "lastName"));
            u.addProperty("employee_number", str(seed, "employeeNumber"));
            u.addProperty("pay_type_code", str(seed, "payTypeCode"));
            u.addProperty("state", str(seed, "state"));
            u.addProperty("position", str(seed, "position"));
            JsonObject unit = new JsonObject();
            unit.addProperty("company_code", company);
            unit.addProperty("short_name", company);
            u.add("business_unit", unit);
        }
        String attested = str(userState(key), "stipendAttestedAt");
        if (attested != null) u.addProperty("phone_stipend_attested_at", attested);
        return u;
    }

    private JsonObject userState(String key) {
        return userStates.computeIfAbsent(key, k -> {
            JsonObject state = new JsonObject();
            state.add("agreements", array(data, "agreements").deepCopy());
            return state;
        });
    }

    private JsonObject menuFor(int parentGroupId, String kind) {
        JsonObject fallback = null;
        for (JsonElement e : array(data, "menus")) {
            JsonObject entry = e.getAsJsonObject();
            if (!kind.equals(str(entry, "userType"))) continue;
            int group = entry.get("parentGroupId").getAsInt();
            if (group == parentGroupId) return entry.getAsJsonObject("menu").deepCopy();
            if (group == 0) fallback = entry.getAsJsonObject("menu");
        }
        return fallback == null ? null : fallback.deepCopy();
    }

    // Config, version, menus.

    private Reply config(Req req) {
        JsonObject out = data.getAsJsonObject("config").deepCopy();
        out.add("proofOfCompletion", data.get("proofOfCompletion").deepCopy());
        if (req.session != null) {
            out.add("menu", menuFor(0, req.session.kind));
            out.add("agreements", userState(req.session.userKey).get("agreements").deepCopy());
        }
        return ok(out);
    }

    private Reply version(Req req) {
        JsonObject latest = data.has("latestVersion") ? data.getAsJsonObject("latestVersion").deepCopy() : new JsonObject();
        latest.addProperty("minVersionCode", minVersionCode);
        JsonObject payload = new JsonObject();
        payload.add("versionApp", latest);
        if (req.session != null) {
            JsonObject user = new JsonObject();
            user.addProperty("id", req.session.userKey);
            user.addProperty("userType", req.session.kind);
            payload.add("user", user);
        }
        payload.addProperty("msg", "Version " + str(latest, "versionName") + " is the latest");
        return ok(apiResponse(0, "OK", payload));
    }

    private Reply menus(Req req) {
        String customerId = req.q("customerId");
        JsonObject store = store(customerId);
        if (store == null) return error(404, "NOT_FOUND", "Unknown store " + customerId, false);
        JsonObject out = new JsonObject();
        out.add("menu", menuFor(intOf(store, "parentGroupId", 0), req.session.kind));
        return ok(out);
    }

    // Stores, shifts, service orders.

    private Reply stores(Req req) {
        double lat = requiredDouble(req, "latitude");
        double lng = requiredDouble(req, "longitude");
        double miles = req.q("within") != null ? parseDouble(req.q("within"), "within")
                : intOf(data.getAsJsonObject("config"), "default_travel_distance_in_miles", 20);
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement e : array(data, "stores")) {
            JsonObject s = e.getAsJsonObject();
            double d = distance(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d > miles * METERS_PER_MILE) continue;
            JsonObject out = s.deepCopy();
            out.remove("shifts");
            out.remove("serviceOrders");
            out.remove("assignments");
            out.remove("snapshot");
            if (req.session.kind.equals("employee")) {
                JsonArray mine = new JsonArray();
                for (JsonElement a : array(s, "assignments")) {
                    if (str(req.session.seed, "employeeNumber").equals(str(a.getAsJsonObject(), "employee_number"))) mine.add(a);
                }
                if (mine.size() > 0) out.add("assignmentsEmployee", mine);
            }
            distances.put(out, d);
            found.add(out);
        }
        found.sort(Comparator.comparing(distances::get));
        JsonObject result = new JsonObject();
        result.add("stores", GSON.toJsonTree(found));
        // Every proof form: the default one (also given at sign-in) and the groups' own.
        JsonArray proofForms = new JsonArray();
        JsonObject standard = new JsonObject();
        standard.add("proofOfCompletion", data.get("proofOfCompletion").deepCopy());
        proofForms.add(standard);
        proofForms.addAll(array(data, "proofForms").deepCopy());
        result.add("proofForms", proofForms);
        return ok(result);
    }

    private Reply shifts(Req req, String storeId) {
        JsonObject store = store(storeId);
        if (store == null) return error(404, "NOT_FOUND", "Unknown store " + storeId, false);
        return ok(shiftsOf(store, req));
    }

    /** The store's shifts that the signed-in user sees, as /api/locations/{id}/shifts serves them. */
    private JsonArray shiftsOf(JsonObject store, Req req) {
        String employeeNumber = str(req.session.seed, "employeeNumber");
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(zone);
        for (JsonElement e : array(store, "shifts")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("employees") && (employeeNumber == null || !array(t, "employees").contains(GSON.toJsonTree(employeeNumber)))) {
                continue;
            }
            if (t.has("startsMinutesFromNow")) {
                Instant start = startedAt.plus(t.get("startsMinutesFromNow").getAsLong(), ChronoUnit.MINUTES)
                        .truncatedTo(ChronoUnit.MINUTES);
                out.add(shiftJson(t, start, today.toEpochDay()));
            } else {
                for (int day = 0; day < 2; day++) {
                    LocalDate date = today.plusDays(day);
                    Instant start = ZonedDateTime.of(date, LocalTime.parse(str(t, "start")), zone).toInstant();
                    out.add(shiftJson(t, start, date.toEpochDay()));
                }
            }
        }
        return out;
    }

    private JsonObject shiftJson(JsonObject t, Instant start, long epochDay) {
        Instant end = start.plusSeconds((long) (t.get("hours").getAsDouble() * 3600));
        long id = t.get("id").getAsLong() * 100000 + epochDay;
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("starts_at", ISO_Z.format(start));
        s.addProperty("finishes_at", ISO_Z.format(end));
        s.addProperty("local_starts_at", LOCAL.format(start.atZone(zone)));
        s.addProperty("local_finishes_at", LOCAL.format(end.atZone(zone)));
        s.addProperty("auto_created", false);
        s.addProperty("allowable_early_clock_in_minutes", intOf(t, "allowable_early_clock_in_minutes", 15));
        s.addProperty("allowable_late_clock_in_minutes", intOf(t, "allowable_late_clock_in_minutes", 60));
        s.addProperty("allowable_late_clock_out_minutes", intOf(t, "allowable_late_clock_out_minutes", 60));
        s.add("job_type", jobCode(str(t, "jobCode")));
        JsonArray ids = new JsonArray();
        ids.add(id);
        s.add("shift_ids", ids);
        return s;
    }

    private JsonObject jobCode(String code) {
        JsonObject job = new JsonObject();
        job.addProperty("code", code);
        JsonObject names = data.getAsJsonObject("jobCodeNames");
        job.addProperty("name", names != null && names.has(code) ? names.get(code).getAsString() : code);
        return job;
    }

    private Reply serviceOrders(String storeId) {
        JsonObject store = store(storeId);
        if (store == null) return error(404, "NOT_FOUND", "Unknown store " + storeId, false);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(store, "serviceOrders")) {
            JsonObject so = e.getAsJsonObject().deepCopy();
            double used = 0;
            for (JsonObject[] pair : pairs(null)) {
                if (pair[1] != null && str(so, "so_number").equals(str(pair[0], "so_number"))) used += hours(pair[0], pair[1]);
            }
            so.addProperty("used_hours", String.format(Locale.US, "%.2f", used));
            out.add(so);
        }
        return ok(out);
    }

    // Punches, proofs and images.

    private Reply clock(Req req) {
        JsonObject body = req.json();
        String type = punchType(body);
        Instant at = instant(str(body, "punch_at"));
        if (at == null) return error(400, "VALIDATION_ERROR", "punch_at is missing or not an ISO 8601 date", false);
        if (!type.equals("clock-in") && !type.equals("clock-out") && !type.equals("clock-in-for-new-job")
                && !type.equals("clock-state-reset")) {
            return error(400, "INVALID_CLOCK", "Unknown punch type " + type, false);
        }
        if (store(str(body, "customerId")) == null) {
            return error(400, "INVALID_CLOCK", "Unknown store " + str(body, "customerId"), false);
        }
        for (JsonObject p : punches) {
            if (p.get("userKey").getAsString().equals(req.session.userKey) && punchType(p).equals(type)
                    && at.equals(instant(str(p, "punch_at"))) && str(body, "customerId").equals(str(p, "customerId"))) {
                JsonObject err = errorBody("DUPLICATED_CLOCK_ERROR", "This punch was already received", false);
                err.getAsJsonObject("error").addProperty("extra", String.valueOf(p.get("id").getAsLong()));
                return json(400, err);
            }
        }
        JsonObject stored = body.deepCopy();
        long id = nextPunchId++;
        stored.addProperty("id", id);
        stored.addProperty("userKey", req.session == null ? null : req.session.userKey);
        stored.addProperty("receivedAt", ISO_MS.format(Instant.now()));
        stored.add("proofsOfCompletion", new JsonArray());
        JsonObject answer = apiResponse(id, "Clock saved", null);
        JsonObject store = store(str(body, "customerId"));
        boolean proofOfService = store.has("proof_of_service_enabled") && store.get("proof_of_service_enabled").getAsBoolean();
        JsonObject snapshotSeed = type.equals("clock-in") && proofOfService ? store.getAsJsonObject("snapshot") : null;
        JsonObject snapshotForm = snapshotSeed == null ? null : form(str(snapshotSeed, "formId"));
        if (snapshotForm != null) {
            // A store with proof of service and a snapshot form opens a snapshot for each shift
            // clocked in there.
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("id", "SNAP-" + id);
            snapshot.addProperty("type", "snapshot");
            snapshot.addProperty("proofOfServiceItemId", "SNAP-" + id);
            snapshot.addProperty("formId", str(snapshotForm, "id"));
            snapshot.add("name", snapshotSeed.get("name").deepCopy());
            snapshot.addProperty("workStartDate", ISO_MS.format(at));
            JsonObject location = new JsonObject();
            location.addProperty("customerId", str(store, "id"));
            location.addProperty("name", str(store, "name"));
            location.addProperty("address1", str(store, "address"));
            location.addProperty("city", str(store, "city"));
            location.addProperty("state", str(store, "state"));
            location.add("lat", store.get("latitude"));
            location.add("lng", store.get("longitude"));
            snapshot.add("location", location);
            stored.add("snapshot", snapshot);
            answer.add("proofOfServiceItem", snapshot.deepCopy());
        }
        JsonObject shift = null;
        if (type.equals("clock-in") && body.has("shift_ids") && body.get("shift_ids").isJsonArray()) {
            for (JsonElement e : shiftsOf(store, req)) {
                if (body.getAsJsonArray("shift_ids").contains(e.getAsJsonObject().get("id"))) shift = e.getAsJsonObject();
            }
        }
        if (shift != null) {
            // A clock-in for one of the store's shifts opens a time slip for it.
            JsonObject timeslip = new JsonObject();
            timeslip.addProperty("id", id);
            timeslip.add("shift", shift);
            JsonObject tabletop = new JsonObject();
            tabletop.add("data", new JsonObject());
            tabletop.getAsJsonObject("data").add("timeslip", timeslip);
            answer.add("tabletopResponse", tabletop);
        }
        punches.add(stored);
        return ok(answer);
    }

    private Reply addProof(Req req, long id) {
        JsonObject body = req.json();
        for (JsonObject p : punches) {
            if (p.get("id").getAsLong() == id && p.get("userKey").getAsString().equals(req.session.userKey)) {
                if (!body.has("proofOfCompletion") || !body.get("proofOfCompletion").isJsonObject()) {
                    return error(400, "VALIDATION_ERROR", "proofOfCompletion is missing", false);
                }
                p.getAsJsonArray("proofsOfCompletion").add(body.get("proofOfCompletion"));
                return ok(apiResponse(id, "Proof of completion added", null));
            }
        }
        return error(404, "INVALID_CLOCK_PROOF_OF_COMPLETION_PUNCH_OUT_ID_NOT_FOUND", "No punch with id " + id, false);
    }

    private Reply clockImage(Req req) {
        String ct = req.contentType == null ? "" : req.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) return error(400, "VALIDATION_ERROR", "Expected a multipart body", false);
        String boundary = ct.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String all = new String(req.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int next = all.indexOf(delimiter, pos + delimiter.length());
            if (next < 0) break;
            String part = all.substring(pos + delimiter.length(), next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                if (headers.contains("name=\"image\"")) {
                    return saveImage(req, headers, content.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            pos = next;
        }
        return error(400, "VALIDATION_ERROR", "The multipart body has no \"image\" part", false);
    }

    private Reply saveImage(Req req, String headers, byte[] bytes) {
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher type = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(headers);
        String fileName = name.find() && !name.group(1).isEmpty() ? name.group(1) : "image";
        long id = images.size() + 1;
        String url = req.base + "/images/" + id + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8);
        images.add(new StoredImage(id, fileName, type.find() ? type.group(1).trim() : "application/octet-stream",
                bytes, req.session.userKey, url));
        int width = 0;
        int height = 0;
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture != null) {
                width = picture.getWidth();
                height = picture.getHeight();
            }
        } catch (IOException ignored) {
            // Not a picture ImageIO can read: kept with size 0 x 0.
        }
        JsonObject out = new JsonObject();
        out.addProperty("url", url);
        out.addProperty("width", width);
        out.addProperty("height", height);
        return ok(out);
    }

    /**
     * S3's PutObject, path-style, into one of the buckets the config names. The object is kept under
     * its S3 URL (the one the app builds for it); the ETag is the body's MD5.
     */
    private Reply putObject(Req req, String bucket, String key) {
        String region = str(data.getAsJsonObject("config").getAsJsonObject("aws_config"), "bucket_region");
        // Each PUT appends a new entry with a fresh id, even when the key was already stored, so
        // the earlier body stays in images(). S3 replaces the object stored at that key.
        images.add(new StoredImage(images.size() + 1, key.substring(key.lastIndexOf('/') + 1),
                req.contentType == null ? "application/octet-stream" : req.contentType, req.body, null,
                "https://" + bucket + ".s3." + region + ".amazonaws.com/" + key));
        // A Content-MD5 request header is not compared with the body here. S3 verifies it when
        // present and answers 400 BadDigest on a mismatch.
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(req.body)) md5.append(String.format("%02x", b));
            return new Reply(200, "application/xml", new byte[0], "\"" + md5 + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<String> buckets() {
        JsonObject config = data.getAsJsonObject("config");
        List<String> names = new ArrayList<>();
        if (str(config, "formImagesBucket") != null) names.add(str(config, "formImagesBucket"));
        if (str(config.getAsJsonObject("aws_config"), "bucket_name") != null) names.add(str(config.getAsJsonObject("aws_config"), "bucket_name"));
        return names;
    }

    private Reply image(long id) {
        for (StoredImage image : images) {
            if (image.id == id) return new Reply(200, image.contentType, image.bytes);
        }
        return error(404, "IMAGE_NOT_FOUND_ERROR", "No image with id " + id, false);
    }

    // Labor: punches paired into worked time.

    private List<JsonObject[]> pairs(String userKey) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : punches) {
            if (userKey == null || p.get("userKey").getAsString().equals(userKey)) mine.add(p);
        }
        mine.sort(Comparator.comparing((JsonObject p) -> p.get("userKey").getAsString())
                .thenComparing(p -> instant(str(p, "punch_at")))
                .thenComparing(p -> p.get("id").getAsLong()));
        List<JsonObject[]> pairs = new ArrayList<>();
        JsonObject open = null;
        for (JsonObject p : mine) {
            if (open != null && !open.get("userKey").equals(p.get("userKey"))) {
                pairs.add(new JsonObject[] {open, null, null});
                open = null;
            }
            String type = punchType(p);
            if (type.equals("clock-in")) {
                if (open != null) pairs.add(new JsonObject[] {open, null, p});
                open = p;
            } else if (type.equals("clock-in-for-new-job")) {
                if (open != null) pairs.add(new JsonObject[] {open, p, null});
                open = p;
            } else if (open != null) {
                pairs.add(new JsonObject[] {open, p, null});
                open = null;
            }
        }
        if (open != null) pairs.add(new JsonObject[] {open, null, null});
        return pairs;
    }

    private double hours(JsonObject in, JsonObject out) {
        return out == null ? 0 : (instant(str(out, "punch_at")).toEpochMilli() - instant(str(in, "punch_at")).toEpochMilli()) / 3600000.0;
    }

    private Reply payPeriods(Req req) {
        int count = req.q("max_number_of_periods") == null ? 4 : (int) parseDouble(req.q("max_number_of_periods"), "max_number_of_periods");
        LocalDate weekStart = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonArray periods = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject period = new JsonObject();
            LocalDate start = weekStart.minusWeeks(i);
            period.addProperty("period_start", start.toString());
            period.addProperty("period_end", start.plusDays(6).toString());
            period.addProperty("pay_frequency", "Weekly");
            periods.add(period);
        }
        JsonObject out = new JsonObject();
        out.add("pay_periods", periods);
        return ok(out);
    }

    private Reply laborDetails(Req req) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(req.q("period_start"));
            to = LocalDate.parse(req.q("period_end"));
        } catch (RuntimeException e) {
            return error(400, "VALIDATION_ERROR", "period_start and period_end must be yyyy-MM-dd", false);
        }
        JsonArray details = new JsonArray();
        for (JsonObject[] pair : pairs(req.session.userKey)) {
            JsonObject in = pair[0];
            JsonObject out = pair[1];
            ZonedDateTime inAt = instant(str(in, "punch_at")).atZone(zone);
            if (inAt.toLocalDate().isBefore(from) || inAt.toLocalDate().isAfter(to)) continue;
            String outAt = out == null ? null : LOCAL.format(instant(str(out, "punch_at")).atZone(zone));
            String hours = String.format(Locale.US, "%.2f", hours(in, out));
            JsonObject store = store(str(in, "customerId"));
            JsonObject jobType = in.has("punch_job_type") && in.get("punch_job_type").isJsonObject()
                    ? in.getAsJsonObject("punch_job_type") : new JsonObject();
            JsonObject job = jobCode(str(jobType, "job_code") != null ? str(jobType, "job_code") : "00");
            JsonObject labor = new JsonObject();
            labor.addProperty("timesheet_item_id", String.valueOf(in.get("id").getAsLong()));
            labor.addProperty("site_id", str(in, "customerId"));
            labor.addProperty("site_name", store != null ? str(store, "name") : str(in, "storeName"));
            labor.addProperty("punch_in_at", LOCAL.format(inAt));
            labor.addProperty("punch_out_at", outAt);
            labor.addProperty("missed_punch", pair[2] != null);
            labor.addProperty("job_code", str(job, "code"));
            labor.addProperty("job_code_name", str(job, "name"));
            labor.addProperty("hours", hours);
            labor.addProperty("hours_type", "Regular");
            labor.addProperty("time_zone_name", zone.getId());
            JsonObject punch = new JsonObject();
            punch.addProperty("labor_details_start_at", LOCAL.format(inAt));
            punch.addProperty("labor_details_end_at", outAt);
            punch.addProperty("punch_in_at", LOCAL.format(inAt));
            punch.addProperty("punch_out_at", outAt);
            punch.addProperty("hours", hours);
            JsonArray punchDetails = new JsonArray();
            punchDetails.add(punch);
            labor.add("punch_details", punchDetails);
            details.add(labor);
        }
        JsonObject result = new JsonObject();
        result.add("labor_details", details);
        return ok(result);
    }

    // Help, news, tips, stipend, agreements.

    private Reply help(Req req) {
        JsonObject stored = req.json().deepCopy();
        long id = helpRequests.size() + 1;
        stored.addProperty("id", id);
        stored.addProperty("userKey", req.session == null ? null : req.session.userKey);
        stored.addProperty("receivedAt", ISO_MS.format(Instant.now()));
        helpRequests.add(stored);
        return ok(apiResponse(id, "Thanks, your request was received", null));
    }

    private Reply news() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(data, "news")) {
            Instant starts = instant(str(e.getAsJsonObject(), "startsAt"));
            if (starts == null || !starts.isAfter(Instant.now())) out.add(e.deepCopy());
        }
        return ok(out);
    }

    private Reply tips() {
        JsonObject out = new JsonObject();
        out.add("data", array(data, "tips").deepCopy());
        return ok(out);
    }

    private Reply stipend(Req req) {
        userState(req.session.userKey).addProperty("stipendAttestedAt", ISO_Z.format(Instant.now()));
        return ok(apiResponse(0, "Attestation saved", null));
    }

    private Reply agreements(Req req) {
        JsonObject out = new JsonObject();
        out.add("agreements", userState(req.session.userKey).get("agreements").deepCopy());
        return ok(out);
    }

    private Reply updateAgreement(Req req) {
        JsonObject body = req.json();
        String answer = str(body, "response");
        if (!body.has("agreementVersionId") || answer == null
                || !(answer.equalsIgnoreCase("signed") || answer.equalsIgnoreCase("revoked"))) {
            return tabletopError(400, "VALIDATION_ERROR", "agreementVersionId and response SIGNED or REVOKED are required");
        }
        int id = body.get("agreementVersionId").getAsInt();
        for (JsonElement e : userState(req.session.userKey).getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == id) {
                a.addProperty("currentStatus", answer.toLowerCase(Locale.ROOT));
                long signedAt = body.has("signedAt") ? body.get("signedAt").getAsLong() : System.currentTimeMillis();
                a.addProperty("signedAt", ISO_MS.format(Instant.ofEpochMilli(signedAt)));
                a.remove("nextStatus");
                a.remove("nextStatusStartsAt");
                return ok(apiResponse(id, "Agreement updated", null));
            }
        }
        return tabletopError(404, "NOT_FOUND", "No agreement with id " + id);
    }

    // Tickets (proof-of-service items).

    private List<JsonObject> tickets(String vendorId, Req req, String lngName, String latName, String radiusName) {
        if (vendorId == null) throw new BadRequest("vendor id is required");
        Double lat = req.q(latName) == null ? null : parseDouble(req.q(latName), latName);
        Double lng = req.q(lngName) == null ? null : parseDouble(req.q(lngName), lngName);
        Double radius = req.q(radiusName) == null ? null : parseDouble(req.q(radiusName), radiusName);
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement e : array(data, "tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!vendorId.equals(str(t.getAsJsonObject("vendor"), "id"))) continue;
            JsonObject loc = t.getAsJsonObject("location");
            double d = lat == null || lng == null ? 0 : distance(lat, lng, loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble());
            if (radius != null && d > radius) continue;
            JsonObject out = t.deepCopy();
            out.addProperty("type", "ticket");
            for (JsonObject s : submissions) {
                if (str(t, "proofOfServiceItemId") != null && str(t, "proofOfServiceItemId").equals(str(s, "proofOfServiceItemId"))) {
                    out.addProperty("result", "success");
                }
            }
            distances.put(out, d);
            found.add(out);
        }
        found.sort(Comparator.comparing(distances::get));
        return found;
    }

    private Reply eTickets(Req req) {
        return ok(GSON.toJsonTree(tickets(req.q("vendorId"), req, "lng", "lat", "withinMeters")));
    }

    private Reply proofOfServiceItems(Req req) {
        List<JsonObject> all = tickets(req.q("kbsVendorId"), req, "lng", "lat", "maxDistanceMeters");
        boolean summary = "true".equalsIgnoreCase(req.q("summary"));
        int limit = req.q("limit") == null ? 20 : (int) parseDouble(req.q("limit"), "limit");
        int offset = req.q("nextCursor") == null ? 0 : (int) parseDouble(req.q("nextCursor"), "nextCursor");
        List<JsonObject> page = summary ? new ArrayList<>() : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("items", page.size());
        if (!summary && offset + limit < all.size()) pagination.addProperty("nextCursor", String.valueOf(offset + limit));
        pagination.addProperty("totalItems", all.size());
        JsonObject out = new JsonObject();
        out.add("pagination", pagination);
        out.add("proofOfServiceItems", GSON.toJsonTree(page));
        out.addProperty("showCrewType", data.has("showCrewType") && data.get("showCrewType").getAsBoolean());
        return ok(out);
    }

    // Forms, submissions and audits.

    private JsonObject form(String id) {
        for (JsonElement e : array(data, "forms")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> submissionsFor(String formId, String siteId, String itemId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : submissions) {
            if (formId.equals(str(s, "formId")) && (siteId == null || siteId.equals(str(s, "siteId")))
                    && (itemId == null || itemId.equals(str(s, "proofOfServiceItemId")))) {
                found.add(s);
            }
        }
        return found;
    }

    private Reply embedUrl(Req req) {
        JsonObject body = req.json();
        String formId = str(body, "formId");
        String siteId = str(body, "siteId");
        JsonObject form = formId == null ? null : form(formId);
        if (form == null) return error(404, "FORM_NOT_AVAILABLE", "No form with id " + formId, false);
        if (store(siteId) == null) return error(404, "NOT_FOUND", "Unknown site " + siteId, false);
        List<JsonObject> done = submissionsFor(formId, siteId, str(body, "proofOfServiceItemId"));
        JsonObject out = new JsonObject();
        out.addProperty("url", req.base + "/forms/embed/" + formId + "?siteId=" + URLEncoder.encode(siteId, StandardCharsets.UTF_8));
        out.addProperty("templateId", str(form, "templateId"));
        if (!str(form, "templateId").equals(str(body, "templateId"))) {
            out.addProperty("encodedTemplate", base64(form.get("template").toString()));
        }
        if (!done.isEmpty()) out.addProperty("encodedData", base64(str(done.get(done.size() - 1), "submissionData")));
        out.addProperty("showScore", form.has("showScore") && form.get("showScore").getAsBoolean());
        out.addProperty("showTranslation", form.has("showTranslation") && form.get("showTranslation").getAsBoolean());
        out.addProperty("title", str(form, "title"));
        out.addProperty("steps", intOf(form, "steps", 1));
        out.addProperty("currentStep", done.size() + 1);
        return ok(out);
    }

    private Reply submit(Req req) {
        JsonObject body = req.json();
        String formId = str(body, "formId");
        if (formId == null || form(formId) == null) return error(404, "FORM_NOT_AVAILABLE", "No form with id " + formId, false);
        if (store(str(body, "siteId")) == null) return error(400, "VALIDATION_ERROR", "Unknown site " + str(body, "siteId"), false);
        if (str(body, "templateId") == null || str(body, "submissionData") == null) {
            return error(400, "VALIDATION_ERROR", "templateId and submissionData are required", false);
        }
        JsonObject stored = body.deepCopy();
        int id = nextSubmissionId++;
        stored.addProperty("_id", id);
        stored.addProperty("step", submissionsFor(formId, str(body, "siteId"), str(body, "proofOfServiceItemId")).size() + 1);
        stored.addProperty("userKey", req.session == null ? null : req.session.userKey);
        stored.addProperty("receivedAt", ISO_MS.format(Instant.now()));
        submissions.add(stored);
        JsonObject submission = new JsonObject();
        submission.addProperty("_id", id);
        JsonObject out = new JsonObject();
        out.add("submission", submission);
        return ok(out);
    }

    private Reply formUrl(Req req) {
        JsonObject body = req.json();
        String formId = str(body, "formId");
        JsonObject form = formId == null ? null : form(formId);
        if (form == null) return error(404, "FORM_NOT_AVAILABLE", "No form with id " + formId, false);
        String customerId = str(body, "customerId");
        List<JsonObject> done = submissionsFor(formId, customerId, str(body, "electronicTicketId"));
        JsonObject formInfo = new JsonObject();
        formInfo.addProperty("title", str(form, "title"));
        formInfo.addProperty("form_sub_type", str(form, "form_sub_type"));
        formInfo.addProperty("steps", intOf(form, "steps", 1));
        formInfo.addProperty("currentStep", done.size() + 1);
        JsonObject setup = new JsonObject();
        setup.addProperty("formId", formId);
        setup.addProperty("customerId", customerId);
        setup.addProperty("electronicTicketId", str(body, "electronicTicketId"));
        setup.addProperty("metadata", str(body, "metadata"));
        setup.addProperty("templateId", str(form, "templateId"));
        setup.addProperty("encodedTemplate", base64(form.get("template").toString()));
        if (body.has("user")) setup.add("user", body.get("user"));
        JsonObject out = new JsonObject();
        out.addProperty("embedUrl", req.base + "/forms/embed/" + formId
                + (customerId == null ? "" : "?siteId=" + URLEncoder.encode(customerId, StandardCharsets.UTF_8)));
        out.add("form", formInfo);
        out.add("clientSetup", setup);
        return ok(out);
    }

    private Reply embedPage(String formId) {
        JsonObject form = form(formId);
        if (form == null) return error(404, "FORM_NOT_AVAILABLE", "No form with id " + formId, false);
        String html = "<!DOCTYPE html><html><head><title>" + str(form, "title") + "</title></head><body><h1>"
                + str(form, "title") + "</h1></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply submissionWindows(Req req) {
        Double lat = req.q("lat") == null ? null : parseDouble(req.q("lat"), "lat");
        Double lng = req.q("lng") == null ? null : parseDouble(req.q("lng"), "lng");
        List<String> siteIds = siteIds(req);
        String search = req.q("search");
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement e : array(data, "submissionWindows")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject store = store(str(w, "customerId"));
            JsonObject form = form(str(w, "formId"));
            if (store == null || form == null || (siteIds != null && !siteIds.contains(str(store, "id")))) continue;
            if (search != null && !containsIgnoreCase(str(form, "title"), search) && !containsIgnoreCase(str(store, "name"), search)) continue;
            JsonObject dto = new JsonObject();
            dto.addProperty("id", w.get("id").getAsInt());
            dto.addProperty("formId", w.get("formId").getAsInt());
            dto.addProperty("customerId", str(store, "id"));
            dto.addProperty("maxPunchDistance", intOf(w, "maxPunchDistance", 300));
            dto.addProperty("title", str(form, "title"));
            dto.addProperty("endAt", ISO_MS.format(startedAt.truncatedTo(ChronoUnit.MINUTES)
                    .plusSeconds((long) (w.get("endsInHours").getAsDouble() * 3600))));
            dto.addProperty("siteName", str(store, "name"));
            dto.addProperty("lat", store.get("latitude").getAsString());
            dto.addProperty("lng", store.get("longitude").getAsString());
            dto.addProperty("submissionsCount", submissionsFor(str(w, "formId"), str(store, "id"), null).size());
            dto.addProperty("timezone", zone.getId());
            dto.addProperty("limitWithTimeslots", w.has("limitWithTimeslots") && w.get("limitWithTimeslots").getAsBoolean());
            distances.put(dto, lat == null || lng == null ? 0
                    : distance(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble()));
            found.add(dto);
        }
        sortAudits(found, req.query.get("sortBy[]"), distances);
        return ok(auditPage(req, found, "submissionWindows"));
    }

    private Reply siteForms(Req req, String customerId) {
        if (store(customerId) == null) return error(404, "NOT_FOUND", "Unknown site " + customerId, false);
        String search = req.q("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "forms")) {
            JsonObject form = e.getAsJsonObject();
            // Forms that list siteIds are the optional audits of those sites.
            if (!array(form, "siteIds").contains(GSON.toJsonTree(customerId))) continue;
            if (search != null && !containsIgnoreCase(str(form, "title"), search)) continue;
            JsonObject dto = new JsonObject();
            dto.addProperty("id", Integer.parseInt(str(form, "id")));
            dto.addProperty("title", str(form, "title"));
            dto.addProperty("description", str(form, "description"));
            found.add(dto);
        }
        sortAudits(found, req.query.get("sort[]"), new HashMap<>());
        return ok(auditPage(req, found, "forms"));
    }

    private void sortAudits(List<JsonObject> list, List<String> sort, Map<JsonObject, Double> distances) {
        if (sort == null || sort.isEmpty()) return;
        Comparator<JsonObject> byTitle = Comparator.comparing(o -> str(o, "title").toLowerCase(Locale.ROOT));
        Comparator<JsonObject> byEnd = Comparator.comparing(o -> String.valueOf(str(o, "endAt")));
        Comparator<JsonObject> byDistance = Comparator.comparing(o -> distances.getOrDefault(o, 0.0));
        switch (sort.get(0)) {
            case "formTitle":
                list.sort(sort.size() > 1 && sort.get(1).equalsIgnoreCase("desc") ? byTitle.reversed() : byTitle);
                break;
            case "endAt":
                list.sort(byEnd.thenComparing(byDistance));
                break;
            case "distance":
                list.sort(byDistance.thenComparing(byEnd));
                break;
            default:
                throw new BadRequest("Unknown sort " + sort.get(0));
        }
    }

    private JsonObject auditPage(Req req, List<JsonObject> all, String listName) {
        int limit = req.q("limit") == null ? 20 : (int) parseDouble(req.q("limit"), "limit");
        int offset = req.q("offset") == null ? 0 : (int) parseDouble(req.q("offset"), "offset");
        List<JsonObject> page = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("offset", offset);
        pagination.addProperty("count", page.size());
        pagination.addProperty("total", all.size());
        JsonObject out = new JsonObject();
        out.add(listName, GSON.toJsonTree(page));
        out.add("pagination", pagination);
        return out;
    }

    private Reply sites(Req req) {
        Double lat = req.q("lat") == null ? null : parseDouble(req.q("lat"), "lat");
        Double lng = req.q("lng") == null ? null : parseDouble(req.q("lng"), "lng");
        double km = req.q("distance") != null ? parseDouble(req.q("distance"), "distance")
                : intOf(data.getAsJsonObject("config"), "employeeFormsStoresMaxRadiusInKilometers", 10);
        List<String> siteIds = siteIds(req);
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement e : array(data, "stores")) {
            JsonObject s = e.getAsJsonObject();
            double d = lat == null || lng == null ? 0 : distance(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (siteIds != null ? !siteIds.contains(str(s, "id")) : d > km * 1000) continue;
            JsonObject site = new JsonObject();
            site.addProperty("customerId", str(s, "id"));
            site.addProperty("siteName", str(s, "name"));
            site.addProperty("address", str(s, "address") + ", " + str(s, "city"));
            int radius = intOf(s, "radiusInMeters", -1);
            site.addProperty("maxPunchInDistanceMeters", radius > 0 ? radius : 300);
            site.addProperty("lat", s.get("latitude").getAsString());
            site.addProperty("lng", s.get("longitude").getAsString());
            distances.put(site, d);
            found.add(site);
        }
        found.sort(Comparator.comparing(distances::get));
        int limit = req.q("limit") == null ? 20 : (int) parseDouble(req.q("limit"), "limit");
        int offset = req.q("offset") == null ? 0 : (int) parseDouble(req.q("offset"), "offset");
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", found.size());
        pagination.addProperty("more", offset + limit < found.size());
        JsonObject out = new JsonObject();
        out.add("sites", GSON.toJsonTree(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))));
        out.add("pagination", pagination);
        return ok(out);
    }

    private static List<String> siteIds(Req req) {
        String ids = req.q("userSiteIds");
        return ids == null || ids.isEmpty() ? null : List.of(ids.split(","));
    }

    // Helpers.

    private JsonObject store(String id) {
        if (id == null) return null;
        for (JsonElement e : array(data, "stores")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String punchType(JsonObject clock) {
        String type = str(clock, "punchType");
        return type == null ? "clock-out" : type.toLowerCase(Locale.ROOT);
    }

    private static Instant instant(String text) {
        if (text == null) return null;
        try {
            return Instant.parse(text);
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(text).toInstant();
            } catch (RuntimeException ignored) {
                return null;
            }
        }
    }

    /** Great-circle distance in meters. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double requiredDouble(Req req, String name) {
        if (req.q(name) == null) throw new BadRequest(name + " is required");
        return parseDouble(req.q(name), name);
    }

    private static double parseDouble(String value, String name) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " must be a number");
        }
    }

    private static boolean containsIgnoreCase(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? fallback : o.get(key).getAsInt();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String base64(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    private static JsonObject apiResponse(long id, String message, JsonObject payload) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("message", message);
        if (payload != null) o.add("data", payload);
        return o;
    }

    private static Reply ok(JsonElement body) {
        return json(200, body);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject errorBody(String code, String message, boolean shouldRetry) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("message", message);
        detail.addProperty("shouldRetry", shouldRetry);
        JsonObject o = new JsonObject();
        o.add("error", detail);
        return o;
    }

    /** {"error":{"code","message","shouldRetry"}}: the shape the app reads as ApiError. */
    private static Reply error(int status, String code, String message, boolean shouldRetry) {
        return json(status, errorBody(code, message, shouldRetry));
    }

    /** {"error":{"code","message":{"en"}}}: the shape the app reads as ApiErrorTabletop (agreements). */
    private static Reply tabletopError(int status, String code, String message) {
        JsonObject text = new JsonObject();
        text.addProperty("en", message);
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.add("message", text);
        JsonObject o = new JsonObject();
        o.add("error", detail);
        return json(status, o);
    }
}
