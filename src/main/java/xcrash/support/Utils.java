/*
 * Final class whose private constructor keeps it from being instantiated outside itself.
 */
package xcrash.support;

public final class Utils {
    private Utils() {
    }
}
