// Stand-in for the shop backend: the endpoints of profile, addresses, locations, loyalty points (issue 13).
package stubs.backend;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer server) {
    }
}
