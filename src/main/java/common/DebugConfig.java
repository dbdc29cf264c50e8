package common;

/**
 * The one switch for the app's debug logs.
 */
public final class DebugConfig {
    /**
     * Off by default; being static, any change holds for the whole process.
     */
    public static boolean enabled = false;
}
