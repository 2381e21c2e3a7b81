package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The type of a reference stored as an event value.
 */
public final class ReferenceTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("Reference");

    private ReferenceTypes() {
    }
}
