/*
 * Shared id source for spans. It hands out increasing ids through its single instance and never
 * returns 0.
 */
package cn.pelnevik.module.richeditor.span;

public final class SpanDefaults {

    public static final SpanDefaults instance = new SpanDefaults();

    private static long lastId = 0;

    private SpanDefaults() {

    }

    // 自增id，跳过0
    public synchronized long nextId() {
        // After a long overflow the counter passes through negative values. When it goes from -1
        // to 0 it is bumped again, so 1 is returned.
        if (++lastId == 0) {
            ++lastId;
        }
        return lastId;
    }

}
