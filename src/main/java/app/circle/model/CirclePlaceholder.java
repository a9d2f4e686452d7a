/*
 * Final class with no members, carrying neither data nor behaviour.
 */
package app.circle.model;

public final class CirclePlaceholder {
}
