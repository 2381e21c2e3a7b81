package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations on event descriptions, generic over the description, importance and map types.
 * setProperty and removeProperty return a description, so callers should keep the returned value.
 */
public interface EventDescriptionOps<TEventDesription, TEventImportance, TMap> {

    TEventDesription createFromException(BslException exception,
            IBslProcess process);

    TEventDesription createFromExceptionWithProperties(BslException exception,
            TMap properties,
            IBslProcess process);

    TEventDesription create(String name, TEventImportance importance);

    TEventDesription createWithProperties(String name,
            TEventImportance importance,
            TMap properties,
            IBslProcess process);

    String getText(TEventDesription description);

    TEventImportance getImportance(TEventDesription description);

    TEventDesription setProperty(TEventDesription description,
            String key,
            Object value);

    Object getProperty(TEventDesription description,
            String key);

    TMap getProperties(TEventDesription description,
            IBslProcess process);

    TEventDesription removeProperty(TEventDesription description,
            String key);
}
