// Stand-in for the platform's ReadableMap type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;

import java.util.Arrays;
import java.util.Set;

/**
 * The generic read-only map type, specialized with its key types and its value types.
 */
public final class ReadableMapG5Type extends G5SimpleType {

    public static final ReadableMapG5Type INSTANCE = new ReadableMapG5Type();

    private ReadableMapG5Type() {
        super("ReadableMap");
    }

    public G5GenType specialize(Set<?>... arguments) {
        return new G5GenType(this, Arrays.asList(arguments));
    }

    public static G5GenType of(Set<?> keys, Set<?> values) {
        return INSTANCE.specialize(keys, values);
    }
}
