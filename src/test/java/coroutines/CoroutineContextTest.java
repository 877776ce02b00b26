/*
 * Exercises this package's coroutine context types through El, a minimal one-entry context under a
 * key. The tests combine contexts with plus, look entries up with get and remove them with
 * minusKey, then read the resulting order by folding the element names from left to right. The
 * rules they pin down are these: adding an element under a key already present replaces the old
 * one and places the new one later; an interceptor stays last whatever is added after it; the
 * empty context is an identity for plus; removing the last key yields the empty singleton.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class CoroutineContextTest {

    /**
     * El.minusKey compares keys with ==, so each K instance counts as its own key.
     */
    static class K implements CoroutineContext.ElementKey<El> {}

    /** A one-entry context, as an element implementation supplies it. */
    static class El implements CoroutineContext.Element {
        final CoroutineContext.ElementKey<?> key;
        final String name;

        El(CoroutineContext.ElementKey<?> key, String name) { this.key = key; this.name = name; }

        public CoroutineContext.ElementKey<?> getKey() { return key; }

        public <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> k) {
            return CoroutineContext.Element.DefaultImpls.get(this, k);
        }

        /**
         * A single element folds by applying op once to itself, which lets names() read a lone
         * element as its own name.
         */
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
            return op.invoke(initial, this);
        }

        public CoroutineContext minusKey(CoroutineContext.ElementKey<?> k) {
            return k == key ? EmptyCoroutineContext.INSTANCE : this;
        }

        public CoroutineContext plus(CoroutineContext c) { return CoroutineContext.DefaultImpls.plus(this, c); }
    }

    /**
     * Registers under ContinuationInterceptor.Key, the key that plus keeps at the end of a
     * combined context.
     */
    static class Interceptor extends El implements ContinuationInterceptor {
        Interceptor() { super(ContinuationInterceptor.Key, "I"); }

        public void releaseInterceptedContinuation(Continuation<?> c) {}

        public <T> Continuation<T> interceptContinuation(Continuation<? super T> c) { return null; }
    }

    private final K a = new K(), b = new K(), c = new K();

    private static String names(CoroutineContext context) {
        // Builds the names in fold order; for example, A plus B gives "AB". The cast holds because
        // every element these tests create is an El.
        return context.fold("", (acc, e) -> acc + ((El) e).name);
    }

    @Test
    public void plusKeepsTheRightSidesElementAndGetLooksThroughCombinedContexts() {
        El a2 = new El(a, "A2");
        // A2 shares a's key with A, so it replaces A and is placed after B, which gives "BA2".
        CoroutineContext context = new El(a, "A").plus(new El(b, "B")).plus(a2);
        assertEquals("BA2", names(context));
        assertSame(a2, context.get(a));
        assertEquals("B", context.get(b).name);
        assertNull(context.get(c));
    }

    @Test
    public void plusKeepsTheInterceptorLast() {
        Interceptor i = new Interceptor();
        // Y is added after the interceptor, yet the fold still ends with I, so the result is
        // "XYI".
        assertEquals("XYI", names(new El(a, "X").plus(i).plus(new El(b, "Y"))));
        assertEquals("YI", names(i.plus(new El(b, "Y"))));
        // The second interceptor replaces the first under the shared key, and i is the one left,
        // again last.
        CoroutineContext replaced = new El(a, "X").plus(new Interceptor()).plus(i).plus(new El(b, "Y"));
        assertEquals("XYI", names(replaced));
        assertSame(i, replaced.get(ContinuationInterceptor.Key));
    }

    @Test
    public void anEmptyContextAddsNothingAndHoldsNothing() {
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = new El(a, "A").plus(new El(b, "B"));
        // Adding the empty context gives back the very same instance, not a copy.
        assertSame(context, context.plus(empty));
        assertEquals("AB", names(empty.plus(context)));
        assertEquals("", names(empty));
        assertNull(empty.get(a));
        assertSame(empty, empty.minusKey(a));
    }

    @Test
    public void minusKeyRemovesOneKeyAnywhereInACombinedContext() {
        CoroutineContext context = new El(a, "A").plus(new El(b, "B")).plus(new El(c, "C"));
        // Removing the middle key keeps the outer two in their order: A, B, C minus b gives "AC".
        assertEquals("AC", names(context.minusKey(b)));
        assertEquals("BC", names(context.minusKey(a)));
        assertEquals("AB", names(context.minusKey(c)));
        // A key that is not present leaves the context unchanged, and the same instance is
        // returned.
        assertSame(context, context.minusKey(new K()));
        assertSame(EmptyCoroutineContext.INSTANCE, context.minusKey(a).minusKey(b).minusKey(c));
    }
}
