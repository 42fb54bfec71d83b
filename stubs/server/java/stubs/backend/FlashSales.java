// Stand-in for the shop backend: flash sales by time slot, seed stubs/server/data/flash_sales.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The search's flash-sale filter and the products' flashSales. Seeded sales run today from "start" to "end"
 * (HH:mm, this machine's zone, as the app's slots). A query with flashSaleType, flashSale_gte and flashSale_lte
 * (epoch seconds) keeps the products with a sale of that type whose window overlaps the range (start < lte and
 * end > gte), and those products carry that sale under flashSales; other answers carry the running slot's sales.
 */
final class FlashSales {
    private static List<JsonObject> seed;

    private FlashSales() {
    }

    /** Adds the flash-sale test to the search's tests when the query asks for a flash-sale type. */
    static void addTest(List<Predicate<JsonObject>> tests, Map<String, String> q) {
        if (isEmpty(q.get("flashSaleType"))) return;
        tests.add(p -> !matching(str(p, "sku"), q).isEmpty());
    }

    /** [product] with flashSales: the sales of the query's type and range (without a flash-sale query, as rendered). */
    static JsonObject render(JsonObject product, Map<String, String> q) {
        if (isEmpty(q.get("flashSaleType"))) return product;
        JsonArray sales = new JsonArray();
        for (JsonObject sale : matching(str(product, "sku"), q)) {
            sales.add(renderSale(sale));
        }
        product.add("flashSales", sales);
        return product;
    }

    /** The sales of [sku] in the slot running now, as every product answer carries them. */
    static JsonArray running(String sku) {
        long now = System.currentTimeMillis();
        JsonArray sales = new JsonArray();
        for (JsonObject sale : seed()) {
            if (sku.equals(str(sale, "sku")) && todayAt(str(sale, "start")) <= now && now < todayAt(str(sale, "end"))) sales.add(renderSale(sale));
        }
        return sales;
    }

    /** [price] less the discount of the first of the [running] sales with units left (rounded down, as the app's estimate takes it), else 0. */
    static double price(JsonArray running, double price) {
        for (JsonElement e : running) {
            JsonObject sale = e.getAsJsonObject();
            if (sale.get("used").getAsInt() < sale.get("total").getAsInt()) return price - Math.floor(sale.get("discountPercent").getAsDouble() / 100 * price);
        }
        return 0.0;
    }

    private static List<JsonObject> matching(String sku, Map<String, String> q) {
        String type = q.get("flashSaleType");
        long gte = seconds(q.get("flashSale_gte"), Long.MIN_VALUE);
        long lte = seconds(q.get("flashSale_lte"), Long.MAX_VALUE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : seed()) {
            if (!sku.equals(str(sale, "sku")) || !type.equals(str(sale, "type"))) continue;
            long start = todayAt(str(sale, "start")) / 1000;
            long end = todayAt(str(sale, "end")) / 1000;
            if (start < lte && end > gte) found.add(sale);
        }
        return found;
    }

    /** The ProductFlashSale shape: counts, discount and the definition with its dates in UTC. */
    private static JsonObject renderSale(JsonObject sale) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject type = new JsonObject();
        type.addProperty("code", str(sale, "type"));
        type.addProperty("id", 1);
        type.addProperty("name", str(sale, "type"));
        JsonObject definition = new JsonObject();
        definition.addProperty("id", 1);
        definition.addProperty("name", "Flash sale " + str(sale, "start") + "-" + str(sale, "end"));
        definition.addProperty("description", "");
        definition.addProperty("startedAt", iso.format(new Date(todayAt(str(sale, "start")))));
        definition.addProperty("endedAt", iso.format(new Date(todayAt(str(sale, "end")))));
        definition.add("type", type);
        definition.add("paymentMethods", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("used", sale.get("used").getAsInt());
        out.addProperty("total", sale.get("total").getAsInt());
        out.addProperty("discountPercent", sale.get("discountPercent").getAsDouble());
        out.add("definition", definition);
        return out;
    }

    /** Today at HH:mm in this machine's zone, in milliseconds. */
    private static long todayAt(String time) {
        String[] hm = time.split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long seconds(String value, long fallback) {
        try {
            return isEmpty(value) ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** stubs/server/data/flash_sales.json, from the folder SeedData reads, else from the class path. */
    private static synchronized List<JsonObject> seed() {
        if (seed != null) return seed;
        Path dir = Paths.get(System.getProperty(SeedData.DATA_PROPERTY, SeedData.DEFAULT_DIR));
        List<JsonObject> list = new ArrayList<>();
        try (Reader reader = Files.isDirectory(dir)
                ? Files.newBufferedReader(dir.resolve("flash_sales.json"), StandardCharsets.UTF_8)
                : open(SeedData.RESOURCE_DIR + "flash_sales.json")) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("flashSales")) {
                list.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file flash_sales.json: " + e.getMessage(), e);
        }
        seed = list;
        return seed;
    }

    private static Reader open(String resource) throws IOException {
        InputStream in = FlashSales.class.getResourceAsStream(resource);
        if (in == null) throw new IOException("not found on the class path at " + resource);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
