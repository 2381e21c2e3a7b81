// Part of the stand-in for the application runtime server: where it creates the event log's
// run-time demuxes.
package application.runtime.server;

import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdentifierMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogInvoker;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogWriterMetaDemux;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventRecordMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventSearchResultInvoker;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;

import java.util.NoSuchElementException;

/**
 * The five demuxes over one event log, and the run-time indices a script call is dispatched on.
 */
public record EventLogDemuxes(EventLogInvoker eventLog, EventRecordMetaObject eventDescription,
        EventIdentifierMetaObject eventId, EventSearchResultInvoker searchResult, EventLogWriterMetaDemux writer) {

    /**
     * The script process of the calls; the event log reads nothing from it.
     */
    public static final IBslProcess PROCESS = new IBslProcess() {
    };

    public static EventLogDemuxes over(InMemoryEventLog log) {
        return new EventLogDemuxes(new EventLogInvoker(log), new EventRecordMetaObject(log),
                new EventIdentifierMetaObject(log), new EventSearchResultInvoker(log), new EventLogWriterMetaDemux(log));
    }

    /**
     * The index of the method with that English name and that many parameters.
     */
    public static int methodIndex(MetaObjectBase meta, String name, int parameterCount) {
        for (IMetaMethod method : meta.getMetaMethods()) {
            if (method.getName().en().equals(name) && method.getParameters().getParameterCount() == parameterCount) {
                return method.getIndex();
            }
        }
        throw new NoSuchElementException(meta.owner() + "." + name + "/" + parameterCount);
    }

    /**
     * The index of the property with that English name.
     */
    public static int propertyIndex(MetaObjectBase meta, String name) {
        for (IMetaProperty property : meta.getMetaProperties()) {
            if (property.getName().en().equals(name)) {
                return property.getIndex();
            }
        }
        throw new NoSuchElementException(meta.owner() + "." + name);
    }

    /**
     * The index of the constructor whose first parameter has that English name and that has that
     * many parameters.
     */
    public static int constructorIndex(MetaObjectBase meta, String firstParameter, int parameterCount) {
        for (IMetaConstructor constructor : meta.getMetaConstructors()) {
            if (constructor.getParameters().getParameterName(0).en().equals(firstParameter)
                    && constructor.getParameters().getParameterCount() == parameterCount) {
                return constructor.getIndex();
            }
        }
        throw new NoSuchElementException(meta.owner() + ".New(" + firstParameter + ")/" + parameterCount);
    }
}
