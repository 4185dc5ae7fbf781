package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks of the compiled Kotlin callbacks.
 */
public final class ParamChecks {

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
