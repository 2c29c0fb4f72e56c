/*
 * Stand-in for the app's REST backend, which cannot be had (README, "REST backend").
 * A small HTTP server (JDK HttpServer + Gson) on 127.0.0.1 that serves every endpoint the app's
 * ApiService declares, with real behaviour over the seed data in stubs/backend/seed.json: logins
 * check passwords and device ids and issue session tokens, OTPs are issued and verified, master
 * lists and assigned plots come from the seed, uploads are stored and change the plot's status.
 * State lives in memory; each start begins again from the seed.
 *   start:  mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.BackendServer [-Dexec.args=PORT]
 *   tests:  BackendServer.shared() (one instance per JVM, free port; sets agristack.api.url)
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final String PREFIX = "/agristack/v1/api/";
    /** Endpoints open without a session (sign-in, registration, splash configuration). */
    static final Set<String> PUBLIC = Set.of(
            "authenticate/user/mobile/login", "authenticate/user/changeIMEINumberByUser",
            "authenticate/user/requestOTP", "authenticate/user/verifyOTP", "authenticate/user/genrateToken",
            "authenticate/user/mobile/forgotPassword", "mobile/user/changePassword",
            "user/checkMobileExist", "user/checkEmailExist", "user/checkAadhaarExist",
            "admin/general/validateAadhaarNumber", "admin/general/getBankList",
            "surveyor/mobile/authenticate/addSurveyor", "configuration/mobile/getActiveConfigurations",
            "boundary/state/getStateLgdMaster", "boundary/district/getDistrictLgdMaster",
            "boundary/subDistrict/getSubDistrictLgdMaster", "boundary/village/getVillageLgdMaster");

    private static BackendServer shared;

    private final HttpServer http;
    private JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    /** What the server "sent" by SMS or e-mail, per "TYPE:source": OTPs and new passwords. */
    private final Map<String, String> outbox = new HashMap<>();
    /** Stored uploads: the survey JSON, plus the names and sizes of its photos. */
    public final List<JsonObject> surveys = new ArrayList<>();
    public final List<JsonObject> unableToSurvey = new ArrayList<>();
    public final List<JsonObject> exceptionLogs = new ArrayList<>();
    public final List<JsonElement> segmentMappings = new ArrayList<>();
    private int nextSurveyId = 5001;

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.url());
        Thread.currentThread().join();  // serve until stopped
    }

    /**
     * One server per JVM for tests, where the app's base-URL setting points (the test run sets
     * agristack.api.url to a free port of 127.0.0.1); without the setting, on a free port.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            String url = System.getProperty("agristack.api.url");
            try {
                shared = start(url == null ? 0 : java.net.URI.create(url).getPort());
            } catch (java.net.BindException taken) {
                shared = start(0);  // another process took the port since the run reserved it
            }
            System.setProperty("agristack.api.url", shared.url());
        }
        return shared;
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, readSeed());
    }

    private static JsonObject readSeed() throws IOException {
        Path seedFile = Paths.get(System.getProperty("agristack.backend.seed", "stubs/backend/seed.json"));
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Back to the seed, as after a fresh start: tests sharing one server begin alike. */
    public synchronized void reset() throws IOException {
        seed = readSeed();
        sessions.clear();
        otps.clear();
        verified.clear();
        outbox.clear();
        surveys.clear();
        unableToSurvey.clear();
        exceptionLogs.clear();
        segmentMappings.clear();
        nextSurveyId = 5001;
    }

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- state seen by tests

    public synchronized JsonObject plot(int farmlandPlotRegistryId) {
        return find(arr("plots"), "farmlandPlotRegistryId", farmlandPlotRegistryId);
    }

    public synchronized JsonObject user(String mobile) {
        return find(arr("users"), "userMobileNumber", mobile);
    }

    /** The last OTP or password sent to a number or address, e.g. lastSent("MOBILE", "9876500001"). */
    public synchronized String lastSent(String type, String source) {
        return outbox.get(type + ":" + source);
    }

    // ---------------------------------------------------------------- plumbing

    interface Route {
        JsonElement answer(Call call) throws Exception;
    }

    /** A request: its path tail, query, body and (for session calls) the signed-in user. */
    static final class Call {
        String path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String contentType;
        String token;
        JsonObject user;

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        Integer queryInt(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }
    }

    record Session(int userId, long expires) {
    }

    record Otp(String code, long expires) {
    }

    /** An answer with an HTTP status other than 200. */
    static final class Status extends Exception {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            Call call = new Call();
            String path = exchange.getRequestURI().getPath();
            call.path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            call.body = exchange.getRequestBody().readAllBytes();
            call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Route route = routes.get(exchange.getRequestMethod() + " " + call.path);
            if (route == null) throw new Status(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            synchronized (this) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) call.token = auth.substring(7);
                if (!PUBLIC.contains(call.path)) call.user = sessionUser(call.token);
                reply = route.answer(call);
            }
        } catch (Status s) {
            status = s.code;
            reply = answer(s.code, s.getMessage());
        } catch (RuntimeException e) {
            // a body the endpoint cannot read
            status = 400;
            reply = answer(400, "Bad request: " + e);
        } catch (Exception e) {
            status = 500;
            reply = answer(500, e.toString());
        }
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject sessionUser(String token) throws Status {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expires() < System.currentTimeMillis()) {
            if (session != null) sessions.remove(token);
            throw new Status(401, "Session expired, please log in again");
        }
        return find(arr("users"), "userId", session.userId());
    }

    private String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        long minutes = seed.get("sessionMinutes").getAsLong();
        sessions.put(token, new Session(user.get("userId").getAsInt(), System.currentTimeMillis() + minutes * 60_000));
        return token;
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonArray arr(String name) {
        return seed.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray items, String key, Object value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonObject answer(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = answer(code, message);
        o.add("data", data);
        return o;
    }

    /** The items of a seed list whose fields equal the given (non-null) values. */
    private JsonArray where(String list, Object... keyValues) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(list)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                Object want = keyValues[i + 1];
                if (want != null && !String.valueOf(want).equals(str(e.getAsJsonObject(), (String) keyValues[i]))) match = false;
            }
            if (match) out.add(e);
        }
        return out;
    }

    /** The user the request's userName (mobile number) and password name, or null. */
    private JsonObject withPassword(JsonObject req) {
        JsonObject user = find(arr("users"), "userMobileNumber", str(req, "userName"));
        return user != null && user.get("password").getAsString().equals(str(req, "password")) ? user : null;
    }

    /** The profile the app keeps (LoginModel), with the session token. */
    private static JsonObject loginData(JsonObject user, String token) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"userId", "isPasswordChanged", "userFirstName", "userLastName", "userMobileNumber",
                "userEmailAddress", "bankId", "userBankAccountNumber", "userIfscCode", "userBranchCode", "departmentCode",
                "profileImage"}) {
            if (user.has(key)) data.add(key, user.get(key));
        }
        data.addProperty("userToken", token);
        return data;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private void send(String type, String source, String text) {
        outbox.put(type + ":" + source, text);
        System.out.println("[backend stand-in] to " + type + " " + source + ": " + text);
    }

    // ---------------------------------------------------------------- endpoints

    private void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void registerRoutes() {
        registerAccount();
        registerRegistration();
        registerMasters();
        registerPlots();
        registerSegments();
    }

    /** Login, new device, passwords, logout, deactivation, profile, nonce. */
    private void registerAccount() {
        route("POST", "authenticate/user/mobile/login", c -> {
            JsonObject req = c.json();
            JsonObject user = withPassword(req);
            if (user == null) return answer(400, "Invalid mobile number or password");
            if (!user.get("active").getAsBoolean()) return answer(400, "This account is deactivated");
            String device = str(user, "deviceId");
            if (device == null) {
                user.addProperty("deviceId", str(req, "imeiNumber"));
            } else if (!device.equals(str(req, "imeiNumber"))) {
                return answer(201, "This account is registered on another device. Send a login request for this device?");
            }
            return answer(200, "Login successful", loginData(user, newSession(user)));
        });
        route("POST", "authenticate/user/changeIMEINumberByUser", c -> {
            JsonObject req = c.json();
            JsonObject user = withPassword(req);
            if (user == null) return answer(400, "Invalid mobile number or password");
            String device = str(req, "imeiNumber");
            if (device == null || device.isBlank()) throw new Status(201, "Invalid IMEI number");
            user.addProperty("deviceId", device);
            sessions.values().removeIf(s -> s.userId() == user.get("userId").getAsInt());
            return answer(200, "Device changed", loginData(user, newSession(user)));
        });
        route("PUT", "mobile/user/changePassword", c -> {
            JsonObject req = c.json();
            // the signed-in user, or (forced change right after the first login) the user named
            JsonObject user = c.token != null ? sessionUser(c.token) : find(arr("users"), "userId", str(req, "userId"));
            if (user == null || !user.get("password").getAsString().equals(str(req, "oldPassword"))) {
                return answer(400, "Old password is wrong");
            }
            String next = str(req, "newPassword");
            if (next == null || next.length() < 8) return answer(400, "The new password needs at least 8 characters");
            user.addProperty("password", next);
            user.addProperty("isPasswordChanged", true);
            return answer(200, "Password changed");
        });
        route("POST", "authenticate/user/mobile/forgotPassword", c -> {
            String mobile = str(c.json(), "userMobileNumber");
            JsonObject user = find(arr("users"), "userMobileNumber", mobile);
            if (user == null) return answer(400, "Mobile number is not registered");
            String temporary = "Tmp@" + digits(6);
            user.addProperty("password", temporary);
            user.addProperty("isPasswordChanged", false);
            send("MOBILE", mobile, temporary);
            return answer(200, "A new password has been sent to your mobile number");
        });
        route("POST", "authenticate/user/mobile/logout", c -> {
            sessions.remove(c.token);
            return answer(200, "Logged out");
        });
        route("GET", "user/deActiveUser", c -> {
            c.user.addProperty("active", false);
            sessions.values().removeIf(s -> s.userId() == c.user.get("userId").getAsInt());
            return answer(200, "Account deactivated");
        });
        route("POST", "mobile/user/updateUserProfile", c -> {
            Map<String, List<Multipart.Part>> parts = Multipart.parse(c.contentType, c.body);
            JsonObject req = JsonParser.parseString(new String(parts.get("data").get(0).data, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : new String[]{"userFirstName", "userLastName", "userEmailAddress", "userMobileNumber",
                    "userBranchCode", "userIfscCode", "userBankAccountNumber"}) {
                if (req.has(key)) c.user.add(key, req.get(key));
            }
            if (req.has("userBankId")) c.user.add("bankId", req.get("userBankId"));
            // the photo, when one is sent, stays with the user (Base64) and comes back with the profile
            if (parts.containsKey("image")) c.user.addProperty("profileImage", Base64.getEncoder().encodeToString(parts.get("image").get(0).data));
            return answer(200, "Profile updated", loginData(c.user, c.token));
        });
        route("POST", "authenticate/user/genrateToken", c -> {
            byte[] nonce = new byte[24];
            random.nextBytes(nonce);
            return answer(200, "Token generated", new JsonPrimitive(Base64.getUrlEncoder().withoutPadding().encodeToString(nonce)));
        });
        route("POST", "admin/general/addException", c -> {
            JsonObject log = c.json();
            log.addProperty("loggedBy", c.user.get("userId").getAsInt());
            exceptionLogs.add(log);
            return answer(200, "Logged");
        });
        route("GET", "configuration/mobile/getActiveConfigurations", c -> answer(200, "Success", arr("config")));
    }

    /** OTPs, existence checks, Aadhaar, LGD address lists, surveyor registration. */
    private void registerRegistration() {
        route("POST", "authenticate/user/requestOTP", c -> {
            JsonObject req = c.json();
            String type = str(req, "verificationType"), source = str(req, "verificationSource");
            if (source == null || source.isBlank()) return answer(400, "Nothing to send the OTP to");
            String code = digits(6);
            otps.put(type + ":" + source, new Otp(code, System.currentTimeMillis() + seed.get("otpMinutes").getAsLong() * 60_000));
            send(type, source, code);
            return answer(200, "OTP sent", new JsonPrimitive("OTP sent to " + source));
        });
        route("POST", "authenticate/user/verifyOTP", c -> {
            JsonObject req = c.json();
            String key = str(req, "verificationType") + ":" + str(req, "verificationSource");
            Otp otp = otps.get(key);
            boolean ok = otp != null && otp.expires() >= System.currentTimeMillis() && otp.code().equals(str(req, "otp"));
            if (ok) {
                otps.remove(key);
                verified.add(key);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isVerified", ok);
            return answer(200, ok ? "OTP verified" : "Invalid or expired OTP", data);
        });
        route("POST", "user/checkMobileExist", c ->
                answer(200, "Success", new JsonPrimitive(find(arr("users"), "userMobileNumber", str(c.json(), "userMobileNumber")) != null)));
        route("POST", "user/checkEmailExist", c ->
                answer(200, "Success", new JsonPrimitive(find(arr("users"), "userEmailAddress", str(c.json(), "userEmailAddress")) != null)));
        route("POST", "user/checkAadhaarExist", c ->
                answer(200, "Success", new JsonPrimitive(find(arr("users"), "aadhaarNumber", str(c.json(), "aadhaarNumber")) != null)));
        route("GET", "admin/general/validateAadhaarNumber", c -> {
            boolean valid = validAadhaar(c.query.get("aadhaarNumber"));
            return answer(200, valid ? "Valid Aadhaar number" : "Invalid Aadhaar number", new JsonPrimitive(valid));
        });
        route("GET", "boundary/state/getStateLgdMaster", c -> answer(200, "Success", arr("states")));
        route("GET", "boundary/district/getDistrictLgdMaster", c ->
                answer(200, "Success", where("districts", "stateLgdCode", c.queryInt("stateLgdCode"))));
        route("GET", "boundary/subDistrict/getSubDistrictLgdMaster", c -> answer(200, "Success",
                where("subDistricts", "stateLgdCode", c.queryInt("stateLgdCode"), "districtLgdCode", c.queryInt("districtLgdCode"))));
        route("GET", "boundary/village/getVillageLgdMaster", c -> answer(200, "Success",
                where("villages", "stateLgdCode", c.queryInt("stateLgdCode"), "districtLgdCode", c.queryInt("districtLgdCode"),
                        "subDistrictLgdCode", c.queryInt("subDistrictLgdCode"))));
        route("POST", "surveyor/mobile/authenticate/addSurveyor", c -> {
            JsonObject req = c.json();
            String mobile = str(req, "userMobileNumber"), email = str(req, "userEmailAddress");
            if (find(arr("users"), "userMobileNumber", mobile) != null) return answer(400, "Mobile number already registered");
            if (find(arr("users"), "userEmailAddress", email) != null) return answer(400, "E-mail already registered");
            if (find(arr("users"), "aadhaarNumber", str(req, "aadhaarNumber")) != null) return answer(400, "Aadhaar already registered");
            if (!verified.contains("MOBILE:" + mobile) || !verified.contains("EMAIL:" + email)) {
                return answer(400, "Mobile number and e-mail must be verified by OTP first");
            }
            JsonObject user = req.deepCopy();
            int id = 100;
            for (JsonElement u : arr("users")) id = Math.max(id, u.getAsJsonObject().get("userId").getAsInt());
            user.addProperty("userId", id + 1);
            user.addProperty("role", "surveyor");
            user.addProperty("isPasswordChanged", true);
            user.addProperty("active", true);
            user.addProperty("departmentCode", "REV");
            arr("users").add(user);
            return answer(200, "Registration successful");
        });
    }

    /** Aadhaar: 12 digits, not starting with 0 or 1, Verhoeff check digit. */
    static boolean validAadhaar(String number) {
        if (number == null || !number.matches("[2-9][0-9]{11}")) return false;
        int[][] d = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
                {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
                {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
                {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
        int[][] p = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
                {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
                {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
        int c = 0;
        for (int i = 0; i < 12; i++) c = d[c][p[i % 8][number.charAt(11 - i) - '0']];
        return c == 0;
    }

    /** The master lists, the current season, units, cultivators, availability. */
    private void registerMasters() {
        JsonObject masters = seed.getAsJsonObject("masters");
        for (String path : masters.keySet()) {
            route("GET", path, c -> answer(200, "Success", masters.get(path)));
        }
        route("GET", "admin/general/getCurrentSeason", c -> answer(200, "Success", seed.get("currentSeason")));
        route("GET", "admin/season/getSeasonList", c -> answer(200, "Success", arr("seasons")));
        route("GET", "admin/general/getBankList", c -> answer(200, "Success", arr("banks")));
        route("GET", "generalConfiguration/getUnitTypeBySubDistrictCode", c -> {
            JsonObject sub = find(arr("subDistricts"), "subDistrictLgdCode", c.queryInt("subDistrictLgdCode"));
            // the app's login asks with the village code of its plots (LoginFragmentRepository.getUnitByVillage)
            JsonObject village = find(arr("villages"), "villageLgdCode", c.queryInt("subDistrictLgdCode"));
            if (sub == null && village != null) sub = find(arr("subDistricts"), "subDistrictLgdCode", str(village, "subDistrictLgdCode"));
            if (sub == null) return answer(400, "Unknown sub-district");
            return answer(200, "Success", sub.get("unit"));
        });
        route("POST", "cultivator/getCultivatorListByVillageCodes", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement code : c.json().getAsJsonArray("villageLgdCodes")) out.addAll(where("cultivators", "villageLgdCode", code.getAsInt()));
            return answer(200, "Success", out);
        });
        route("PUT", "surveyor/mobile/surveyorAvailability", c -> {
            c.user.add("isAvailable", c.json().get("isAvailable"));
            return answer(200, "Availability saved");
        });
        route("POST", "surveyor/mobile/addUserAvailabilityForSeasons", c -> {
            JsonObject req = c.json();
            JsonObject years = availability(c.user);
            years.add(str(req, "startYear") + "-" + str(req, "endYear"), req.get("seasonIds"));
            return answer(200, "Availability saved");
        });
        route("POST", "surveyor/mobile/getUserAvailability", c -> {
            JsonObject req = c.json();
            JsonElement ids = availability(c.user).get(str(req, "startYear") + "-" + str(req, "endYear"));
            JsonArray out = new JsonArray();
            if (ids != null) for (JsonElement id : ids.getAsJsonArray()) out.add(find(arr("seasons"), "seasonId", id.getAsInt()));
            return answer(200, "Success", out);
        });
    }

    private static JsonObject availability(JsonObject user) {
        if (!user.has("availability")) user.add("availability", new JsonObject());
        return user.getAsJsonObject("availability");
    }

    /** Assigned plots, their statuses, survey upload, unable-to-survey marks, survey configuration. */
    private void registerPlots() {
        route("POST", "survey-review/mobileGetAssignedPlot", c -> answer(200, "Success", assigned(c.user, str(c.json(), "plotIds"))));
        route("POST", "survey-review/mobileGetAssignedPlotAndStatus", c -> answer(200, "Success", assigned(c.user, str(c.json(), "plotIds"))));
        route("POST", "survey-review/addSurvey", c -> {
            Map<String, List<Multipart.Part>> parts = Multipart.parse(c.contentType, c.body);
            if (!parts.containsKey("data")) throw new Status(400, "The survey part \"data\" is missing");
            JsonObject survey = JsonParser.parseString(new String(parts.get("data").get(0).data, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject plot = plot(survey.get("farmlandPlotRegisterId").getAsInt());
            String role = c.user.get("role").getAsString();
            if (plot == null || !assignedTo(plot, c.user)) return answer(400, "This plot is not assigned to you");
            String codeKey = statusKey(role);
            int now = plot.get(codeKey).getAsInt();
            if (now == UPLOADED || now == APPROVED) return answer(400, "This plot's survey is already uploaded");
            Map<String, Integer> photos = new LinkedHashMap<>();
            for (Multipart.Part p : parts.getOrDefault("media", List.of())) photos.put(p.fileName, p.data.length);
            if (survey.has("crops") && survey.get("crops").isJsonArray()) {
                for (JsonElement crop : survey.getAsJsonArray("crops")) {
                    JsonElement names = crop.getAsJsonObject().get("mediaName");
                    if (names == null || !names.isJsonArray()) continue;
                    for (JsonElement name : names.getAsJsonArray()) {
                        if (!photos.containsKey(name.getAsString())) return answer(400, "Photo " + name.getAsString() + " is missing");
                    }
                }
            }
            int surveyId = nextSurveyId++;
            JsonObject stored = new JsonObject();
            stored.addProperty("landParcelSurveyId", surveyId);
            stored.addProperty("uploadedBy", c.user.get("userId").getAsInt());
            stored.add("survey", survey);
            stored.add("photos", new Gson().toJsonTree(photos));
            surveys.add(stored);
            plot.addProperty(codeKey, UPLOADED);
            plot.addProperty(codeKey.replace("StatusCode", "Status"), "Uploaded");
            if ("surveyor".equals(role)) {
                boolean second = survey.has("reviewNo") && !survey.get("reviewNo").isJsonNull() && survey.get("reviewNo").getAsInt() >= 2;
                plot.addProperty(second ? "surveyTwoStatusCode" : "surveyOneStatusCode", UPLOADED);
                plot.addProperty(second ? "surveyTwoStatus" : "surveyOneStatus", "Uploaded");
            }
            plot.addProperty("landParcelSurveyId", surveyId);
            if (survey.has("reviewNo")) plot.add("reviewNo", survey.get("reviewNo"));
            JsonObject item = new JsonObject();
            item.addProperty("landParcelSurveyId", surveyId);
            item.addProperty("farmlandPlotRegistryId", plot.get("farmlandPlotRegistryId").getAsInt());
            JsonArray data = new JsonArray();
            data.add(item);
            return answer(200, "Survey uploaded successfully", data);
        });
        route("POST", "survey-review/markUnableToSurvey", c -> {
            JsonObject req = c.json();
            JsonObject plot = plot(req.get("parcelId").getAsInt());
            if (plot == null || !assignedTo(plot, c.user)) return answer(400, "This plot is not assigned to you");
            JsonObject reason = find(seed.getAsJsonObject("masters").getAsJsonArray("admin/general/getUnableToSurveyReason"),
                    "reasonId", req.get("reasonId").getAsInt());
            if (reason == null) return answer(400, "Unknown reason");
            unableToSurvey.add(req);
            plot.addProperty("reason", str(reason, "reasonName"));
            return answer(200, "Plot marked unable to survey");
        });
        route("POST", "survey-config/mobile/getCropSurveyConfigBySurveyor", c -> {
            Set<Integer> villages = new HashSet<>();
            for (JsonElement p : assigned(c.user, "0")) villages.add(p.getAsJsonObject().get("villageLgdCode").getAsInt());
            JsonArray out = new JsonArray();
            for (int code : villages) {
                JsonObject village = find(arr("villages"), "villageLgdCode", code);
                JsonObject config = new JsonObject();
                config.addProperty("villageLgdCode", code);
                config.add("isFlexible", village.get("isFlexible"));
                out.add(config);
            }
            return answer(200, "Success", out);
        });
    }

    static final int APPROVED = 101, UPLOADED = 103;

    /** Which status a role works on: the surveyor's, the verifier's or the inspection officer's. */
    static String statusKey(String role) {
        switch (role) {
            case "verifier": return "verifierStatusCode";
            case "inspection_officer": return "inspectionOfficerStatusCode";
            default: return "surveyStatusCode";
        }
    }

    static boolean assignedTo(JsonObject plot, JsonObject user) {
        String key;
        switch (user.get("role").getAsString()) {
            case "surveyor": key = "surveyorId"; break;
            case "verifier": key = "verifierId"; break;
            case "inspection_officer": key = "inspectionOfficerId"; break;
            case "farmer":  // the plots he owns: his owner id among the plot's owners
                return find(plot.getAsJsonArray("owners"), "ownerId", str(user, "ownerId")) != null;
            default: return false;
        }
        return user.get("userId").getAsString().equals(str(plot, key));
    }

    /** The user's plots; plotIds "0" (or none) for all, else a comma-separated list of ids. */
    private JsonArray assigned(JsonObject user, String plotIds) {
        Set<String> wanted = new HashSet<>();
        if (plotIds != null && !plotIds.trim().equals("0")) {
            for (String id : plotIds.split(",")) wanted.add(id.trim());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("plots")) {
            JsonObject plot = e.getAsJsonObject();
            if (assignedTo(plot, user) && (wanted.isEmpty() || wanted.contains(str(plot, "farmlandPlotRegistryId")))) out.add(plot);
        }
        return out;
    }

    /** The user's plots as segment data; segments near or under a point; segment-owner mappings. */
    private void registerSegments() {
        route("GET", "plotSegment/getPlotDetailsByUserId", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : assigned(c.user, "0")) {
                JsonObject plot = e.getAsJsonObject(), item = new JsonObject();
                for (String key : new String[]{"villageLgdCode", "villageName", "farmlandPlotRegistryId", "farmlandId",
                        "surveyNumber", "subSurveyNumber", "plotGeom"}) item.add(key, plot.get(key));
                JsonArray owners = new JsonArray();
                for (JsonElement o : plot.getAsJsonArray("owners")) {
                    JsonObject owner = new JsonObject();
                    owner.add("ownerId", o.getAsJsonObject().get("ownerId"));
                    owner.add("ownerName", o.getAsJsonObject().get("ownerName"));
                    owners.add(owner);
                }
                item.add("owners", owners);
                out.add(item);
            }
            return answer(200, "Success", out);
        });
        route("POST", "plotSegment/getNearestSegments", c -> {
            JsonObject req = c.json();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement s : where("segments", "villageLgdCode", req.get("villageLgdCode").getAsInt())) found.add(s.getAsJsonObject());
            double lat = req.get("currentLat").getAsDouble(), lon = req.get("currentLong").getAsDouble();
            found.sort((a, b) -> Double.compare(Geo.distanceToCentre(a.get("geometry").getAsString(), lat, lon),
                    Geo.distanceToCentre(b.get("geometry").getAsString(), lat, lon)));
            JsonArray out = new JsonArray();
            for (JsonObject s : found.subList(0, Math.min(5, found.size()))) out.add(s);
            return answer(200, "Success", out);
        });
        route("POST", "plotSegment/getSegmentBasedOnCurrentLocation", c -> {
            JsonObject req = c.json();
            double lat = req.get("currentLat").getAsDouble(), lon = req.get("currentLong").getAsDouble();
            JsonArray out = new JsonArray();
            for (JsonElement s : arr("segments")) {
                if (Geo.contains(s.getAsJsonObject().get("geometry").getAsString(), lat, lon)) out.add(s);
            }
            return answer(200, "Success", out);
        });
        route("POST", "plotSegment/addSegmentPlotMappingDetails", c -> {
            JsonArray mappings = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement m : mappings) {
                JsonObject plot = plot(m.getAsJsonObject().get("farmlandPlotRegistryId").getAsInt());
                if (plot == null || !assignedTo(plot, c.user)) return answer(400, "This plot is not assigned to you");
            }
            segmentMappings.add(mappings);
            return answer(200, "Segment mapping saved");
        });
    }
}
