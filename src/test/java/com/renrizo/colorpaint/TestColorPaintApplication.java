package com.renrizo.colorpaint;

/**
 * The app's own Application for every test. Each test starts the app anew in one JVM, as a fresh
 * process would, so the once-only library instance of the last run is dropped first.
 */
public class TestColorPaintApplication extends ColorPaintApplication {
    @Override
    public void onCreate() {
        e.a.b.c.b.g = null;
        super.onCreate();
    }
}
