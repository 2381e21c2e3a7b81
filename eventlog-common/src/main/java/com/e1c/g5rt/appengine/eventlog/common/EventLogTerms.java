/*
 * Gives each event log entry property one shared Term constant, built from its English name
 * followed by its Russian one.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Names of the event log entry's properties in both languages.
 */
public final class EventLogTerms {

    public static final Term ID = Term.term("Id", "Ид");
    public static final Term NAME = Term.term("Name", "Имя");
    public static final Term LEVEL = Term.term("Level", "Уровень");
    public static final Term KIND = Term.term("Kind", "Вид");
    public static final Term TIMESTAMP = Term.term("Timestamp", "МоментВремени");

    /**
     * Private so the class is never instantiated; it only holds the constants.
     */
    private EventLogTerms() {
    }
}
