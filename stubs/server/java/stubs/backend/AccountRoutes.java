// Stand-in for the shop backend: the endpoints of profile, addresses, locations, loyalty points.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Users service (profiles PATCH, addresses), location service (provinces, districts, wards) and CRM
 * loyalty points (blue/viewpoint, blue/token_trans). The caller is the profile picked by the bearer
 * token (as {@code GET profiles} picks it); addresses and point transactions belong to its userId.
 * Seed files: addresses.json, locations.json, point_transactions.json.
 */
final class AccountRoutes {
    /** The app's limit on saved addresses (ChooseShippingContactViewModel). */
    static final int MAX_ADDRESSES = 10;
    /** Order amount (VND) that earns one loyalty point in blue/pre_calculate_point. */
    static final int POINT_UNIT = 1000;
    static final String[] REQUIRED_ADDRESS_FIELDS = {"name", "telephone", "address", "provinceCode", "districtCode", "wardCode"};
    static final String[] ADDRESS_FIELDS = {"email", "telephone", "name", "latitude", "longitude", "provinceName", "provinceCode",
            "districtName", "districtCode", "wardName", "wardCode", "address", "addressNote"};

    static final List<String> SPENDING_TYPES = Arrays.asList("Expired", "Redeem", "ExchangeAndUse", "ReturnFull",
            "ReturnPartnerPoint", "Revert", "PayByToken", "Adjust");

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject locations = readSeed("locations");
        List<JsonObject> addresses = list(readSeed("addresses"), "addresses");
        List<JsonObject> transactions = list(readSeed("point_transactions"), "transactions");
        int[] nextAddressId = {addresses.size() + 1};

        server.route("PATCH", "profiles", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            JsonObject body = req.jsonBody();
            String error = profileError(body);
            if (error != null) return BackendServer.Reply.error(400, error);
            for (String key : new String[]{"name", "email", "telephone", "sex", "dob", "avatar"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) profile.add(key, body.get(key).deepCopy());
            }
            AuthRoutes.Account account = AuthRoutes.accountOfBearer(req);
            if (account != null && !server.seed.profiles.contains(profile)) {
                account.name = str(profile, "name");
                account.email = str(profile, "email");
            }
            JsonObject out = profile.deepCopy();
            out.remove("token");
            JsonObject result = new JsonObject();
            result.add("profile", out);
            return BackendServer.Reply.ok(listing(result));
        });

        server.route("GET", "addresses", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            JsonArray found = new JsonArray();
            String userId = str(profile, "userId");
            // The default address first, then in the order they were saved.
            for (JsonObject a : addresses) if (userId.equals(str(a, "userId")) && isDefault(a)) found.add(a.deepCopy());
            for (JsonObject a : addresses) if (userId.equals(str(a, "userId")) && !isDefault(a)) found.add(a.deepCopy());
            JsonObject result = new JsonObject();
            result.add("addresses", found);
            return BackendServer.Reply.ok(listing(result));
        });

        server.route("POST", "addresses", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            JsonObject body = req.jsonBody();
            String error = addressError(body, locations);
            if (error != null) return BackendServer.Reply.error(400, error);
            List<JsonObject> own = owned(addresses, str(profile, "userId"));
            if (own.size() >= MAX_ADDRESSES) return BackendServer.Reply.error(400, "At most " + MAX_ADDRESSES + " addresses");
            JsonObject address = new JsonObject();
            address.addProperty("id", "addr-" + nextAddressId[0]++);
            address.addProperty("clientId", 1);
            address.addProperty("userId", str(profile, "userId"));
            copyAddressFields(body, address);
            // The first address is the default one; a new default replaces the old.
            boolean makeDefault = own.isEmpty() || (body.has("isDefault") && body.get("isDefault").getAsBoolean());
            if (makeDefault) own.forEach(a -> a.addProperty("isDefault", false));
            address.addProperty("isDefault", makeDefault);
            addresses.add(address);
            JsonObject result = new JsonObject();
            result.add("address", address.deepCopy());
            return BackendServer.Reply.ok(listing(result));
        });

        server.route("PATCH", "addresses/{id}", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            List<JsonObject> own = owned(addresses, str(profile, "userId"));
            JsonObject address = byId(own, req.pathParam("id"));
            if (address == null) return BackendServer.Reply.error(404, "Address " + req.pathParam("id") + " not found");
            JsonObject body = req.jsonBody();
            String error = addressError(body, locations);
            if (error != null) return BackendServer.Reply.error(400, error);
            copyAddressFields(body, address);
            if (body.has("isDefault") && body.get("isDefault").getAsBoolean()) {
                own.forEach(a -> a.addProperty("isDefault", false));
                address.addProperty("isDefault", true);
            }
            return BackendServer.Reply.ok(message("Address updated"));
        });

        server.route("DELETE", "addresses/{id}", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            List<JsonObject> own = owned(addresses, str(profile, "userId"));
            JsonObject address = byId(own, req.pathParam("id"));
            if (address == null) return BackendServer.Reply.error(404, "Address " + req.pathParam("id") + " not found");
            if (isDefault(address)) return BackendServer.Reply.error(400, "The default address cannot be deleted");
            addresses.remove(address);
            return BackendServer.Reply.ok(message("Address deleted"));
        });

        server.route("GET", "api/v1/location/provinces", req -> {
            JsonObject result = new JsonObject();
            result.add("provinces", places(locations, "provinces", null, null));
            return BackendServer.Reply.ok(listing(result));
        });
        server.route("GET", "api/v1/location/districts", req -> {
            JsonObject result = new JsonObject();
            result.add("districts", places(locations, "districts", "provinceCode", req.param("provinceCode")));
            return BackendServer.Reply.ok(listing(result));
        });
        server.route("GET", "api/v1/location/wards", req -> {
            JsonObject result = new JsonObject();
            result.add("wards", places(locations, "wards", "districtCode", req.param("districtCode")));
            return BackendServer.Reply.ok(listing(result));
        });
        server.route("GET", "api/v1/location/wards/{code}", req -> {
            JsonObject ward = byCode(locations, "wards", req.pathParam("code"));
            if (ward == null) return BackendServer.Reply.error(404, "Ward " + req.pathParam("code") + " not found");
            JsonObject out = new JsonObject();
            out.addProperty("code", str(ward, "code"));
            out.addProperty("name", str(ward, "name"));
            if (ward.has("services")) out.add("services", ward.get("services").deepCopy());
            JsonObject result = new JsonObject();
            result.add("ward", out);
            return BackendServer.Reply.ok(listing(result));
        });

        // Points the order would earn: one point per POINT_UNIT of orderAmount (body CalculatePointRequest).
        server.route("POST", "blue/pre_calculate_point", req -> {
            JsonObject body = req.jsonBody();
            double amount = body != null && body.has("orderAmount") ? body.get("orderAmount").getAsDouble() : 0;
            JsonObject items = new JsonObject();
            items.addProperty("tempPointAmount", (int) Math.floor(Math.max(0, amount) / POINT_UNIT));
            JsonObject result = new JsonObject();
            result.add("items", items);
            return BackendServer.Reply.ok(listing(result));
        });
        // The balance is the sum of the caller's transactions (granted amounts add, spent ones subtract).
        server.route("GET", "blue/viewpoint", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            int balance = 0;
            for (JsonObject t : owned(transactions, str(profile, "userId"))) balance += signedAmount(t);
            JsonObject items = new JsonObject();
            items.addProperty("tokenBalance", Math.max(0, balance));
            JsonObject result = new JsonObject();
            result.add("items", items);
            return BackendServer.Reply.ok(listing(result));
        });

        // Newest first; actionTypeFilter keeps one action type; page (from 1) and pageSize page the list.
        server.route("GET", "blue/token_trans", req -> {
            JsonObject profile = caller(server, req);
            if (profile == null) return BackendServer.Reply.error(401, "Missing bearer token");
            String type = req.param("actionTypeFilter");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : owned(transactions, str(profile, "userId"))) {
                if (type == null || type.isEmpty() || type.equals(str(t, "actionType"))) found.add(t);
            }
            found.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
            int size = Math.max(1, req.intParam("pageSize", 20));
            int from = Math.min(found.size(), (Math.max(1, req.intParam("page", 1)) - 1) * size);
            JsonArray items = new JsonArray();
            for (JsonObject t : found.subList(from, Math.min(found.size(), from + size))) {
                JsonObject out = t.deepCopy();
                out.remove("userId");
                items.add(out);
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            return BackendServer.Reply.ok(listing(result));
        });
    }

    /**
     * The caller's profile, picked as {@code GET profiles} picks it: the seeded profile of the account whose token the
     * request carries (or the profile seeded with that token), else one made from the account, else the first seeded
     * one; null without a token or with a revoked one.
     */
    static JsonObject caller(BackendServer server, BackendServer.Request req) {
        String header = req.header("Authorization");
        if (!header.regionMatches(true, 0, "Bearer ", 0, 7) || header.substring(7).trim().isEmpty()) return null;
        if (AuthRoutes.hasUnknownBearer(req)) return null;
        String token = header.substring(7).trim();
        AuthRoutes.Account account = AuthRoutes.accountOfBearer(req);
        for (JsonObject p : server.seed.profiles) {
            if (token.equals(str(p, "token")) || (account != null && account.id.equals(str(p, "userId")))) return p;
        }
        if (account != null) {
            JsonObject made = new JsonObject();
            made.addProperty("id", "p-" + account.id);
            made.addProperty("userId", account.id);
            made.addProperty("name", account.name);
            made.addProperty("email", account.email);
            made.addProperty("telephone", account.phone);
            return made;
        }
        return server.seed.profiles.isEmpty() ? null : server.seed.profiles.get(0);
    }

    /** Rules of a profile change: a name is not blank, sex is M, F or O, dob is a past date y-M-d. */
    static String profileError(JsonObject body) {
        if (body.has("name") && !body.get("name").isJsonNull() && body.get("name").getAsString().trim().isEmpty()) {
            return "name must not be blank";
        }
        if (body.has("sex") && !body.get("sex").isJsonNull() && !"M".equals(str(body, "sex")) && !"F".equals(str(body, "sex"))
                && !"O".equals(str(body, "sex"))) {
            return "sex must be M, F or O";
        }
        if (body.has("dob") && !body.get("dob").isJsonNull()) {
            String[] parts = str(body, "dob").split("-");
            try {
                if (parts.length != 3) throw new DateTimeParseException("not y-M-d", str(body, "dob"), 0);
                LocalDate dob = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                if (dob.isAfter(LocalDate.now())) return "dob must be in the past";
            } catch (RuntimeException e) {
                return "dob must be a date year-month-day: " + str(body, "dob");
            }
        }
        return null;
    }

    /** Rules of an address: the required fields are present and the ward lies in the district, the district in the province. */
    static String addressError(JsonObject body, JsonObject locations) {
        for (String key : REQUIRED_ADDRESS_FIELDS) {
            if (str(body, key).trim().isEmpty()) return key + " is required";
        }
        JsonObject district = byCode(locations, "districts", str(body, "districtCode"));
        JsonObject ward = byCode(locations, "wards", str(body, "wardCode"));
        if (byCode(locations, "provinces", str(body, "provinceCode")) == null) return "Unknown province " + str(body, "provinceCode");
        if (district == null || !str(district, "provinceCode").equals(str(body, "provinceCode"))) {
            return "District " + str(body, "districtCode") + " is not in province " + str(body, "provinceCode");
        }
        if (ward == null || !str(ward, "districtCode").equals(str(body, "districtCode"))) {
            return "Ward " + str(body, "wardCode") + " is not in district " + str(body, "districtCode");
        }
        return null;
    }

    private static void copyAddressFields(JsonObject from, JsonObject to) {
        for (String key : ADDRESS_FIELDS) {
            if (from.has(key) && !from.get(key).isJsonNull()) to.addProperty(key, from.get(key).getAsString());
            else if (!to.has(key)) to.addProperty(key, "");
        }
    }

    /** Spending action types (PointHistory.negativeStatus) subtract; the others add. */
    private static int signedAmount(JsonObject t) {
        int amount = t.has("tokenAmount") ? t.get("tokenAmount").getAsInt() : 0;
        return SPENDING_TYPES.contains(str(t, "actionType")) ? -amount : amount;
    }

    private static List<JsonObject> owned(List<JsonObject> all, String userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject o : all) if (userId.equals(str(o, "userId"))) own.add(o);
        return own;
    }

    private static JsonObject byId(List<JsonObject> all, String id) {
        for (JsonObject o : all) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private static JsonObject byCode(JsonObject locations, String kind, String code) {
        for (JsonElement e : locations.getAsJsonArray(kind)) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray places(JsonObject locations, String kind, String parentKey, String parentCode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : locations.getAsJsonArray(kind)) {
            JsonObject place = e.getAsJsonObject();
            if (parentKey != null && !str(place, parentKey).equals(parentCode == null ? "" : parentCode)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("code", str(place, "code"));
            item.addProperty("name", str(place, "name"));
            out.add(item);
        }
        return out;
    }

    private static boolean isDefault(JsonObject a) {
        return a.has("isDefault") && a.get("isDefault").getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** app.model.response.ApiResponse: {code, result, extra}. */
    private static JsonObject listing(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "success");
        reply.add("result", result);
        reply.add("extra", JsonNull.INSTANCE);
        return reply;
    }

    /** app.model.response.user.UserAddressResponse: the listing shape with a message. */
    private static JsonObject message(String text) {
        JsonObject reply = listing(JsonNull.INSTANCE);
        reply.addProperty("message", text);
        return reply;
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /** Reads a seed file as SeedData does: from the folder of -Dbackend.data, else from the class path. */
    static JsonObject readSeed(String file) {
        Path dir = Paths.get(System.getProperty(SeedData.DATA_PROPERTY, SeedData.DEFAULT_DIR));
        String name = file + ".json";
        try (Reader reader = Files.isDirectory(dir) ? Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8) : resource(name)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + name + ": " + e.getMessage(), e);
        }
    }

    private static Reader resource(String name) throws IOException {
        InputStream in = AccountRoutes.class.getResourceAsStream(SeedData.RESOURCE_DIR + name);
        if (in == null) throw new IOException("not found on the class path at " + SeedData.RESOURCE_DIR + name);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
