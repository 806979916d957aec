// Stand-in of the screen library's config: a JSON object kept in config/<folder>/<name>.json.
package dev.jgj52.screenapi.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    private final Path path;
    private final JsonObject json;

    public Config(String name, String folder) {
        path = Path.of("config", folder, name + ".json");
        try {
            json = Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject get() {
        return json;
    }

    public JsonElement get(String key) {
        return json.get(key);
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public void set(String key, JsonElement value) {
        json.add(key, value);
    }

    public JsonElement getOrElse(String key, JsonElement fallback) {
        return has(key) ? get(key) : fallback;
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new Gson().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
