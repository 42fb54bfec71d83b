// Stand-in for the shop backend: the endpoints of identity, OAuth tokens, OTP and the signed-in user (issue 4).
package stubs.backend;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendServer server) {
    }
}
