/*
 * Maps a string index to "s" plus that index, so get(4) gives "s4"; the private constructor leaves
 * only the static lookup.
 */
package app.text.store;

/**
 * Stand-in for the store behind which the app hides its own strings (keys, actions, links).
 * It holds none of their text and decodes nothing: each entry reads as the stable placeholder
 * "s" followed by its number, distinct per entry and never null.
 */
public final class StringStore {

    private StringStore() {
    }

    public static String get(int index) {
        return "s" + index;
    }
}
