/*
 * Holds one shared G5SimpleType constant named Importance, which G5EventImportance.getG5Type
 * returns for each of its values.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

/**
 * The event importance type.
 */
public final class ImportanceTypes {

    public static final G5SimpleType TYPE = new G5SimpleType("Importance");

    private ImportanceTypes() {
    }
}
