/*
 * Two string-building shortcuts. appendAndBuild appends to the caller's own builder, so a later
 * call on the same builder also returns the earlier text.
 */
package app.outline;

public class StringBuilderHelper {

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
