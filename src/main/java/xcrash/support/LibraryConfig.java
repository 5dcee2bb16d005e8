/*
 * Fixed compile-time constants naming the library and marking this build as non-debug release.
 */
package xcrash.support;

public final class LibraryConfig {
    public static final String LIB_NAME = "xcrash.lib";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
