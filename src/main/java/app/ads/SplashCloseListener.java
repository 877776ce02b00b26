package app.ads;

public interface SplashCloseListener {
}
