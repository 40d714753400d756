package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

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

    /** Stores a placeholder picture at the path unless one is there: a solid 16x9 PNG, its colour from the path. */
    public synchronized void seedPicture(String path) {
        if (objects.containsKey(path)) {
            return;
        }
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xffffff;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        put(path, png.toByteArray(), "image/png");
    }
}
