/*
 * Routes script calls on the event log object to an EventLogOps implementation at run time. The
 * constructor builds its method table from the descriptors in EventLogMeta. callMethodN maps each
 * method index to one EventLogOps call and casts the raw argument array to the types that call
 * expects. The same operations object also supplies the instance through getInstance, so one
 * EventLogOps provides both the log object and its behaviour.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class EventLogInvoker
        extends MetaObjectBase implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaMethod> metaMethods;
    private final EventLogOps eventLog;

    public EventLogInvoker(
            EventLogOps eventLog) {
        this.eventLog = eventLog;
        this.metaMethods = this.createMethodsList(0, EventLogMeta.INSTANCE.getMetaMethods());
    }

    // Indices follow the order of the methods declared in EventLogMeta
    @SuppressWarnings({ "unchecked", "lgtm[java/unchecked-cast]" })
    @Override
    public Object callMethodN(int index, Object thiz, Object[] args, IBslProcess process) {
        // Case numbers follow the order of the list built in EventLogMeta.createMetaMethods, not
        // the order in which the prepare methods appear in that file. Reordering that list without
        // renumbering these cases sends calls to the wrong operation.
        switch (index) {
            case 0:
                // Each Boolean cast is unboxed into a boolean parameter, so that argument must be
                // a non-null Boolean. The declared default FALSE supplies it when the script
                // leaves it out.
                return eventLog.registerEvent(thiz, args[0],
                        (Boolean) args[1]);
            case 1:
                return eventLog.registerEventByName(thiz, (String) args[0], (G5EventImportance) args[1],
                        args[2], (Boolean) args[3], process);
            case 2:
                return eventLog.startOperation(thiz,
                        args[0], (Boolean) args[1], process);
            case 3:
                return eventLog.startOperationByName(thiz, (String) args[0], (G5EventImportance) args[1],
                        args[2],  (Boolean) args[3], process);
            case 4:
                // All five Find arguments pass through uncast, because each may be Undefined as
                // well as a date, number or boolean.
                return eventLog.findEvents(thiz, args[0], args[1], args[2], args[3], args[4], process);
            case 5:
                return eventLog.loadEvent(thiz, args[0]);
            default:
                // Any index past the six declared methods fails, with the index itself as the
                // message.
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public G5TypeSpec owner() {
        return EventLogMeta.type;
    }

    public List<? extends IMetaMethod> getMetaMethods() {
        return metaMethods;
    }

    @Override
    public Object getInstance(IBslProcess process) {
        return eventLog.getInstance(process);
    }

    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return getMetaMethods();
    }
}
