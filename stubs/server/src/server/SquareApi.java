package server;

/** Live square, chosen lives and comments on videos. */
final class SquareApi {
    private SquareApi() {
    }

    static void register(BackendServer server) {
    }
}
