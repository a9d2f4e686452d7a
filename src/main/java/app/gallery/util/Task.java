package app.gallery.util;

/**
 * Single-method callback whose execute runs a unit of work with no input or result.
 */
public interface Task {
    void execute();
}
