package unnamed;

import i.y.b.l_2;

/**
 * The two shared instances differ only in kind; both cast the argument to Throwable and return
 * null.
 */
public final class IgnoreThrowableFunction extends i.y.c.j implements l_2 {
    public static final IgnoreThrowableFunction IGNORE_ERROR = new IgnoreThrowableFunction(0);
    public static final IgnoreThrowableFunction IGNORE_ERROR_ALT = new IgnoreThrowableFunction(1);
    public final /* synthetic */ int kind;

    public /* synthetic */ IgnoreThrowableFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) value;
                return null;
            case 1:
                Throwable otherError = (Throwable) value;
                return null;
            // Any other kind throws NullPointerException.
            default:
                throw null;
        }
    }
}
