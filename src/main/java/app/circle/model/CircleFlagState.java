/*
 * Mutable pair of a checked flag and a long position.
 */
package app.circle.model;

public final class CircleFlagState {
    public boolean checked;
    public long position;
}
