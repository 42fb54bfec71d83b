// Stand-in for the shop backend: the endpoints of categories, brands, keywords, search with filters and sort, recommendations, flash sale (issue 5).
package stubs.backend;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(BackendServer server) {
    }
}
