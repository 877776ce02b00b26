package app.listener;

import com.renrizo.colorpaint.fragment.PicFragment2;

import k.l.b;

public class PicErrorCallback implements b<Throwable> {
    public PicErrorCallback(PicFragment2 fragment) {
    }

    @Override
    public void call(Throwable throwable) {
    }
}
