package unnamed;

import i.a.a.a.a1.b.b;
import i.a.a.a.a1.b.h0;
import i.y.c.i_2;

public final class DescriptorSupplier extends i.y.c.j implements i.y.b.a<h0> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;

    public /* synthetic */ DescriptorSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        h0 secondary;
        h0 primary;
        int currentKind = this.kind;
        // Kind 0 returns p0() and kind 1 returns t0() of the source; any other kind throws
        // NullPointerException.
        if (currentKind == 0) {
            primary = ((b) this.source).p0();
            // A null result is never returned: i_2.f() is called, then a throw follows.
            if (primary == null) {
                i_2.f();
                throw null;
            }
            return primary;
        } else if (currentKind != 1) {
            throw null;
        } else {
            secondary = ((b) this.source).t0();
            if (secondary == null) {
                i_2.f();
                throw null;
            }
            return secondary;
        }
    }
}
