package com.pelrotor.android.network;

import java.io.BufferedReader;

import m.a.f.b.h;
import m.a.f.b.k;

public final class LineReader extends h implements m.a.f.a.a {
    public final k.a $result;
    public final BufferedReader $reader;

    public LineReader(k.a result, BufferedReader bufferedReader) {
        super(0);
        this.$result = result;
        this.$reader = bufferedReader;
    }

    @Override // m.a.f.a.a
    public final Object a() {
        try {
            // Reads one line, stores it in $result.a and also returns it. At end of stream both
            // are null, and an IOException passes through rethrow unchecked.
            this.$result.a = this.$reader.readLine();
            return (String) this.$result.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
