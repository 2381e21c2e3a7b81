/*
 * Holds one shared G5SimpleType constant named Identifier; the private constructor keeps the class
 * from being instantiated.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The event id type.
 */
public final class IdentifierTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("Identifier");

    private IdentifierTypes() {
    }
}
