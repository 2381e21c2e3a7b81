/*
 * Declares the operations for building event descriptions, either from a script exception or from
 * a name and importance, optionally with a properties map, and for reading or changing their text,
 * importance and properties.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations on event descriptions, generic over the description, importance and map types.
 * setProperty and removeProperty return a description, so callers should keep the returned value.
 */
public interface EventDescriptionOps<TEventDescription, TEventImportance, TMap> {

    TEventDescription createFromException(BslException exception,
            IBslProcess process);

    /**
     * Like createFromException, but also attaches the given properties map.
     */
    TEventDescription createFromExceptionWithProperties(BslException exception,
            TMap properties,
            IBslProcess process);

    TEventDescription create(String name, TEventImportance importance);

    /**
     * Unlike create, this overload needs a process, as does every method here that takes or
     * returns a whole properties map.
     */
    TEventDescription createWithProperties(String name,
            TEventImportance importance,
            TMap properties,
            IBslProcess process);

    String getText(TEventDescription description);

    TEventImportance getImportance(TEventDescription description);

    TEventDescription setProperty(TEventDescription description,
            String key,
            Object value);

    Object getProperty(TEventDescription description,
            String key);

    TMap getProperties(TEventDescription description,
            IBslProcess process);

    TEventDescription removeProperty(TEventDescription description,
            String key);
}
