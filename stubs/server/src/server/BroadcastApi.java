package server;

/** Broadcasting endpoints: a live's push details, start and end, viewer counts, courseware files, password, background. */
final class BroadcastApi {
    private BroadcastApi() {
    }

    static void register(BackendServer server) {
    }
}
