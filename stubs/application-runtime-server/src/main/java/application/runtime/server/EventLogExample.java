// Part of the stand-in for the application runtime server: what the server does with the event
// log module, printed.
package application.runtime.server;

import static application.runtime.server.EventLogDemuxes.PROCESS;
import static application.runtime.server.EventLogDemuxes.constructorIndex;
import static application.runtime.server.EventLogDemuxes.methodIndex;
import static application.runtime.server.EventLogDemuxes.propertyIndex;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdentifierMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogInvoker;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogWriterMetaDemux;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventRecordMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventSearchResultInvoker;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the server's component and prints, for each compile-time provider, every type it
 * supports with its meta object as the script compiler reads it. Then it calls the event log
 * through the demuxes, each method by the index its name and parameter count have, as a script
 * would, and prints each result.
 */
public final class EventLogExample {

    private EventLogExample() {
    }

    public static void main(String[] args) {
        final RuntimeServerComponent server = DaggerRuntimeServerComponent.create();
        for (ICompileTimeProvider provider : server.compileTimeProviders()) {
            System.out.println("Provider " + provider.getClass().getSimpleName());
            // The stand-in host has no environment or compilation of its own; the provider
            // reads neither.
            final ICompileTimeMetaObjectProvider metaObjects = provider.getMetaObjectProvider(null, null);
            for (G5TypeSpec type : provider.getSupportedTypes()) {
                printMetaObject(type, metaObjects.getMetaObjectWithoutModuleMethods(type, null));
            }
            final G5TypeSpec unsupported = StringG5Type.INSTANCE;
            if (metaObjects.getMetaObjectWithoutModuleMethods(unsupported, null) == null) {
                System.out.println(unsupported + ": no meta object");
            }
        }
        runTime(EventLogDemuxes.over(new InMemoryEventLog()));
    }

    private static void runTime(EventLogDemuxes demuxes) {
        final Object undefined = UndefinedG5Type.VALUE_INSTANCE;
        final EventRecordMetaObject descriptions = demuxes.eventDescription();
        final EventLogInvoker eventLog = demuxes.eventLog();
        final Object log = eventLog.getInstance(PROCESS);
        System.out.println();
        System.out.println("Run time");

        final Object backup = descriptions.callMethodN(methodIndex(descriptions, "SetProperty", 2),
                descriptions.create(null, constructorIndex(descriptions, "Name", 2),
                        new Object[] { "Backup", G5EventImportance.CRITICAL }, PROCESS),
                new Object[] { "Disk", "C" }, PROCESS);
        final Object failure = descriptions.create(null, constructorIndex(descriptions, "Exception", 2),
                new Object[] { new BslException("Disk full"), Map.of("Disk", "D") }, PROCESS);
        System.out.println("Description " + backup);
        System.out.println("Description " + failure);

        final int register = methodIndex(eventLog, "Register", 2);
        System.out.println("Register: " + eventLog.callMethodN(register, log, new Object[] { backup, false }, PROCESS));
        System.out.println("Register: " + eventLog.callMethodN(register, log, new Object[] { failure, false }, PROCESS));
        final Object login = eventLog.callMethodN(methodIndex(eventLog, "Register", 4), log,
                new Object[] { "Login", G5EventImportance.CRITICAL, Map.of("User", "admin"), false }, PROCESS);
        System.out.println("Register by name: " + login);

        final EventLogWriterMetaDemux writer = demuxes.writer();
        final Object operation = eventLog.callMethodN(methodIndex(eventLog, "RegisterStartOperation", 4), log,
                new Object[] { "Import", G5EventImportance.CRITICAL, undefined, false }, PROCESS);
        System.out.println("RegisterStartOperation: Id " + writer.getPropertyN(propertyIndex(writer, "Id"), operation, PROCESS));
        writer.callMethodN(methodIndex(writer, "RegisterError", 2), operation,
                new Object[] { new BslException("File not found"), undefined }, PROCESS);
        writer.callMethodN(methodIndex(writer, "Close", 0), operation, new Object[0], PROCESS);
        System.out.println("RegisterError and Close done");

        final EventSearchResultInvoker searchResult = demuxes.searchResult();
        final Object search = eventLog.callMethodN(methodIndex(eventLog, "Find", 5), log,
                new Object[] { undefined, undefined, undefined, undefined, undefined }, PROCESS);
        while ((Boolean) searchResult.callMethodN(methodIndex(searchResult, "Next", 0), search, new Object[0], PROCESS)) {
            System.out.println("Find: " + searchResult.getPropertyN(propertyIndex(searchResult, "Event"), search, PROCESS));
        }
        searchResult.callMethodN(methodIndex(searchResult, "Close", 0), search, new Object[0], PROCESS);

        final EventIdentifierMetaObject eventId = demuxes.eventId();
        final int load = methodIndex(eventLog, "Load", 1);
        final Object loginId = eventId.create(null, constructorIndex(eventId, "Id", 1),
                new Object[] { ((InMemoryEventLog.Entry) login).id().toString() }, PROCESS);
        System.out.println("Load " + eventId.callMethodN(methodIndex(eventId, "ToString", 0), loginId, new Object[0], PROCESS)
                + ": " + eventLog.callMethodN(load, log, new Object[] { loginId }, PROCESS));
        final Object unknownId = eventId.create(null, constructorIndex(eventId, "Id", 1),
                new Object[] { "00000000-0000-0000-0000-000000000000" }, PROCESS);
        System.out.println("Load " + eventId.getPropertyN(propertyIndex(eventId, "Id"), unknownId, PROCESS)
                + ": " + eventLog.callMethodN(load, log, new Object[] { unknownId }, PROCESS));
    }

    private static void printMetaObject(G5TypeSpec type, ICompileTimeMetaObject meta) {
        System.out.println(type + " (meta object of " + meta.owner() + ")");
        for (ICompileTimeMetaMethod method : meta.getMetaMethods()) {
            final String result = method.getReturnTypes() == null ? "" : ": " + method.getReturnTypes();
            final String base = method.getBaseType() == null ? "" : " [from " + method.getBaseType().getName() + "]";
            System.out.println("  method " + method.getName() + parameters(method) + result + base);
        }
        for (ICompileTimeMetaProperty property : meta.getMetaProperties()) {
            System.out.println("  property " + property.getName() + ": " + property.getTypes()
                    + (property.isWritable() ? " (read-write)" : " (read-only)"));
        }
        for (IParameterCollection constructor : meta.getMetaConstructors()) {
            System.out.println("  constructor New" + parameters(constructor));
        }
        final IndexOperatorInfo index = meta.getIndexOperatorInfo();
        if (index != null) {
            System.out.println("  index [" + index.keyTypes() + "]: " + index.valueTypes()
                    + (index.readOnly() ? " (read-only)" : " (read-write)"));
        }
        if (meta.hasDynamicProperties()) {
            System.out.println("  dynamic properties");
        }
    }

    private static String parameters(IParameterCollection parameters) {
        final List<String> result = new ArrayList<>();
        for (int i = 0; i < parameters.getParameterCount(); i++) {
            final Object byDefault = parameters.getParameterDefault(i);
            result.add(parameters.getParameterName(i) + ": " + parameters.getParameterTypes(i)
                    + (byDefault == null ? "" : " = " + byDefault));
        }
        return "(" + String.join(", ", result) + ")";
    }
}
