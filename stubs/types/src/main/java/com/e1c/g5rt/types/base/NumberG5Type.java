// Stand-in for the platform's Number type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The Number type.
 */
public final class NumberG5Type extends G5SimpleType {

    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
        super("Number");
    }
}
