/*
 * Holds no members; its private constructor stops any instance from being made.
 */
package app.index;

public final class AppIndexHelper {
    private AppIndexHelper() {
    }
}
