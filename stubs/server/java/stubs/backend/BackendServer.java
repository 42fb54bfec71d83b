// Stand-in for the shop backend: a local HTTP server that every service host of the app is pointed at.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in for the shop's backend services (identity, crm, search, ppm, location, payment, stn,
 * orders, users, listing). All hosts point at this one server, so requests are routed by path only.
 * Answers are computed from the request, the seed data ({@link SeedData}) and the state kept here
 * (notification read flags, orders, received tracker logs).
 *
 * <p>To add an endpoint: write one handler method {@code Reply name(Request req)} and register it in
 * {@link #registerRoutes()} with its method and path ({@code {name}} marks a path parameter).
 */
public final class BackendServer {
    /** Channel and terminal the app sends when it names none (see app/query/*.kt). */
    private static final String DEFAULT_CHANNEL = "vinmart_online";
    private static final String DEFAULT_TERMINAL = "YOUR_APP_CODE";
    private static final int DEFAULT_LIMIT = 20;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    final SeedData seed;
    private final List<Route> routes = new ArrayList<>();

    // State changed by requests.
    final Map<Long, JsonObject> notifications = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> marketOrders = new ArrayList<>();
    private final List<JsonElement> receivedLogs = new ArrayList<>();

    private BackendServer(SeedData seed) throws IOException {
        this.seed = seed;
        for (JsonObject n : seed.notifications) {
            notifications.put(n.get("id").getAsLong(), n.deepCopy());
        }
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
    }

    /** Starts the server on 127.0.0.1 at a free port, with the seed data from {@link SeedData#load()}. */
    public static BackendServer start() {
        try {
            BackendServer backend = new BackendServer(SeedData.load());
            backend.server.start();
            System.err.println("[backend] listening on " + backend.baseUrl() + " (seed data: " + backend.seed.source + ")");
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Tracker events received on {@code POST api/users/logs}, oldest first. */
    public synchronized List<JsonElement> receivedLogs() {
        return Collections.unmodifiableList(new ArrayList<>(receivedLogs));
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        System.out.println(backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        route("POST", "api/v1/banner/search", this::searchBanners);
        route("GET", "api/menu_items", this::menuItems);
        route("GET", "api/search", this::searchProducts);
        route("GET", "api/products", this::searchProducts);
        route("GET", "api/products/{sku}", this::productDetail);
        route("GET", "api/brands", this::brands);
        route("GET", "api/promotions", this::promotions);
        route("GET", "api/notification/count-unread", this::countUnread);
        route("GET", "api/notifications", this::listNotifications);
        route("PUT", "api/notification/{id}/mark-read", this::markNotificationRead);
        route("GET", "profiles", this::profile);
        route("GET", "query/orders", req -> listOrders(req, orders));
        route("GET", "query/market-orders", req -> listOrders(req, marketOrders));
        route("POST", "api/users/logs", this::userLogs);
        AuthRoutes.register(this);
        CatalogRoutes.register(this);
        ProductRoutes.register(this);
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        TPayRoutes.register(this);
        PaymentRoutes.register(this);
    }

    /** Areas add their endpoints from their own XxxRoutes class in this package. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    // ---------------------------------------------------------------- banners (search service)

    /** Body: AllBannerRequest {filters: [{key, value, to, from}], sorts: [{field, type}], page_size}. */
    private Reply searchBanners(Request req) {
        if (req.header("x-tk-access-token").isEmpty()) {
            return Reply.error(401, "Missing x-tk-access-token header");
        }
        JsonObject body = req.jsonBody();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject banner : seed.banners) {
            if (bannerMatches(banner, arrayOrEmpty(body.get("filters")))) {
                found.add(banner);
            }
        }
        JsonArray sorts = arrayOrEmpty(body.get("sorts"));
        Comparator<JsonObject> order = null;
        for (JsonElement s : sorts) {
            JsonObject sort = s.getAsJsonObject();
            String field = str(sort, "field", "priority");
            Comparator<JsonObject> c = byField(field);
            if ("desc".equalsIgnoreCase(str(sort, "type", "asc"))) {
                c = c.reversed();
            }
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) {
            found.sort(order);
        }
        int pageSize = body.has("page_size") ? body.get("page_size").getAsInt() : 15;
        JsonArray documents = new JsonArray();
        for (JsonObject banner : found.subList(0, Math.min(pageSize, found.size()))) {
            documents.add(banner.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("documents", documents);
        data.addProperty("total", found.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("message", "success");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    private static boolean bannerMatches(JsonObject banner, JsonArray filters) {
        for (JsonElement f : filters) {
            JsonObject filter = f.getAsJsonObject();
            String key = str(filter, "key", "");
            JsonElement field = banner.get(key);
            JsonElement value = filter.get("value");
            if (value != null && !value.isJsonNull()) {
                if (!fieldMatchesValue(field, value)) {
                    return false;
                }
            }
            // "to" is the upper bound and "from" the lower one; lte/gte are accepted as well.
            Double upper = number(filter, "to", "lte");
            Double lower = number(filter, "from", "gte");
            if (upper != null || lower != null) {
                Double actual = field == null || field.isJsonNull() ? null : asInstantOrNumber(field.getAsString());
                if (actual == null || (upper != null && actual > upper) || (lower != null && actual < lower)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean fieldMatchesValue(JsonElement field, JsonElement value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        Set<String> wanted = new HashSet<>();
        if (value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) {
                wanted.add(v.getAsString().toLowerCase(Locale.ROOT));
            }
        } else {
            wanted.add(value.getAsString().toLowerCase(Locale.ROOT));
        }
        if (field.isJsonArray()) {
            for (JsonElement v : field.getAsJsonArray()) {
                if (wanted.contains(v.getAsString().toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        }
        return wanted.contains(field.getAsString().toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- menu items (listing service)

    /** Query: zone, parentId, level, _sort, _order, _page, _limit (SearchQueries.buildZoneQueries). */
    private Reply menuItems(Request req) {
        String zone = req.param("zone");
        String parentId = req.param("parentId");
        String level = req.param("level");
        Set<String> ids = req.csv("ids");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : seed.menuItems) {
            if (zone != null && !zone.equals(str(item, "zone", ""))) continue;
            if (!ids.isEmpty() && !ids.contains(str(item, "id", ""))) continue;
            if (parentId != null && !parentId.isEmpty()) {
                if (!parentId.equals(str(item, "parentId", "0"))) continue;
            } else if (level != null && !level.isEmpty() && !level.equals(str(item, "level", "1"))) {
                continue;
            }
            found.add(item);
        }
        String sortField = req.param("_sort", "priority");
        Comparator<JsonObject> order = byField(sortField);
        if ("desc".equalsIgnoreCase(req.param("_order", "asc"))) {
            order = order.reversed();
        }
        found.sort(order);
        Page page = Page.of(req, found.size());
        JsonArray items = new JsonArray();
        for (JsonObject item : page.slice(found)) {
            items.add(renderMenuItem(item));
        }
        JsonObject result = new JsonObject();
        result.add("menuItems", items);
        return Reply.ok(listing(result, page.extra()));
    }

    private static JsonObject renderMenuItem(JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        out.addProperty("parentId", intOf(item, "parentId", 0));
        out.addProperty("priority", intOf(item, "priority", 0));
        out.addProperty("isTargetBlank", intOf(item, "isTargetBlank", 0));
        out.addProperty("name", str(item, "name", ""));
        out.addProperty("icon", str(item, "icon", ""));
        out.addProperty("targetPath", str(item, "targetPath", ""));
        out.add("skus", item.has("skus") ? item.get("skus").deepCopy() : new JsonArray());
        JsonObject configs = item.has("configs") ? item.getAsJsonObject("configs") : new JsonObject();
        JsonObject outConfigs = new JsonObject();
        for (String key : Arrays.asList("attributeSets", "attributes", "sellerCategories", "categories", "skus", "prices", "brands", "sellerIds")) {
            outConfigs.add(key, configs.has(key) ? configs.get(key).deepCopy() : new JsonArray());
        }
        out.add("configs", outConfigs);
        out.addProperty("level", intOf(item, "level", 1));
        if (item.has("url_type")) {
            out.addProperty("url_type", item.get("url_type").getAsString());
        }
        return out;
    }

    // ---------------------------------------------------------------- products (listing/search service)

    /**
     * api/search/ and api/products/. Query (SearchQueries): q, skus, brands, categories, sellerCategories,
     * sellerIds, displayCategoryId, relatedSku, price_gte/lte, bestPrice_gte/lte, hasPromotions,
     * publishStatus, saleStatuses_ne, storeCodes + filterByStoreCodes, _sort/_order, paging.
     */
    private Reply searchProducts(Request req) {
        List<JsonObject> found = filterProducts(req.query);
        sortProducts(found, req.param("_sort", req.param("sort")), req.param("_order", req.param("order")));
        Page page = Page.of(req, found.size());
        String storeCodes = req.param("storeCodes");
        JsonArray products = new JsonArray();
        for (JsonObject p : page.slice(found)) {
            products.add(FlashSales.render(renderProduct(p, storeCodes, req.param("channel", DEFAULT_CHANNEL), req.param("terminal", DEFAULT_TERMINAL)), req.query));
        }
        JsonObject result = new JsonObject();
        result.add("products", products);
        result.add("keywords", keywords(req.param("q", ""), found));
        result.add("filters", facets(found));
        JsonObject extra = page.extra();
        extra.add("priceRanges", priceRanges(found));
        return Reply.ok(listing(result, extra));
    }

    private Reply productDetail(Request req) {
        String sku = req.pathParam("sku");
        JsonObject product = productBySku(sku);
        if (product == null) {
            return Reply.error(404, "Product " + sku + " not found");
        }
        JsonObject result = new JsonObject();
        result.add("product", renderProduct(product, req.param("storeCodes"), req.param("channel", DEFAULT_CHANNEL), req.param("terminal", DEFAULT_TERMINAL)));
        return Reply.ok(listing(result, JsonNull.INSTANCE));
    }

    private List<JsonObject> filterProducts(Map<String, String> q) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        String text = q.get("q");
        if (text != null && !normalize(text).isBlank()) {
            tests.add(p -> wordsStart(searchText(p), text));
        }
        addConfigTests(tests, q);
        String displayCategoryId = q.get("displayCategoryId");
        if (displayCategoryId != null && !displayCategoryId.isEmpty()) {
            JsonObject item = menuItemById(displayCategoryId);
            Map<String, String> configQuery = item == null ? Collections.emptyMap() : configsAsQuery(item.getAsJsonObject("configs"));
            if (item == null) {
                tests.add(p -> false);
            }
            addConfigTests(tests, configQuery);
        }
        String relatedSku = q.get("relatedSku");
        if (relatedSku != null && !relatedSku.isEmpty()) {
            JsonObject base = productBySku(relatedSku);
            Set<String> baseCategories = base == null ? Collections.emptySet() : leafCategories(base);
            tests.add(p -> !relatedSku.equals(str(p, "sku", "")) && !Collections.disjoint(leafCategories(p), baseCategories));
        }
        FlashSales.addTest(tests, q);
        Double priceGte = toDouble(q.get("price_gte"));
        Double priceLte = toDouble(q.get("price_lte"));
        if (priceGte != null) tests.add(p -> sellPrice(p) >= priceGte);
        if (priceLte != null) tests.add(p -> sellPrice(p) <= priceLte);
        if ("true".equalsIgnoreCase(q.get("hasPromotions"))) {
            tests.add(p -> !productPromotions(str(p, "sku", "")).isEmpty());
        }
        String publish = q.get("publishStatus");
        if (publish != null && !publish.isEmpty()) {
            boolean wanted = Boolean.parseBoolean(publish);
            tests.add(p -> published(p) == wanted);
        }
        Set<String> notStatuses = csv(q.get("saleStatuses_ne"));
        if (!notStatuses.isEmpty()) {
            tests.add(p -> !notStatuses.contains(str(p, "status", "hang_ban")));
        }
        // Store codes scope the listing to the products those stores carry (a stock entry, even 0);
        // filterByStoreCodes=true further keeps only those in stock there.
        Set<String> stores = csv(q.get("storeCodes"));
        if (!stores.isEmpty() && "true".equalsIgnoreCase(q.get("filterByStoreCodes"))) {
            tests.add(p -> available(p, stores) > 0);
        } else if (!stores.isEmpty()) {
            tests.add(p -> p.has("stock") && !Collections.disjoint(p.getAsJsonObject("stock").keySet(), stores));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : seed.products) {
            if (tests.stream().allMatch(t -> t.test(p))) {
                found.add(p);
            }
        }
        return found;
    }

    /** Filters that a MenuItem's configs also express (SearchQueries.buildFilterQueries). */
    private void addConfigTests(List<Predicate<JsonObject>> tests, Map<String, String> q) {
        Set<String> skus = csv(q.get("skus"));
        if (!skus.isEmpty()) tests.add(p -> skus.contains(str(p, "sku", "")));
        Set<String> brands = lower(csv(q.get("brands")));
        if (!brands.isEmpty()) {
            tests.add(p -> {
                JsonObject brand = brandByCode(str(p, "brand", ""));
                return brand != null && (brands.contains(str(brand, "code", "").toLowerCase(Locale.ROOT))
                        || brands.contains(str(brand, "id", "")) || brands.contains(str(brand, "name", "").toLowerCase(Locale.ROOT)));
            });
        }
        Set<String> categories = csv(q.get("categories"));
        if (!categories.isEmpty()) tests.add(p -> !Collections.disjoint(stringList(p.get("categories")), categories));
        Set<String> sellerCategories = csv(q.get("sellerCategories"));
        if (!sellerCategories.isEmpty()) tests.add(p -> !Collections.disjoint(sellerCategoriesOf(p), sellerCategories));
        Set<String> sellerIds = csv(q.get("sellerIds"));
        if (!sellerIds.isEmpty()) tests.add(p -> sellerIds.contains(str(p, "seller", "")));
        Double bestGte = toDouble(q.get("bestPrice_gte"));
        Double bestLte = toDouble(q.get("bestPrice_lte"));
        if (bestGte != null) tests.add(p -> bestPrice(p) >= bestGte);
        if (bestLte != null) tests.add(p -> bestPrice(p) <= bestLte);
    }

    private static Map<String, String> configsAsQuery(JsonObject configs) {
        Map<String, String> q = new HashMap<>();
        if (configs == null) return q;
        for (String key : Arrays.asList("skus", "brands", "categories", "sellerCategories", "sellerIds")) {
            List<String> values = stringList(configs.get(key));
            if (!values.isEmpty()) q.put(key, String.join(",", values));
        }
        JsonArray prices = arrayOrEmpty(configs.get("prices"));
        if (prices.size() > 0) {
            JsonObject range = prices.get(0).getAsJsonObject();
            if (range.has("from") && !range.get("from").isJsonNull()) q.put("bestPrice_gte", range.get("from").getAsString());
            if (range.has("to") && !range.get("to").isJsonNull()) q.put("bestPrice_lte", range.get("to").getAsString());
        }
        return q;
    }

    private void sortProducts(List<JsonObject> products, String sort, String order) {
        if (sort == null || sort.isEmpty()) return;
        Comparator<JsonObject> c;
        boolean descByDefault;
        switch (sort) {
            case "quantity.last_3_day":
            case "sold":
                c = Comparator.comparingInt(p -> intOf(p, "sold", 0));
                descByDefault = true;
                break;
            case "price":
            case "bestPrice":
                c = Comparator.comparingDouble(this::bestPrice);
                descByDefault = false;
                break;
            case "sellPrice":
                c = Comparator.comparingDouble(BackendServer::sellPrice);
                descByDefault = false;
                break;
            case "rating":
                c = Comparator.comparingDouble(p -> p.getAsJsonObject("rating").get("averagePoint").getAsDouble());
                descByDefault = true;
                break;
            case "priority":
                c = Comparator.comparingInt(p -> intOf(p, "priority", 0));
                descByDefault = true;
                break;
            default:
                c = byField(sort);
                descByDefault = false;
        }
        boolean desc = order == null || order.isEmpty() ? descByDefault : "desc".equalsIgnoreCase(order);
        products.sort(desc ? c.reversed() : c);
    }

    /** A product in the app's Product shape, with stock counted over the given store codes. */
    private JsonObject renderProduct(JsonObject p, String storeCodes, String channel, String terminal) {
        String sku = str(p, "sku", "");
        JsonObject out = new JsonObject();
        out.addProperty("name", str(p, "name", ""));
        out.addProperty("displayName", str(p, "displayName", str(p, "name", "")));
        out.addProperty("sku", sku);
        JsonObject brand = brandByCode(str(p, "brand", ""));
        out.add("brand", brand != null ? brand.deepCopy() : new JsonObject());
        JsonArray bundleProducts = new JsonArray();
        for (String part : stringList(p.get("bundle"))) {
            JsonObject bundled = productBySku(part);
            if (bundled == null) continue;
            JsonObject rendered = renderProduct(bundled, storeCodes, channel, terminal);
            rendered.addProperty("quantity", 1);
            bundleProducts.add(rendered);
        }
        out.addProperty("isBundle", bundleProducts.size() > 0);
        out.add("bundleProducts", bundleProducts);
        if (p.has("productGroup")) out.add("productGroup", p.get("productGroup").deepCopy());
        out.addProperty("priority", intOf(p, "priority", 0));
        out.addProperty("quantity", 0);
        JsonArray images = new JsonArray();
        List<String> urls = stringList(p.get("images"));
        for (int i = 0; i < urls.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", urls.get(i));
            image.addProperty("priority", i + 1);
            images.add(image);
        }
        out.add("images", images);
        JsonArray flashSales = FlashSales.running(sku);
        out.add("flashSales", flashSales);
        JsonObject price = new JsonObject();
        price.addProperty("supplierSalePrice", num(p, "supplierSalePrice", sellPrice(p)));
        price.addProperty("sellPrice", sellPrice(p));
        out.add("price", price);
        out.addProperty("taxOutCode", "10");
        double best = bestPrice(p);
        double flash = FlashSales.price(flashSales, best);
        JsonObject promotionPrice = new JsonObject();
        promotionPrice.addProperty("channel", channel);
        promotionPrice.addProperty("terminal", terminal);
        promotionPrice.addProperty("promotionPrice", best < sellPrice(p) ? best : 0.0);
        promotionPrice.addProperty("flashSalePrice", flash);
        promotionPrice.addProperty("finalPrice", flash > 0 ? flash : best);
        promotionPrice.addProperty("bestPrice", flash > 0 ? flash : best);
        JsonArray promotionPrices = new JsonArray();
        promotionPrices.add(promotionPrice);
        out.add("promotionPrices", promotionPrices);
        JsonArray promotions = new JsonArray();
        List<JsonObject> definitions = productPromotions(sku);
        if (!definitions.isEmpty()) {
            JsonObject promotion = new JsonObject();
            promotion.addProperty("channel", channel);
            promotion.addProperty("terminal", terminal);
            JsonArray defs = new JsonArray();
            definitions.forEach(d -> defs.add(renderDefinition(d)));
            promotion.add("definitions", defs);
            promotions.add(promotion);
        }
        out.add("promotions", promotions);
        JsonArray attributeGroups = new JsonArray();
        JsonArray attributes = arrayOrEmpty(p.get("attributes"));
        for (int i = 0; i < attributes.size(); i++) {
            JsonObject a = attributes.get(i).getAsJsonObject();
            JsonObject group = new JsonObject();
            group.addProperty("id", intOf(a, "id", i + 1));
            group.addProperty("name", str(a, "name", ""));
            group.addProperty("value", str(a, "value", ""));
            group.addProperty("parentId", 0);
            group.addProperty("priority", i + 1);
            attributeGroups.add(group);
        }
        out.add("attributeGroups", attributeGroups);
        JsonObject warranty = new JsonObject();
        warranty.addProperty("months", intOf(p, "warrantyMonths", 0));
        warranty.addProperty("description", "");
        out.add("warranty", warranty);
        JsonObject status = new JsonObject();
        status.addProperty("publish", published(p));
        status.addProperty("needManageStock", true);
        status.addProperty("sale", str(p, "status", "hang_ban"));
        out.add("status", status);
        JsonObject seller = sellerById(str(p, "seller", ""));
        out.add("seller", seller != null ? seller.deepCopy() : new JsonObject());
        JsonArray categories = new JsonArray();
        for (String id : stringList(p.get("categories"))) {
            JsonObject category = categoryById(id);
            if (category != null) categories.add(category.deepCopy());
        }
        out.add("categories", categories);
        out.add("rating", p.has("rating") ? p.get("rating").deepCopy() : new JsonObject());
        JsonObject seoInfo = new JsonObject();
        seoInfo.addProperty("metaKeyword", str(p, "name", ""));
        seoInfo.addProperty("metaTitle", str(p, "name", ""));
        seoInfo.addProperty("metaDescription", str(p, "description", ""));
        seoInfo.addProperty("shortDescription", str(p, "description", ""));
        seoInfo.addProperty("description", "<p>" + str(p, "description", "") + "</p>");
        out.add("seoInfo", seoInfo);
        out.addProperty("taxOut", 10.0);
        Set<String> stores = csv(storeCodes);
        JsonObject stock = p.has("stock") ? p.getAsJsonObject("stock") : new JsonObject();
        JsonArray byStore = new JsonArray();
        for (String code : stores.isEmpty() ? stock.keySet() : stores) {
            JsonObject store = new JsonObject();
            store.addProperty("code", code);
            store.addProperty("total", stock.has(code) ? stock.get(code).getAsInt() : 0);
            byStore.add(store);
        }
        out.addProperty("totalAvailable", available(p, stores));
        out.add("totalAvailableByStores", byStore);
        return out;
    }

    private JsonArray keywords(String q, List<JsonObject> found) {
        JsonArray keywords = new JsonArray();
        if (q.isBlank()) return keywords;
        for (JsonObject p : found.subList(0, Math.min(5, found.size()))) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("query", str(p, "name", ""));
            keyword.addProperty("highlight", highlight(str(p, "name", ""), q));
            JsonArray brands = new JsonArray();
            brands.add(str(p, "brand", ""));
            keyword.add("brands", brands);
            JsonArray sellerCategories = new JsonArray();
            for (String id : sellerCategoriesOf(p)) sellerCategories.add(Integer.parseInt(id));
            keyword.add("sellerCategories", sellerCategories);
            keywords.add(keyword);
        }
        return keywords;
    }

    private static String highlight(String name, String q) {
        String result = name;
        for (String token : q.trim().split("\\s+")) {
            Matcher m = Pattern.compile(Pattern.quote(token), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(result);
            result = m.replaceAll(r -> "<b>" + Matcher.quoteReplacement(r.group()) + "</b>");
        }
        return result;
    }

    /** Brand and category counts over the matched products, as Filter objects. */
    private JsonArray facets(List<JsonObject> found) {
        Map<String, Integer> brandCounts = new LinkedHashMap<>();
        Map<String, Integer> categoryCounts = new LinkedHashMap<>();
        for (JsonObject p : found) {
            brandCounts.merge(str(p, "brand", ""), 1, Integer::sum);
            for (String id : leafCategories(p)) categoryCounts.merge(id, 1, Integer::sum);
        }
        JsonArray filters = new JsonArray();
        JsonArray brandValues = new JsonArray();
        brandCounts.forEach((code, count) -> {
            JsonObject brand = brandByCode(code);
            brandValues.add(filterValue(count, code, brand != null ? str(brand, "name", code) : code));
        });
        filters.add(filter("brands", "Thương hiệu", brandValues));
        JsonArray categoryValues = new JsonArray();
        categoryCounts.forEach((id, count) -> {
            JsonObject category = categoryById(id);
            categoryValues.add(filterValue(count, id, category != null ? str(category, "name", id) : id));
        });
        filters.add(filter("categories", "Danh mục", categoryValues));
        return filters;
    }

    private static JsonObject filter(String code, String name, JsonArray values) {
        JsonObject f = new JsonObject();
        f.addProperty("code", code);
        f.addProperty("name", name);
        f.add("values", values);
        return f;
    }

    private static JsonObject filterValue(int count, String option, String value) {
        JsonObject v = new JsonObject();
        v.addProperty("count", count);
        v.addProperty("option", option);
        v.addProperty("value", value);
        return v;
    }

    /** Up to three price ranges splitting the matched best prices into thirds. */
    private JsonArray priceRanges(List<JsonObject> found) {
        JsonArray ranges = new JsonArray();
        if (found.isEmpty()) return ranges;
        double[] prices = found.stream().mapToDouble(this::bestPrice).sorted().toArray();
        int n = prices.length;
        int[] cuts = {0, n / 3, (2 * n) / 3, n};
        for (int i = 0; i < 3; i++) {
            if (cuts[i + 1] <= cuts[i]) continue;
            JsonObject range = new JsonObject();
            range.addProperty("minPrice", prices[cuts[i]]);
            range.addProperty("maxPrice", prices[cuts[i + 1] - 1]);
            ranges.add(range);
        }
        return ranges;
    }

    // ---------------------------------------------------------------- brands (listing service)

    /** Query: displayCategoryId (brands of the products under that menu item), brands, q, _sort, paging. */
    private Reply brands(Request req) {
        Map<String, Integer> sold = new LinkedHashMap<>();
        String displayCategoryId = req.param("displayCategoryId");
        boolean scoped = displayCategoryId != null && !displayCategoryId.isEmpty();
        List<JsonObject> products = scoped ? filterProducts(Collections.singletonMap("displayCategoryId", displayCategoryId)) : seed.products;
        for (JsonObject p : products) sold.merge(str(p, "brand", ""), intOf(p, "sold", 0), Integer::sum);
        Set<String> codes = lower(req.csv("brands"));
        String q = normalize(req.param("q", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject brand : seed.brands) {
            String code = str(brand, "code", "");
            if (scoped && !sold.containsKey(code)) continue;
            if (!codes.isEmpty() && !codes.contains(code.toLowerCase(Locale.ROOT)) && !codes.contains(str(brand, "id", ""))) continue;
            if (!q.isBlank() && !normalize(str(brand, "name", "")).contains(q.trim())) continue;
            found.add(brand);
        }
        String sort = req.param("_sort", "");
        if (sort.startsWith("quantity")) {
            found.sort(Comparator.comparingInt((JsonObject b) -> sold.getOrDefault(str(b, "code", ""), 0)).reversed());
        } else if (sort.equals("name")) {
            found.sort(Comparator.comparing(b -> str(b, "name", "")));
        }
        Page page = Page.of(req, found.size());
        JsonArray brands = new JsonArray();
        page.slice(found).forEach(b -> brands.add(b.deepCopy()));
        JsonObject result = new JsonObject();
        result.add("brands", brands);
        return Reply.ok(listing(result, page.extra()));
    }

    // ---------------------------------------------------------------- promotions (ppm service)

    /**
     * Query (CouponQueryBuilder): channel, terminal, type (order|coupon|product), coupon, skus,
     * has_product_condition, payment_method, grand_total. Only definitions running now are returned.
     */
    private Reply promotions(Request req) {
        long now = Instant.now().getEpochSecond();
        String channel = req.param("channel");
        String type = req.param("type");
        String applyOn = req.param("applyOn", req.param("apply_on"));
        String coupon = req.param("coupon");
        String hasProductCondition = req.param("has_product_condition");
        Set<String> skus = req.csv("skus");
        String paymentMethod = req.param("payment_method");
        Double grandTotal = toDouble(req.param("grand_total"));
        JsonArray promotions = new JsonArray();
        for (JsonObject d : seed.promotions) {
            if (!running(d, now)) continue;
            if (channel != null && !channel.isEmpty() && !stringList(d.get("channel")).contains(channel)) continue;
            if (type != null && !type.isEmpty() && !type.equals(str(d, "type", ""))) continue;
            if (applyOn != null && !applyOn.isEmpty() && !applyOn.equals(str(d, "applyOn", ""))) continue;
            JsonObject condition = d.has("condition") ? d.getAsJsonObject("condition") : new JsonObject();
            if (coupon != null && !coupon.isEmpty() && !coupon.equalsIgnoreCase(str(condition, "coupon", ""))) continue;
            boolean productCondition = d.has("skus");
            if (hasProductCondition != null && !hasProductCondition.isEmpty() && Boolean.parseBoolean(hasProductCondition) != productCondition) continue;
            if (productCondition && !skus.isEmpty() && Collections.disjoint(stringList(d.get("skus")), skus)) continue;
            if (paymentMethod != null && !paymentMethod.isEmpty()) {
                List<String> methods = stringList(condition.get("paymentMethods"));
                if (!methods.isEmpty() && !methods.contains("all") && !methods.contains(paymentMethod)) continue;
            }
            if (grandTotal != null && num(condition, "orderValueMin", 0) > grandTotal) continue;
            promotions.add(renderDefinition(d));
        }
        JsonObject result = new JsonObject();
        result.add("promotions", promotions);
        JsonObject extra = new JsonObject();
        extra.addProperty("totalItems", promotions.size());
        return Reply.ok(listing(result, extra));
    }

    /** A definition in the app's Promotion.Definition shape (server-only "skus" left out). */
    private static JsonObject renderDefinition(JsonObject d) {
        JsonObject out = new JsonObject();
        out.addProperty("id", d.get("id").getAsInt());
        out.addProperty("name", str(d, "name", ""));
        out.add("channel", d.has("channel") ? d.get("channel").deepCopy() : new JsonArray());
        out.addProperty("type", str(d, "type", "product"));
        out.addProperty("description", str(d, "description", ""));
        out.addProperty("startedAt", str(d, "startedAt", ""));
        out.addProperty("endedAt", str(d, "endedAt", ""));
        if (d.has("timeRanges")) out.add("timeRanges", d.get("timeRanges").deepCopy());
        out.addProperty("isDefault", d.has("isDefault") && d.get("isDefault").getAsBoolean());
        JsonObject c = d.has("condition") ? d.getAsJsonObject("condition") : new JsonObject();
        JsonObject condition = new JsonObject();
        condition.addProperty("coupon", str(c, "coupon", ""));
        condition.addProperty("orderValueMin", num(c, "orderValueMin", 0));
        condition.addProperty("orderValueMax", num(c, "orderValueMax", 0));
        condition.add("paymentMethods", c.has("paymentMethods") ? c.get("paymentMethods").deepCopy() : new JsonArray());
        condition.addProperty("blockSize", intOf(c, "blockSize", 1));
        condition.addProperty("minQuantity", intOf(c, "minQuantity", 1));
        out.add("condition", condition);
        JsonObject b = d.has("benefit") ? d.getAsJsonObject("benefit") : new JsonObject();
        JsonObject benefit = new JsonObject();
        JsonArray money = new JsonArray();
        for (JsonElement e : arrayOrEmpty(b.get("money"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(m, "id", 0));
            o.addProperty("percent", num(m, "percent", 0));
            o.addProperty("maxDiscount", num(m, "maxDiscount", 0));
            o.addProperty("money", num(m, "money", 0));
            o.addProperty("discountType", str(m, "discountType", "money"));
            o.addProperty("budgetId", intOf(m, "budgetId", 0));
            o.addProperty("budgetStatus", str(m, "budgetStatus", "active"));
            o.addProperty("outOfBudget", m.has("outOfBudget") && m.get("outOfBudget").getAsBoolean());
            if (m.has("maxDiscountPerOrder")) o.addProperty("maxDiscountPerOrder", m.get("maxDiscountPerOrder").getAsDouble());
            money.add(o);
        }
        benefit.add("money", money);
        benefit.add("items", b.has("items") ? b.get("items").deepCopy() : new JsonArray());
        if (b.has("voucher")) benefit.add("voucher", b.get("voucher").deepCopy());
        out.add("benefit", benefit);
        if (d.has("applyOn")) out.addProperty("applyOn", d.get("applyOn").getAsString());
        if (d.has("sellerId")) out.addProperty("sellerId", d.get("sellerId").getAsInt());
        return out;
    }

    private static boolean running(JsonObject d, long now) {
        Double start = asInstantOrNumber(str(d, "startedAt", ""));
        Double end = asInstantOrNumber(str(d, "endedAt", ""));
        return (start == null || start <= now) && (end == null || end >= now);
    }

    // ---------------------------------------------------------------- notifications (stn service)

    private Reply countUnread(Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("count", unreadCount());
        return Reply.ok(api(data));
    }

    /** Query: limit (default 20), check_point (return notifications older than that id), app_id. */
    private Reply listNotifications(Request req) {
        int limit = req.intParam("limit", DEFAULT_LIMIT);
        Long checkPoint = req.param("check_point") == null || req.param("check_point").isEmpty() ? null : Long.parseLong(req.param("check_point"));
        List<JsonObject> all = new ArrayList<>(notifications.values());
        all.sort(Comparator.comparingLong((JsonObject n) -> n.get("id").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        long last = 0;
        for (JsonObject n : all) {
            if (list.size() >= limit) break;
            long id = n.get("id").getAsLong();
            if (checkPoint != null && id >= checkPoint) continue;
            list.add(n.deepCopy());
            last = id;
        }
        JsonObject data = new JsonObject();
        data.addProperty("check_point", last);
        data.addProperty("unread", unreadCount());
        data.add("notifications", list);
        return Reply.ok(api(data));
    }

    private Reply markNotificationRead(Request req) {
        long id;
        try {
            id = Long.parseLong(req.pathParam("id"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "Bad notification id " + req.pathParam("id"));
        }
        JsonObject notification = notifications.get(id);
        if (notification == null) {
            return Reply.error(404, "Notification " + id + " not found");
        }
        // Only an unread notification is marked: the app lowers its unread count on success.
        if (notification.has("is_read") && notification.get("is_read").getAsBoolean()) {
            return Reply.error(409, "Notification " + id + " is already read");
        }
        notification.addProperty("is_read", true);
        notification.addProperty("updated_at", Instant.now().toString());
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("is_read", true);
        data.addProperty("unread", unreadCount());
        return Reply.ok(api(data));
    }

    private int unreadCount() {
        int count = 0;
        for (JsonObject n : notifications.values()) {
            if (!n.has("is_read") || !n.get("is_read").getAsBoolean()) count++;
        }
        return count;
    }

    // ---------------------------------------------------------------- users service

    /** Needs "Authorization: Bearer <token>"; the profile seeded with that token, else the first one. */
    private Reply profile(Request req) {
        String token = bearerToken(req);
        if (token == null) {
            return Reply.error(401, "Missing bearer token");
        }
        if (AuthRoutes.hasUnknownBearer(req)) {
            return Reply.error(401, "Token expired or revoked");
        }
        // A token issued by AuthRoutes picks its account's profile (a seeded one, else one made from the account).
        AuthRoutes.Account account = AuthRoutes.accountOfBearer(req);
        JsonObject chosen = null;
        for (JsonObject p : seed.profiles) {
            if (token.equals(str(p, "token", null)) || (account != null && account.id.equals(str(p, "userId", null)))) chosen = p;
        }
        if (chosen == null && account != null) {
            chosen = new JsonObject();
            chosen.addProperty("id", "p-" + account.id);
            chosen.addProperty("userId", account.id);
            chosen.addProperty("name", account.name);
            chosen.addProperty("email", account.email);
            chosen.addProperty("telephone", account.phone);
        }
        if (chosen == null && !seed.profiles.isEmpty()) chosen = seed.profiles.get(0);
        if (chosen == null) {
            return Reply.error(404, "No profile");
        }
        JsonObject profile = chosen.deepCopy();
        profile.remove("token");
        String clientCode = req.param("clientCode");
        if (clientCode != null && !clientCode.isEmpty()) profile.addProperty("clientCode", clientCode);
        JsonObject result = new JsonObject();
        result.add("profile", profile);
        return Reply.ok(listing(result, JsonNull.INSTANCE));
    }

    private static String bearerToken(Request req) {
        String header = req.header("Authorization");
        if (!header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    // ---------------------------------------------------------------- orders service

    /** Query (OrderQueryBuilder): state_in, channelCode_in, creatorId, sort (-updatedAt), limit, offset. */
    private Reply listOrders(Request req, List<JsonObject> source) {
        Set<String> states = req.csv("state_in");
        Set<String> channels = req.csv("channelCode_in");
        String creatorId = req.param("creatorId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : source) {
            if (!states.isEmpty() && !states.contains(str(order, "state", ""))) continue;
            if (!channels.isEmpty() && !channels.contains(str(order, "channelCode", DEFAULT_CHANNEL))) continue;
            if (creatorId != null && !creatorId.isEmpty() && !creatorId.equals(str(order, "creatorId", ""))) continue;
            found.add(order);
        }
        String sort = req.param("sort", "-updatedAt");
        boolean desc = sort.startsWith("-");
        String field = desc ? sort.substring(1) : sort;
        Comparator<JsonObject> c = byField(field);
        found.sort(desc ? c.reversed() : c);
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = Math.max(0, req.intParam("limit", DEFAULT_LIMIT));
        JsonArray records = new JsonArray();
        for (JsonObject order : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            records.add(order.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("records", records);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return Reply.ok(reply);
    }

    // ---------------------------------------------------------------- tracker

    private Reply userLogs(Request req) {
        JsonElement body;
        try {
            body = req.body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(req.body);
        } catch (JsonParseException e) {
            body = new JsonPrimitive(req.body);
        }
        receivedLogs.add(body);
        return Reply.ok(new JsonPrimitive("received " + receivedLogs.size()));
    }

    // ---------------------------------------------------------------- seed look-ups and product values

    private JsonObject productBySku(String sku) {
        for (JsonObject p : seed.products) if (sku.equals(str(p, "sku", ""))) return p;
        return null;
    }

    private JsonObject brandByCode(String code) {
        for (JsonObject b : seed.brands) if (code.equals(str(b, "code", ""))) return b;
        return null;
    }

    private JsonObject categoryById(String id) {
        for (JsonObject c : seed.categories) if (id.equals(str(c, "id", ""))) return c;
        return null;
    }

    private JsonObject sellerById(String id) {
        for (JsonObject s : seed.sellers) if (id.equals(str(s, "id", ""))) return s;
        return null;
    }

    private JsonObject menuItemById(String id) {
        for (JsonObject m : seed.menuItems) if (id.equals(str(m, "id", ""))) return m;
        return null;
    }

    /** Seller category ids of a product: those of its categories, plus the category ids themselves. */
    private Set<String> sellerCategoriesOf(JsonObject p) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : stringList(p.get("categories"))) {
            JsonObject category = categoryById(id);
            if (category != null) ids.addAll(stringList(category.get("sellerCategories")));
        }
        return ids;
    }

    /** The product's deepest categories (level 2 when it has one). */
    private Set<String> leafCategories(JsonObject p) {
        Set<String> ids = new LinkedHashSet<>();
        int deepest = 0;
        for (String id : stringList(p.get("categories"))) {
            JsonObject category = categoryById(id);
            int level = category == null ? 0 : intOf(category, "level", 0);
            if (level > deepest) {
                ids.clear();
                deepest = level;
            }
            if (level == deepest) ids.add(id);
        }
        return ids;
    }

    private String searchText(JsonObject p) {
        StringBuilder text = new StringBuilder(str(p, "sku", "")).append(' ').append(str(p, "name", ""));
        JsonObject brand = brandByCode(str(p, "brand", ""));
        if (brand != null) text.append(' ').append(str(brand, "name", "")).append(' ').append(str(brand, "code", ""));
        for (String id : stringList(p.get("categories"))) {
            JsonObject category = categoryById(id);
            if (category != null) text.append(' ').append(str(category, "name", ""));
        }
        return text.toString();
    }

    private List<JsonObject> productPromotions(String sku) {
        long now = Instant.now().getEpochSecond();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : seed.promotions) {
            if (d.has("skus") && stringList(d.get("skus")).contains(sku) && running(d, now)) list.add(d);
        }
        return list;
    }

    private static double sellPrice(JsonObject p) {
        return num(p, "sellPrice", 0);
    }

    /** Sell price less the largest discount among the running product promotions for its sku. */
    private double bestPrice(JsonObject p) {
        double sell = sellPrice(p);
        double bestDiscount = 0;
        for (JsonObject d : productPromotions(str(p, "sku", ""))) {
            JsonObject benefit = d.has("benefit") ? d.getAsJsonObject("benefit") : new JsonObject();
            for (JsonElement e : arrayOrEmpty(benefit.get("money"))) {
                JsonObject m = e.getAsJsonObject();
                double discount;
                if ("percent".equals(str(m, "discountType", "money"))) {
                    discount = sell * num(m, "percent", 0) / 100.0;
                    double cap = num(m, "maxDiscount", 0);
                    if (cap > 0) discount = Math.min(discount, cap);
                } else {
                    discount = num(m, "money", 0);
                }
                bestDiscount = Math.max(bestDiscount, Math.min(discount, sell));
            }
        }
        return sell - bestDiscount;
    }

    private static boolean published(JsonObject p) {
        return !p.has("publish") || p.get("publish").getAsBoolean();
    }

    private static int available(JsonObject p, Set<String> stores) {
        if (!p.has("stock")) return 0;
        JsonObject stock = p.getAsJsonObject("stock");
        int total = 0;
        for (String code : stock.keySet()) {
            if (stores.isEmpty() || stores.contains(code)) total += stock.get(code).getAsInt();
        }
        return total;
    }

    // ---------------------------------------------------------------- response wrappers

    /** app.model.response.ApiResponse: {code, result, extra}. */
    private static JsonObject listing(JsonElement result, JsonElement extra) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "success");
        reply.add("result", result);
        reply.add("extra", extra);
        return reply;
    }

    /** app.api.response.ApiResponse: {data, status}. */
    private static JsonObject api(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("status", "success");
        return reply;
    }

    // ---------------------------------------------------------------- JSON and text helpers

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    /** First present key among the given ones, as a number (an ISO date counts as epoch seconds). */
    private static Double number(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return asInstantOrNumber(e.getAsString());
        }
        return null;
    }

    /** Epoch seconds of an ISO-8601 instant or of a number (milliseconds are scaled down). */
    private static Double asInstantOrNumber(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            double value = Double.parseDouble(text);
            return value > 1e11 ? value / 1000.0 : value;
        } catch (NumberFormatException ignored) {
            // not a number
        }
        try {
            return (double) Instant.parse(text).getEpochSecond();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static Double toDouble(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BadRequest("Not a number: " + text);
        }
    }

    private static JsonArray arrayOrEmpty(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> stringList(JsonElement e) {
        List<String> list = new ArrayList<>();
        for (JsonElement item : arrayOrEmpty(e)) list.add(item.getAsString());
        return list;
    }

    private static Set<String> csv(String value) {
        Set<String> set = new LinkedHashSet<>();
        if (value == null) return set;
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) set.add(part.trim());
        }
        return set;
    }

    private static Set<String> lower(Set<String> values) {
        Set<String> set = new LinkedHashSet<>();
        for (String v : values) set.add(v.toLowerCase(Locale.ROOT));
        return set;
    }

    /** Whether each word of [q] starts a word of [text]: accents ignored unless the word of q has them ("sua" finds "Sữa", "mì" not "milk"). */
    static boolean wordsStart(String text, String q) {
        String plain = normalize(text), lower = text.toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            String bare = normalize(word);
            Matcher m = Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(bare)).matcher(plain);
            boolean found = false;
            while (!found && m.find()) found = bare.equals(word) || lower.startsWith(word, m.start());
            if (!found) return false;
        }
        return true;
    }

    /** Lower case without Vietnamese diacritics, so "sua" finds "Sữa". */
    private static String normalize(String text) {
        String decomposed = Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }

    /** Orders objects by one field: numbers as numbers, everything else as text; missing values first. */
    private static Comparator<JsonObject> byField(String field) {
        return (a, b) -> compareValues(plain(a.get(field)), plain(b.get(field)));
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return p.getAsBoolean() ? 1.0 : 0.0;
        return p.getAsString();
    }

    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Double && b instanceof Double) return ((Double) a).compareTo((Double) b);
        return a.toString().compareTo(b.toString());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void dispatch(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        Reply reply;
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = trimSlashes(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
        try {
            Request req = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), readBody(exchange.getRequestBody()));
            reply = route(req);
        } catch (BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, e.toString());
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        String query = exchange.getRequestURI().getRawQuery();
        System.err.printf("[backend] %s %s%s -> %d (%d ms)%n", method, rawPath, query == null ? "" : "?" + query,
                reply.status, (System.nanoTime() - started) / 1_000_000);
    }

    private synchronized Reply route(Request req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                req.pathParams.put(route.names.get(i), m.group(i + 1));
            }
            try {
                return route.handler.handle(req);
            } catch (NumberFormatException e) {
                return Reply.error(400, "Bad number: " + e.getMessage());
            }
        }
        return pathKnown
                ? Reply.error(405, "Method " + req.method + " not allowed on /" + req.path)
                : Reply.error(404, "No endpoint for " + req.method + " /" + req.path);
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') start++;
        while (end > start && path.charAt(end - 1) == '/') end--;
        return path.substring(start, end);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** One endpoint: one handler method. */
    @FunctionalInterface
    interface Handler {
        Reply handle(Request req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final String body;
        final Map<String, String> pathParams = new HashMap<>();

        Request(String method, String path, Map<String, String> query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String param(String name) {
            return query.get(name);
        }

        String param(String name, String fallback) {
            String value = query.get(name);
            return value == null ? fallback : value;
        }

        int intParam(String name, int fallback) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) return fallback;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new BadRequest("Parameter " + name + " is not a number: " + value);
            }
        }

        Set<String> csv(String name) {
            return BackendServer.csv(query.get(name));
        }

        String pathParam(String name) {
            return pathParams.get(name);
        }

        String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value;
        }

        JsonObject jsonBody() {
            if (body.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new BadRequest("Body is not a JSON object");
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new BadRequest("Body is not JSON: " + e.getMessage());
            }
        }
    }

    /** Paging by _page/_limit, page/pageSize (or size), or offset/limit; pages count from 1. */
    private static final class Page {
        final int page;
        final int size;
        final int offset;
        final int total;

        private Page(int page, int size, int offset, int total) {
            this.page = page;
            this.size = size;
            this.offset = offset;
            this.total = total;
        }

        static Page of(Request req, int total) {
            int size = req.intParam("_limit", req.intParam("pageSize", req.intParam("size", req.intParam("limit", DEFAULT_LIMIT))));
            size = Math.max(0, size);
            String offsetParam = req.param("offset", req.param("_start"));
            if (offsetParam != null && !offsetParam.isEmpty()) {
                int offset = Math.max(0, req.intParam(req.param("offset") != null ? "offset" : "_start", 0));
                return new Page(size == 0 ? 1 : offset / size + 1, size, offset, total);
            }
            int page = Math.max(1, req.intParam("_page", req.intParam("page", 1)));
            return new Page(page, size, (page - 1) * size, total);
        }

        <T> List<T> slice(List<T> all) {
            int from = Math.min(offset, all.size());
            return all.subList(from, Math.min(from + size, all.size()));
        }

        JsonObject extra() {
            JsonObject extra = new JsonObject();
            extra.addProperty("page", page);
            extra.addProperty("pageSize", size);
            extra.addProperty("totalItems", total);
            return extra;
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        private Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        /** Error body readable by every wrapper: code, status, message and error.message. */
        static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", String.valueOf(status));
            body.addProperty("status", "error");
            body.addProperty("message", message);
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            body.add("error", error);
            return new Reply(status, body);
        }
    }

    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }
}
