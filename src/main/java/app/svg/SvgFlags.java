package app.svg;

/**
 * Process-wide switches; debugMode starts false as an unset static.
 */
public class SvgFlags {
    public static boolean verbose = false;
    public static boolean debugMode;
}
