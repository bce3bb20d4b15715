package com.pelrotor.android.network;

import java.io.BufferedReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LineReader extends Lambda implements Function0 {
    public final Ref.ObjectRef result;
    public final BufferedReader reader;

    public LineReader(Ref.ObjectRef result, BufferedReader reader) {
        super(0);
        this.result = result;
        this.reader = reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // Reads one line, stores it in result.element and also returns it. At end of stream both
            // are null, and an IOException passes through rethrow unchecked.
            this.result.element = this.reader.readLine();
            return (String) this.result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
