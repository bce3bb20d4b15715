package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class DescriptorSupplier extends Lambda<ReceiverParameterDescriptor> implements Function0<ReceiverParameterDescriptor> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;

    public /* synthetic */ DescriptorSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ReceiverParameterDescriptor invoke() {
        ReceiverParameterDescriptor secondary;
        ReceiverParameterDescriptor primary;
        int currentKind = this.kind;
        // Kind 0 returns the dispatch receiver and kind 1 the extension receiver of the source; any
        // other kind throws NullPointerException.
        if (currentKind == 0) {
            primary = ((CallableDescriptor) this.source).getDispatchReceiverParameter();
            // A null result is never returned: Intrinsics.throwNpe() is called, then a throw follows.
            if (primary == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return primary;
        } else if (currentKind != 1) {
            throw null;
        } else {
            secondary = ((CallableDescriptor) this.source).getExtensionReceiverParameter();
            if (secondary == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return secondary;
        }
    }
}
