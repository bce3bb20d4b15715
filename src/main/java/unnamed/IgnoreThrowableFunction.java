/*
 * Provides two shared one-argument functions, IGNORE_ERROR and IGNORE_ERROR_ALT, that each take a
 * Throwable and return null, so using either as an error callback discards the error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableFunction extends Lambda implements Function1 {
    public static final IgnoreThrowableFunction IGNORE_ERROR = new IgnoreThrowableFunction(0);
    public static final IgnoreThrowableFunction IGNORE_ERROR_ALT = new IgnoreThrowableFunction(1);
    public final /* synthetic */ int kind;

    public /* synthetic */ IgnoreThrowableFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The cast makes a non-Throwable argument fail with ClassCastException before null
                // is returned.
                Throwable error = (Throwable) value;
                return null;
            case 1:
                Throwable otherError = (Throwable) value;
                return null;
            default:
                throw null;
        }
    }
}
