/*
 * Keeps keyed groups of files on disk under a byte limit and evicts the least recently used
 * groups. The in-memory state lives in lruEntries. Each change is appended to the journal through
 * journalWriter, and open() replays that journal with readJournal and processJournal. Writes go
 * through an Editor into key.i.tmp files; completeEdit then renames them to key.i, updates size
 * and logs CLEAN or REMOVE. get, remove and completeEdit count journal lines that no longer matter
 * and call cleanup, which evicts over maxSize and rewrites the journal. close() sets journalWriter
 * to null, and after that checkNotClosed makes every public call throw.
 */
package cn.pelnevik.www.covermedia.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A size-bounded cache of files in one directory, evicting the least recently used entries.
 * Each entry has a string key (matching {@code [a-z0-9_-]{1,120}}) and a fixed number of values,
 * each a file {@code key.index}. A journal file in the directory records every edit, read and
 * removal so the cache survives being closed and reopened; it is compacted when it grows too
 * long. The format follows the well-known libcore DiskLruCache journal.
 *
 * <p>Only the cache's own files (the journal and {@code key.index} files of the entries it knows)
 * are ever deleted; other files in the directory are left alone.
 */
public final class DiskLruCache implements Closeable {

    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    static final String JOURNAL_FILE_BACKUP = "journal.bkp";
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";
    /**
     * Keys become file names, so only lowercase letters, digits, '_' and '-' are allowed, 1 to 120
     * characters; "Photo" or "a b" throws IllegalArgumentException.
     */
    static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final String CLEAN = "CLEAN";
    private static final String DIRTY = "DIRTY";
    private static final String REMOVE = "REMOVE";
    private static final String READ = "READ";
    /**
     * Used only to decode snapshot values in getString; the journal itself is written and read as
     * US_ASCII.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset US_ASCII = Charset.forName("US-ASCII");

    private final File directory;
    private final File journalFile;
    private final File journalFileTmp;
    private final File journalFileBackup;
    private final int appVersion;
    private final long maxSize;
    private final int valueCount;
    /**
     * Sum of the recorded lengths of all values. It is built in processJournal, adjusted by
     * completeEdit and remove, and compared with maxSize by trimToSize.
     */
    private long size = 0;
    private Writer journalWriter;
    /**
     * The third argument turns on access order: every get or put moves the key to the end, so
     * iteration starts at the least recently used entry, which trimToSize evicts first.
     */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * Journal lines beyond one per live entry. It drives journalRebuildRequired and is reset only
     * after cleanup rebuilds the journal.
     */
    private int redundantOpCount;

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TEMP);
        this.journalFileBackup = new File(directory, JOURNAL_FILE_BACKUP);
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in {@code directory}, creating it when it does not exist.
     *
     * @param appVersion entries written under another version are dropped
     * @param valueCount number of values per entry
     * @param maxSize    the most bytes the cache keeps
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        File backupFile = new File(directory, JOURNAL_FILE_BACKUP);
        // A backup exists only if rebuildJournal stopped between its renames. If a journal is also
        // present, that journal is the newer one and the backup is dropped; otherwise the backup
        // is restored as the journal.
        if (backupFile.exists()) {
            File journal = new File(directory, JOURNAL_FILE);
            if (journal.exists()) {
                backupFile.delete();
            } else {
                renameTo(backupFile, journal, false);
            }
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.processJournal();
                // Opened in append mode so new lines follow the replayed ones.
                cache.journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cache.journalFile, true), US_ASCII));
                return cache;
            } catch (IOException journalIsCorrupt) {
                // Any read or format error counts as corruption. The cache's known files and
                // journals are deleted, and the code falls through to start empty.
                cache.deleteContents();
            }
        }
        directory.mkdirs();
        // A new instance, so no counter such as redundantOpCount from a failed replay carries
        // over.
        cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journalFile), US_ASCII));
        try {
            String magic = reader.readLine();
            String version = reader.readLine();
            String appVersionString = reader.readLine();
            String valueCountString = reader.readLine();
            String blank = reader.readLine();
            // The first five lines must be the magic string, the format version, appVersion,
            // valueCount and a blank line. A different appVersion or valueCount therefore makes
            // open() wipe the cache.
            if (!MAGIC.equals(magic) || !VERSION_1.equals(version) || !Integer.toString(appVersion).equals(appVersionString)
                    || !Integer.toString(valueCount).equals(valueCountString) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", " + valueCountString + ", " + blank + "]");
            }
            int lineCount = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                readJournalLine(line);
                lineCount++;
            }
            // Each live entry needs one line and the rest are redundant; for example, 10 lines for
            // 4 surviving entries leave 6 redundant.
            redundantOpCount = lineCount - lruEntries.size();
        } finally {
            closeQuietly(reader);
        }
    }

    private void readJournalLine(String line) throws IOException {
        // A line is "<OP> <key>" with optional lengths after a second space. The operation is
        // recognised by where the first space falls plus the prefix; for example, "CLEAN photo 120
        // 40" has its first space at 5, the length of CLEAN.
        int firstSpace = line.indexOf(' ');
        if (firstSpace == -1) {
            throw new IOException("unexpected journal line: " + line);
        }
        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        final String key;
        if (secondSpace == -1) {
            key = line.substring(keyBegin);
            // A REMOVE line drops the entry and returns before a new Entry could be created for
            // it.
            if (firstSpace == REMOVE.length() && line.startsWith(REMOVE)) {
                lruEntries.remove(key);
                return;
            }
        } else {
            key = line.substring(keyBegin, secondSpace);
        }
        // Every other operation creates the entry when it is absent, and the map get also moves it
        // to the most recent position.
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        }
        // CLEAN marks the entry readable and loads its lengths; setLengths rejects a count other
        // than valueCount.
        if (secondSpace != -1 && firstSpace == CLEAN.length() && line.startsWith(CLEAN)) {
            String[] parts = line.substring(secondSpace + 1).split(" ");
            entry.readable = true;
            entry.currentEditor = null;
            entry.setLengths(parts);
        } else if (secondSpace == -1 && firstSpace == DIRTY.length() && line.startsWith(DIRTY)) {
            // DIRTY marks an edit in progress. If no later CLEAN line clears it, processJournal
            // discards the entry.
            entry.currentEditor = new Editor(entry);
        } else if (secondSpace == -1 && firstSpace == READ.length() && line.startsWith(READ)) {
            // An access only moves the entry up in the LRU order, which get() above already did.
        } else {
            // Unknown operations, a CLEAN with no lengths, or a DIRTY or READ with extra fields
            // all count as a corrupt journal.
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /**
     * Adds up the size of the clean entries and deletes the files of entries left half written.
     */
    private void processJournal() throws IOException {
        // A journal.tmp left by an interrupted rebuild is never used, so it is deleted.
        deleteIfExists(journalFileTmp);
        for (Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            // Only finished entries count toward size. An entry still marked DIRTY has files in an
            // unknown state, so both its clean and dirty files are deleted and the entry is
            // dropped.
            if (entry.currentEditor == null) {
                for (int t = 0; t < valueCount; t++) {
                    size += entry.lengths[t];
                }
            } else {
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    deleteIfExists(entry.getCleanFile(t));
                    deleteIfExists(entry.getDirtyFile(t));
                }
                i.remove();
            }
        }
    }

    /**
     * Writes a new journal holding only the current state and swaps it in.
     */
    private synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            // The old writer is closed before its file is renamed away.
            journalWriter.close();
        }
        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), US_ASCII));
        try {
            // Writes the header, then one line per entry in LRU order, so a replay restores both
            // the state and the order.
            writer.write(MAGIC + "\n" + VERSION_1 + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (Entry entry : lruEntries.values()) {
                if (entry.currentEditor != null) {
                    writer.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    writer.write(CLEAN + ' ' + entry.key + entry.getLengths() + '\n');
                }
            }
        } finally {
            writer.close();
        }
        if (journalFile.exists()) {
            // Swap order: the old journal becomes the backup (replacing any existing one), the
            // temp file becomes the journal, and then the backup is deleted. If this stops
            // partway, open() recovers from the backup.
            renameTo(journalFile, journalFileBackup, true);
        }
        renameTo(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), US_ASCII));
    }

    private static void deleteIfExists(File file) throws IOException {
        // A missing file is fine; only an existing file that cannot be deleted throws.
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    private static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination) {
            deleteIfExists(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    /**
     * A snapshot of the entry, or null when it does not exist or is not readable yet. The
     * snapshot's streams stay usable after the cache is closed.
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try {
            // All value streams are opened before anything is returned. If a file is gone, the
            // streams opened so far are closed and null is returned.
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(entry.getCleanFile(i));
            }
        } catch (FileNotFoundException e) {
            // A file was deleted behind the cache's back.
            for (int i = 0; i < valueCount; i++) {
                if (ins[i] != null) {
                    closeQuietly(ins[i]);
                } else {
                    // Streams are opened in index order, so the first null slot means no later
                    // slot was opened.
                    break;
                }
            }
            return null;
        }
        // A READ line only records recency, so it counts as redundant at once.
        redundantOpCount++;
        journalWriter.append(READ + ' ' + key + '\n');
        if (journalRebuildRequired()) {
            cleanup();
        }
        return new Snapshot(key, ins, entry.lengths);
    }

    /**
     * An editor for the entry, or null when another edit of it is in progress.
     */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            // A new key gets an entry that is not readable until its first successful commit.
            entry = new Entry(key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        journalWriter.write(DIRTY + ' ' + key + '\n');
        // The DIRTY line is flushed before the caller writes anything, so a crash leaves a record
        // that lets processJournal delete the partial files.
        journalWriter.flush();
        return editor;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // After the edit completes, currentEditor is null, so a second commit or abort on the same
        // editor throws.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        // A first-time entry must have every index written, or the edit is aborted and the call
        // throws. If a written index has no dirty file (for example because newOutputStream fell
        // back to a discarding stream), the edit is aborted silently.
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                if (!editor.written[i]) {
                    editor.abort();
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.getDirtyFile(i).exists()) {
                    editor.abort();
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            // Each written dirty file replaces its clean file, and size changes by the difference;
            // for example, an old length of 100 and a new one of 250 add 150. Unwritten indexes
            // keep their old values.
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    dirty.renameTo(clean);
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    size = size - oldLength + newLength;
                }
            } else {
                deleteIfExists(dirty);
            }
        }
        // The DIRTY line for this edit no longer matters once a CLEAN or REMOVE line follows it.
        redundantOpCount++;
        entry.currentEditor = null;
        // The non-short-circuit OR evaluates both operands. The entry survives if it was already
        // readable (an aborted update keeps its old values) or if the commit succeeded; an entry
        // that was never committed is removed instead.
        if (entry.readable | success) {
            entry.readable = true;
            journalWriter.write(CLEAN + ' ' + entry.key + entry.getLengths() + '\n');
        } else {
            lruEntries.remove(entry.key);
            journalWriter.write(REMOVE + ' ' + entry.key + '\n');
        }
        journalWriter.flush();
        if (size > maxSize || journalRebuildRequired()) {
            cleanup();
        }
    }

    /**
     * The journal is compacted once it holds at least 2000 lines that no longer matter and more
     * of them than live entries.
     */
    private boolean journalRebuildRequired() {
        // Example: 2000 redundant lines with 1500 entries triggers compaction; 2000 redundant
        // lines with 2500 entries does not.
        final int redundantOpCompactThreshold = 2000;
        return redundantOpCount >= redundantOpCompactThreshold && redundantOpCount >= lruEntries.size();
    }

    /**
     * Drops the entry; an entry being edited is kept. True when something was removed.
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = lruEntries.get(key);
        // Returns false for an unknown key or an entry being edited, so trimToSize never removes
        // an entry mid-edit.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            // A missing file still has its recorded length subtracted; only a file that exists but
            // cannot be deleted throws.
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        // The REMOVE line stays buffered until a later flush, edit, completed edit or close.
        journalWriter.append(REMOVE + ' ' + key + '\n');
        lruEntries.remove(key);
        if (journalRebuildRequired()) {
            cleanup();
        }
        return true;
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** Evicts what is over the size limit and writes the journal out. */
    public synchronized void flush() throws IOException {
        checkNotClosed();
        trimToSize();
        journalWriter.flush();
    }

    /** Aborts edits in progress and closes the journal; the cache can be opened again later. */
    @Override
    public synchronized void close() throws IOException {
        // Closing twice does nothing.
        if (journalWriter == null) {
            return;
        }
        // Iterates over a copy because aborting an entry that was never committed removes it from
        // lruEntries.
        for (Entry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    private void cleanup() throws IOException {
        // After close, get and remove can no longer reach cleanup, and this guard makes any
        // remaining call do nothing.
        if (journalWriter == null) {
            return;
        }
        trimToSize();
        if (journalRebuildRequired()) {
            rebuildJournal();
            redundantOpCount = 0;
        }
    }

    private void trimToSize() throws IOException {
        // Evicts from the least recently used end and skips entries being edited. If every entry
        // is being edited, it stops while still over maxSize.
        while (size > maxSize) {
            Iterator<Map.Entry<String, Entry>> it = lruEntries.entrySet().iterator();
            String toEvict = null;
            while (it.hasNext()) {
                Map.Entry<String, Entry> candidate = it.next();
                if (candidate.getValue().currentEditor == null) {
                    toEvict = candidate.getKey();
                    break;
                }
            }
            if (toEvict == null) {
                return;
            }
            remove(toEvict);
        }
    }

    private void deleteContents() throws IOException {
        // Deletes only the files of entries the cache knows about, plus the three journal files.
        for (Entry entry : lruEntries.values()) {
            for (int i = 0; i < valueCount; i++) {
                deleteIfExists(entry.getCleanFile(i));
                deleteIfExists(entry.getDirtyFile(i));
            }
        }
        lruEntries.clear();
        size = 0;
        deleteIfExists(journalFile);
        deleteIfExists(journalFileTmp);
        deleteIfExists(journalFileBackup);
    }

    private void validateKey(String key) {
        if (!LEGAL_KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    /**
     * Reads the stream to the end, always closes it, and decodes the bytes as UTF-8, so a value
     * can be read this way only once.
     */
    private static String inputStreamToString(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        try {
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            closeQuietly(in);
        }
        return new String(out.toByteArray(), UTF_8);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Runtime exceptions from close still propagate; checked ones are ignored.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /** A snapshot of the values of an entry. */
    public final class Snapshot implements Closeable {
        private final String key;
        private final InputStream[] ins;
        private final long[] lengths;

        private Snapshot(String key, InputStream[] ins, long[] lengths) {
            this.key = key;
            this.ins = ins;
            // The lengths are copied, so a later commit to the same entry does not change what
            // this snapshot reports.
            this.lengths = lengths.clone();
        }

        /** The unbuffered stream of the value; it can be read once. */
        public InputStream getInputStream(int index) {
            return ins[index];
        }

        /** The whole value as UTF-8 text; this consumes and closes the value's stream. */
        public String getString(int index) throws IOException {
            return inputStreamToString(getInputStream(index));
        }

        @Override
        public void close() {
            // Closes every value stream, including any that were never read.
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /** Edits the values of an entry. */
    public final class Editor {
        /**
         * One editor per entry at a time. It holds the written flags (needed only for new entries)
         * and the error flag that commit checks.
         */
        private final Entry entry;
        private final boolean[] written;
        private boolean hasErrors;

        private Editor(Entry entry) {
            this.entry = entry;
            // Entries that are already readable keep their old values for indexes left unwritten,
            // so only new entries track which indexes were written.
            this.written = entry.readable ? null : new boolean[valueCount];
        }

        /**
         * A stream writing the new value at the index; it replaces the old value on
         * {@link #commit()}.
         */
        public OutputStream newOutputStream(int index) throws IOException {
            synchronized (DiskLruCache.this) {
                // Only the entry's current editor may open streams; after commit or abort this
                // throws.
                if (entry.currentEditor != this) {
                    throw new IllegalStateException();
                }
                if (!entry.readable) {
                    written[index] = true;
                }
                File dirtyFile = entry.getDirtyFile(index);
                FileOutputStream outputStream;
                try {
                    outputStream = new FileOutputStream(dirtyFile);
                } catch (FileNotFoundException e) {
                    // The directory may have been deleted since open. It is recreated and the open
                    // is retried once; if that also fails, a stream that discards all bytes is
                    // returned and completeEdit later finds no dirty file.
                    directory.mkdirs();
                    try {
                        outputStream = new FileOutputStream(dirtyFile);
                    } catch (FileNotFoundException e2) {
                        return new OutputStream() {
                            @Override
                            public void write(int b) {
                            }
                        };
                    }
                }
                return new FaultHidingOutputStream(outputStream);
            }
        }

        /** Publishes the edit; a write error turns it into an abort and drops the entry. */
        public void commit() throws IOException {
            // hasErrors is set by FaultHidingOutputStream. A failed write aborts the edit, and
            // remove then also drops the old values and the entry.
            if (hasErrors) {
                completeEdit(this, false);
                remove(entry.key);
            } else {
                completeEdit(this, true);
            }
        }

        /** Drops the edit; the old values (if any) stay. */
        public void abort() throws IOException {
            completeEdit(this, false);
        }

        /**
         * Turns I/O failures into hasErrors, so callers writing a value do not have to handle
         * them; the failure shows up at commit.
         */
        private class FaultHidingOutputStream extends java.io.FilterOutputStream {
            private FaultHidingOutputStream(OutputStream out) {
                super(out);
            }

            @Override
            public void write(int oneByte) {
                try {
                    out.write(oneByte);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void write(byte[] buffer, int offset, int length) {
                // Passes the array write through in one call, rather than byte by byte as
                // FilterOutputStream would.
                try {
                    out.write(buffer, offset, length);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void close() {
                try {
                    out.close();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void flush() {
                try {
                    out.flush();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }
        }
    }

    /**
     * One entry per key: lengths per value index, readable once a commit has succeeded, and
     * currentEditor set while an edit is open.
     */
    private final class Entry {
        private final String key;
        private final long[] lengths;
        private boolean readable;
        private Editor currentEditor;

        private Entry(String key) {
            this.key = key;
            this.lengths = new long[valueCount];
        }

        /**
         * Each length gets a leading space so the result can follow the key directly; for example,
         * lengths 12 and 34 give " 12 34".
         */
        String getLengths() {
            StringBuilder result = new StringBuilder();
            for (long size : lengths) {
                result.append(' ').append(size);
            }
            return result.toString();
        }

        private void setLengths(String[] strings) throws IOException {
            // A wrong count or a non-numeric length is reported as an IOException, which open()
            // treats as a corrupt journal.
            if (strings.length != valueCount) {
                throw new IOException("unexpected journal line: " + java.util.Arrays.toString(strings));
            }
            try {
                for (int i = 0; i < strings.length; i++) {
                    lengths[i] = Long.parseLong(strings[i]);
                }
            } catch (NumberFormatException e) {
                throw new IOException("unexpected journal line: " + java.util.Arrays.toString(strings));
            }
        }

        File getCleanFile(int i) {
            // Files are named key.index; for example, key "photo" with index 0 uses "photo.0", and
            // its in-progress file is "photo.0.tmp".
            return new File(directory, key + "." + i);
        }

        File getDirtyFile(int i) {
            return new File(directory, key + "." + i + ".tmp");
        }
    }
}
