/*
 * Callback that SplashAdLoader invokes when the splash ad fails to load or render, or is closed.
 */
package app.ads;

public interface SplashCloseListener {
    void onClose();
}
