/*
 * Declares, for the compiler, the script-visible methods of the event log type: their English and
 * Russian names, parameter types, parameter names, defaults and return types. The single INSTANCE
 * builds an immutable list of six method descriptors once. EventLogInvoker reads that list to
 * build its run-time method table, so the position of each entry fixes the index under which it is
 * dispatched. Register and RegisterStartOperation are each declared twice under the same name,
 * differing only in their parameter lists. One form takes an event object, and the other takes a
 * name, an importance and properties.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEntryTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogWriterTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventSearchResultTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EventLogMeta extends CompileMetaObjectBase {

    /**
     * Must stay declared above INSTANCE. Static fields initialise in source order, and the
     * constructor reads type through every prepare method, so swapping the two would leave type
     * null while the descriptors are built.
     */
    public static final G5TypeSpec type = EventLogTypes.TYPE;
    public static final EventLogMeta INSTANCE = new EventLogMeta();

    private final List<ICompileTimeMetaMethod> metaMethods;

    private EventLogMeta() {
        this.metaMethods = createMetaMethods();
    }

    private static List<ICompileTimeMetaMethod> createMetaMethods() {
        // This order is the dispatch order: Register(event) is 0, Register(name) is 1,
        // RegisterStartOperation(event) is 2, RegisterStartOperation(name) is 3, Find is 4 and
        // Load is 5. It matches the switch in EventLogInvoker.callMethodN.
        final ImmutableList.Builder<ICompileTimeMetaMethod> metaMethods =
                ImmutableList.builderWithExpectedSize(6);
        metaMethods.add(prepareRegisterEventMethod());
        metaMethods.add(prepareRegisterEventByNameMethod());
        metaMethods.add(prepareStartOperationMethod());
        metaMethods.add(prepareStartOperationByNameMethod());
        metaMethods.add(prepareFindEventsMethod());
        metaMethods.add(prepareLoadEventMethod());
        return metaMethods.build();
    }

    private static ICompileTimeMetaMethod prepareRegisterEventMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(EventLogEntryTypes.TYPE);
        // The arrays after the return type line up by position, one entry per parameter: types,
        // English and Russian names, defaults, and an empty set. A parameter added to one array
        // needs an entry in each. Event has a null default entry, while TransactionIndependent
        // defaults to FALSE.
        return CompileTimeMetaMethods.meth(type, Term.term("Register", "Зарегистрировать"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(EventTypes.TYPE),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)},
                new String[][]{{"Event", "Событие"}, {"TransactionIndependent", "НеЗависитОтТранзакции"}},
                new Object[]{null, Boolean.FALSE},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet());
    }

    private static ICompileTimeMetaMethod prepareRegisterEventByNameMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(EventLogEntryTypes.TYPE);
        // Properties accepts Undefined or a readable map from strings to objects, and defaults to
        // Undefined. The importance type is taken from the G5EventImportance.CRITICAL constant.
        // For example, a call with only a name and an importance leaves Properties as Undefined
        // and TransactionIndependent as FALSE, which the invoker then casts at indices 2 and 3.
        return CompileTimeMetaMethods.meth(type, Term.term("Register", "Зарегистрировать"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        G5TypeSet.typeSet(G5EventImportance.CRITICAL.getG5Type()),
                        G5TypeSet.typeSet(UndefinedG5Type.INSTANCE,
                                ReadableMapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)},
                new String[][]{{"Name", "Имя"}, {"Importance", "Важность"}, {"Properties", "Свойства"},
                        {"TransactionIndependent", "НеЗависитОтТранзакции"}},
                new Object[]{null, null, UndefinedG5Type.VALUE_INSTANCE, Boolean.FALSE},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                        Collections.emptySet()},
                Collections.emptySet());
    }

    private static ICompileTimeMetaMethod prepareFindEventsMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(EventSearchResultTypes.TYPE);
        // Every parameter also admits Undefined and defaults to it, so a call may omit any of
        // them. This is why EventLogOps.findEvents takes each one as a plain Object rather than as
        // a date, number or boolean.
        return CompileTimeMetaMethods.meth(type, Term.term("Find", "Найти"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE)},
                new String[][]{{"StartDate", "ДатаНачала"}, {"EndDate", "ДатаОкончания"},
                        {"Skip", "Пропустить"}, {"Limit", "Ограничить"},
                        {"DirectOrder", "ПрямойПорядок"}},
                new Object[]{UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE,
                        UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE,
                        UndefinedG5Type.VALUE_INSTANCE},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                        Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet());
    }

    private static ICompileTimeMetaMethod prepareLoadEventMethod() {
        // The return type set adds Undefined to the entry type, and the single Id parameter has a
        // null default entry. The invoker passes that argument to loadEvent without a cast.
        final G5TypeSet returnType = G5TypeSet.typeSet(EventLogEntryTypes.TYPE, UndefinedG5Type.INSTANCE);
        return CompileTimeMetaMethods.meth(type, Term.term("Load", "Загрузить"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(IdentifierTypes.TYPE)},
                new String[][]{{"Id", "Ид"}},
                new Object[]{null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet());
    }

    /**
     * Same parameters and defaults as prepareRegisterEventMethod, but it returns an operation
     * context.
     */
    private static ICompileTimeMetaMethod prepareStartOperationMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(EventLogWriterTypes.TYPE);
        // Only the name and the EventLogWriterTypes return type differ from Register(event). At
        // index 2 the invoker routes it to startOperation, which, unlike registerEvent, also
        // receives the process.
        return CompileTimeMetaMethods.meth(type,
                Term.term("RegisterStartOperation", "ЗарегистрироватьНачалоОперации"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(EventTypes.TYPE),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)},
                new String[][]{{"Event", "Событие"}, {"TransactionIndependent", "НеЗависитОтТранзакции"}},
                new Object[]{null, Boolean.FALSE},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet());
    }

    /**
     * Same parameters and defaults as prepareRegisterEventByNameMethod. Keep the two in step when
     * either changes.
     */
    private static ICompileTimeMetaMethod prepareStartOperationByNameMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(EventLogWriterTypes.TYPE);
        // Only the name and the EventLogWriterTypes return type differ from Register(name). At run
        // time it lands on startOperationByName at index 3, with the same argument casts as index
        // 1.
        return CompileTimeMetaMethods.meth(type,
                Term.term("RegisterStartOperation", "ЗарегистрироватьНачалоОперации"), null, returnType,
                new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        G5TypeSet.typeSet(G5EventImportance.CRITICAL.getG5Type()),
                        G5TypeSet.typeSet(UndefinedG5Type.INSTANCE,
                                ReadableMapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE)},
                new String[][]{{"Name", "Имя"}, {"Importance", "Важность"}, {"Properties", "Свойства"},
                        {"TransactionIndependent", "НеЗависитОтТранзакции"}},
                new Object[]{null, null, UndefinedG5Type.VALUE_INSTANCE, Boolean.FALSE},
                new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet(),
                        Collections.emptySet()},
                Collections.emptySet());
    }

    public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
        return metaMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return type;
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        // The full method list is also reported as the permanent list.
        return this.getMetaMethods();
    }
}
