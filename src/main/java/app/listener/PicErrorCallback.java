/*
 * RxJava error action that ignores the throwable; the fragment argument is not stored.
 */
package app.listener;

import com.renrizo.colorpaint.fragment.PicFragment2;

import rx.functions.Action1;

public class PicErrorCallback implements Action1<Throwable> {
    public PicErrorCallback(PicFragment2 fragment) {
    }

    @Override
    public void call(Throwable throwable) {
    }
}
