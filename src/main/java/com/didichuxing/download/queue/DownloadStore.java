/*
 * Holds two nested types only. Record is the mutable progress of one download, which
 * DownloadThread updates after each write. Saver is the hook that each update is handed to.
 */
package com.didichuxing.download.queue;

import java.io.File;

/**
 * Where a download keeps its progress record.
 */
public final class DownloadStore {

    private DownloadStore() {
    }

    /** A download's progress: its URL, target file and the bytes written so far. */
    public static final class Record {
        public final String url;
        public final File file;
        /**
         * Grows by each chunk written.
         */
        public long downloadedLength;
        /**
         * The body's declared length, -1 when the server gives none.
         */
        public long totalLength;

        public Record(String url, File file) {
            this.url = url;
            this.file = file;
        }
    }

    /** Saves a record whenever a download's progress changes. */
    public interface Saver {
        void save(Record record);
    }
}
