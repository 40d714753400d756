package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/** JSON helpers shared by the endpoint classes. */
final class Json {
    private Json() {
    }

    /** The request body as an object; {} when it is empty or not an object. */
    static JsonObject body(Request req) {
        try {
            JsonElement e = JsonParser.parseString(req.body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A field's text; null when it is absent, null or not a plain value. */
    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A whole number from text; null when it is absent or not a number. */
    static Integer number(String s) {
        try {
            return s == null ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A whole number from text, as an id: -1 when it is absent or not a number. */
    static int intOf(String s) {
        Integer i = number(s);
        return i == null ? -1 : i;
    }

    /** True for null, empty or only spaces. */
    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Page current (from 1) of the list, size items a page; empty past the end. */
    static <T> java.util.List<T> page(java.util.List<T> list, int current, int size) {
        int from = Math.min(list.size(), (current - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** The answer with its data. */
    static JsonObject withData(JsonObject answer, JsonElement data) {
        answer.add("data", data);
        return answer;
    }

    /** A data file beside the server: from the class path, else from the source folder. */
    static JsonElement load(String dataFile) {
        InputStream in = Json.class.getResourceAsStream(dataFile);
        try {
            if (in == null) {
                in = java.nio.file.Files.newInputStream(
                        Paths.get(System.getProperty("user.dir"), "stubs", "server", "src", "server", dataFile));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("data file " + dataFile + " not found", e);
        }
    }
}
