// Stand-in for the platform's Exception type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The Exception type.
 */
public final class ExceptionG5Type extends G5SimpleType {

    public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

    private ExceptionG5Type() {
        super("Exception");
    }
}
