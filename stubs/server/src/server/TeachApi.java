package server;

/** Teacher centre and course management: personal lives, history and orders, lecturer choice. */
final class TeachApi {
    private TeachApi() {
    }

    static void register(BackendServer server) {
    }
}
