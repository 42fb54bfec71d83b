// Stand-in for the shop backend: the endpoints of categories, brands, keywords, search with filters and sort, recommendations, flash sale.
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
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(BackendServer server) {
        List<JsonObject> popular = readKeywords();
        // Query (SuggestionViewModel): q (none for the popular keywords), responses=keywords, _limit, visitorId.
        server.route("GET", "api/v2/keywords", req -> keywords(server, popular, req));
    }

    /**
     * Without q: the seeded popular keywords, most searched first. With q: the seeded phrases with a word starting
     * with each word of q, then the names of the products so named (BackendServer.wordsStart), each once, with the product's brand
     * and seller categories, and q's words in bold in the highlight.
     */
    static BackendServer.Reply keywords(BackendServer server, List<JsonObject> popular, BackendServer.Request req) {
        String q = req.param("q", "");
        int limit = Math.max(0, req.intParam("_limit", 10));
        String[] words = normalize(q).trim().isEmpty() ? new String[0] : normalize(q).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> phrases = new ArrayList<>(popular);
        phrases.sort((a, b) -> Integer.compare(b.get("count").getAsInt(), a.get("count").getAsInt()));
        for (JsonObject phrase : phrases) {
            String text = phrase.get("query").getAsString();
            if (BackendServer.wordsStart(text, q) && seen.add(normalize(text))) {
                found.add(keyword(text, q, new JsonArray(), new JsonArray()));
            }
        }
        if (words.length > 0) {
            for (JsonObject p : server.seed.products) {
                String name = p.get("name").getAsString();
                if (!BackendServer.wordsStart(name + " " + p.get("sku").getAsString(), q) || !seen.add(normalize(name))) continue;
                JsonArray brands = new JsonArray();
                brands.add(p.get("brand").getAsString());
                JsonArray sellerCategories = new JsonArray();
                for (JsonElement id : p.getAsJsonArray("categories")) {
                    for (JsonObject c : server.seed.categories) {
                        if (c.get("id").getAsString().equals(id.getAsString()) && c.has("sellerCategories")) {
                            c.getAsJsonArray("sellerCategories").forEach(sellerCategories::add);
                        }
                    }
                }
                found.add(keyword(name, q, brands, sellerCategories));
            }
        }
        JsonArray list = new JsonArray();
        found.subList(0, Math.min(limit, found.size())).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("keywords", list);
        result.add("products", new JsonArray());
        JsonObject extra = new JsonObject();
        extra.addProperty("page", 1);
        extra.addProperty("pageSize", limit);
        extra.addProperty("totalItems", found.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "success");
        reply.add("result", result);
        reply.add("extra", extra);
        return BackendServer.Reply.ok(reply);
    }

    private static JsonObject keyword(String text, String q, JsonArray brands, JsonArray sellerCategories) {
        JsonObject k = new JsonObject();
        k.addProperty("query", text);
        k.addProperty("highlight", highlight(text, q));
        k.add("brands", brands);
        k.add("sellerCategories", sellerCategories);
        return k;
    }

    /** Wraps each word of q found in text (accents ignored) in <b>...</b>. */
    private static String highlight(String text, String q) {
        String plain = normalize(text);
        boolean[] bold = new boolean[text.length()];
        for (String w : normalize(q).trim().split("\\s+")) {
            if (w.isEmpty()) continue;
            for (int i = plain.indexOf(w); i >= 0; i = plain.indexOf(w, i + 1)) {
                for (int j = i; j < i + w.length() && j < bold.length; j++) bold[j] = true;
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (bold[i] && (i == 0 || !bold[i - 1])) out.append("<b>");
            out.append(text.charAt(i));
            if (bold[i] && (i == text.length() - 1 || !bold[i + 1])) out.append("</b>");
        }
        return out.toString();
    }

    /** Lower case without Vietnamese diacritics (one char per char, so indexes match the original). */
    private static String normalize(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String d = Normalizer.normalize(String.valueOf(c == 'đ' || c == 'Đ' ? 'd' : c), Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
            out.append(d.isEmpty() ? c : d.charAt(0));
        }
        return out.toString().toLowerCase(Locale.ROOT);
    }

    /** stubs/server/data/keywords.json, from the folder SeedData reads, else from the class path. */
    private static List<JsonObject> readKeywords() {
        Path dir = Paths.get(System.getProperty(SeedData.DATA_PROPERTY, SeedData.DEFAULT_DIR));
        List<JsonObject> list = new ArrayList<>();
        try (Reader reader = Files.isDirectory(dir)
                ? Files.newBufferedReader(dir.resolve("keywords.json"), StandardCharsets.UTF_8)
                : open(SeedData.RESOURCE_DIR + "keywords.json")) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("keywords")) {
                list.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file keywords.json: " + e.getMessage(), e);
        }
        return list;
    }

    private static Reader open(String resource) throws IOException {
        InputStream in = CatalogRoutes.class.getResourceAsStream(resource);
        if (in == null) throw new IOException("not found on the class path at " + resource);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
