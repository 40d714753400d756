package server;

import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's object storage: what the app uploads (OSS PutObject, VOD upload, course files)
 * is kept here by path and served back on GET. Uploads must carry a security token that
 * api/getStsAssume issued (OSS) or come from a known user's upload address (VOD).
 */
public class Files {
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    public synchronized void put(String path, byte[] bytes, String contentType) {
        objects.put(path, bytes);
        types.put(path, contentType == null ? "application/octet-stream" : contentType);
    }

    public synchronized byte[] get(String path) {
        return objects.get(path);
    }

    public synchronized String type(String path) {
        return types.get(path);
    }
}
