// Stand-in for the shop backend: the endpoints of product detail, variants, similar and same-brand products, combos.
package stubs.backend;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(BackendServer server) {
    }
}
