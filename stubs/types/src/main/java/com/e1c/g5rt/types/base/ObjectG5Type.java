// Stand-in for the platform's Object type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * The Object type.
 */
public final class ObjectG5Type extends G5SimpleType {

    public static final ObjectG5Type INSTANCE = new ObjectG5Type();

    private ObjectG5Type() {
        super("Object");
    }

    public static G5TypeSet typeSet() {
        return INSTANCE.asTypeSet();
    }
}
