package app.svg;

/**
 * Process-wide switches, each reloading its works list on the next resume; unfinishedListChanged
 * starts false as an unset static.
 */
public class WorkListFlags {
    public static boolean finishedListChanged = false;
    public static boolean unfinishedListChanged;
}
