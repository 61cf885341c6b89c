/*
 * stubs/server — part of the local replacement of the app's backend server (not app code).
 * Seed: loads the seed data (users, videos, articles, categories, teams, songs, options, texts)
 * from -Dstub.seed=<file>, else stubs/server/seed.json under the working directory, else the
 * class path resource /stubserver/seed.json.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Seed {

    private Seed() {
    }

    static JsonObject load() throws IOException {
        String prop = System.getProperty("stub.seed");
        Path file = prop != null ? Path.of(prop) : Path.of("stubs", "server", "seed.json");
        if (Files.isRegularFile(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                StubServer.LOG.info("seed data from " + file.toAbsolutePath());
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        }
        InputStream res = Seed.class.getResourceAsStream("/stubserver/seed.json");
        if (res == null) {
            throw new IOException("no seed data: set -Dstub.seed or run from the project directory");
        }
        try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
