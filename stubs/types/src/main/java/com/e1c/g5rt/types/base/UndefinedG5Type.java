// Stand-in for the platform's Undefined type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The Undefined type.
 */
public final class UndefinedG5Type extends G5SimpleType {

    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

    /**
     * The run-time Undefined value.
     */
    public static final Object VALUE_INSTANCE = new Object() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    private UndefinedG5Type() {
        super("Undefined");
    }
}
