// Stand-in for the platform's String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * The String type.
 */
public final class StringG5Type extends G5SimpleType {

    public static final StringG5Type INSTANCE = new StringG5Type();

    private StringG5Type() {
        super("String");
    }

    public static G5TypeSet typeSet() {
        return INSTANCE.asTypeSet();
    }
}
