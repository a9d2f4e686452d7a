/*
 * Declares a mapping from a location and an offset to an int; implementations supply the rule.
 */
package app.editor.listener;

public interface PositionMapper {

    int map(int location, int offset);
}
