// Stand-in for the platform's Closeable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The Closeable type.
 */
public final class CloseableG5Type extends G5SimpleType {

    public static final CloseableG5Type INSTANCE = new CloseableG5Type();

    private CloseableG5Type() {
        super("Closeable");
    }
}
