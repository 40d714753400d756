package server;

/** Live-streaming authentication: personal or company ID data and photos. */
final class AuthApi {
    private AuthApi() {
    }

    static void register(BackendServer server) {
    }
}
