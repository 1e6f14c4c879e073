package unnamed;

import java.io.File;

/** Where the installation id is kept: its cache file. */
public final class FidStore {

    public static final class Cache {

        private final File file;

        public Cache(File file) {
            this.file = file;
        }

        public File cacheFile() {
            return this.file;
        }
    }

    public final Cache cacheSource;

    public FidStore(Cache cacheSource) {
        this.cacheSource = cacheSource;
    }
}
