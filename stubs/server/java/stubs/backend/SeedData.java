// Stand-in for the shop backend: loads the seed data (JSON) the local BackendServer answers from.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Seed data read once at start. Each file is an object whose list sits under the key named after the
 * file ({"products": [...]}); a "_comment" key is ignored. Files are read from the folder named by the
 * system property {@code backend.data} (default {@code stubs/server/data}, relative to the working
 * directory), else from the class path under {@code /backend/}.
 */
final class SeedData {
    static final String DATA_PROPERTY = "backend.data";
    static final String DEFAULT_DIR = "stubs/server/data";
    static final String RESOURCE_DIR = "/backend/";

    final List<JsonObject> products;
    final List<JsonObject> brands;
    final List<JsonObject> categories;
    final List<JsonObject> sellers;
    final List<JsonObject> menuItems;
    final List<JsonObject> banners;
    final List<JsonObject> notifications;
    final List<JsonObject> promotions;
    final List<JsonObject> profiles;
    final String source;

    private SeedData(Path dir) {
        this.source = dir != null ? dir.toAbsolutePath().toString() : "classpath:" + RESOURCE_DIR;
        List<JsonObject> allProducts = new ArrayList<>(read(dir, "products", "products"));
        allProducts.addAll(read(dir, "product_details", "products"));
        allProducts.addAll(read(dir, "catalog_products", "products"));
        products = Collections.unmodifiableList(allProducts);
        brands = read(dir, "brands", "brands");
        categories = read(dir, "categories", "categories");
        sellers = read(dir, "sellers", "sellers");
        menuItems = read(dir, "menu_items", "menuItems");
        banners = read(dir, "banners", "banners");
        notifications = read(dir, "notifications", "notifications");
        promotions = read(dir, "promotions", "promotions");
        profiles = read(dir, "profiles", "profiles");
    }

    /** Loads from the configured folder if it exists, otherwise from the class path. */
    static SeedData load() {
        Path dir = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DIR));
        return new SeedData(Files.isDirectory(dir) ? dir : null);
    }

    private static List<JsonObject> read(Path dir, String file, String key) {
        String name = file + ".json";
        JsonElement root;
        try (Reader reader = open(dir, name)) {
            root = JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + name + ": " + e.getMessage(), e);
        }
        JsonArray array = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray(key);
        if (array == null) {
            throw new IllegalStateException("Seed file " + name + " has no \"" + key + "\" list");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return Collections.unmodifiableList(list);
    }

    private static Reader open(Path dir, String name) throws IOException {
        if (dir != null) {
            return Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8);
        }
        InputStream in = SeedData.class.getResourceAsStream(RESOURCE_DIR + name);
        if (in == null) {
            throw new IOException("not found in folder " + Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DIR)).toAbsolutePath()
                    + " (system property " + DATA_PROPERTY + ") nor on the class path at " + RESOURCE_DIR + name);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
