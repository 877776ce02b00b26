package e.a.b.c;

import android.content.Context;

/**
 * Stand-in for the initialiser of the colouring-book library module (not served), which the
 * Application creates once and keeps in {@link #g}. It holds nothing.
 */
public class b {

    public static b g;

    public b(Context context) {
    }
}
