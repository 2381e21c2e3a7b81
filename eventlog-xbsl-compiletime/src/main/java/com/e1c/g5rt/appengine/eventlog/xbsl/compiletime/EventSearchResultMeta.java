/*
 * Declares, for the compiler, the members of the search result type: a Next method returning a
 * boolean, a Close method with no parameters, and one Event property typed as an event log entry
 * or Undefined. Both lists are built once, in the private constructor of the single INSTANCE.
 * EventSearchResultInvoker builds its tables from them, so its method and property indices follow
 * their order.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEntryTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventSearchResultTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class EventSearchResultMeta extends CompileMetaObjectBase {

    /**
     * Must stay declared above INSTANCE, because the constructor reads type while building both
     * lists.
     */
    public static final G5TypeSpec type = EventSearchResultTypes.TYPE;
    public static final EventSearchResultMeta INSTANCE = new EventSearchResultMeta();

    private final List<ICompileTimeMetaMethod> metaMethods;
    private final List<ICompileTimeMetaProperty> metaProperties;

    private EventSearchResultMeta() {
        this.metaMethods = createMetaMethods();
        this.metaProperties = createMetaProperties();
    }

    private static List<ICompileTimeMetaMethod> createMetaMethods() {
        final ImmutableList.Builder<ICompileTimeMetaMethod> result =
                ImmutableList.builderWithExpectedSize(2);
        result.add(prepareNextMethod());
        result.add(prepareCloseMethod());
        return result.build();
    }

    private static ICompileTimeMetaMethod prepareNextMethod() {
        final G5TypeSet returnType = G5TypeSet.typeSet(BooleanG5Type.INSTANCE);
        return CompileTimeMetaMethods.meth(type, Term.term("Next", "Следующий"), null, returnType,
                Collections.emptySet());
    }

    private static ICompileTimeMetaMethod prepareCloseMethod() {
        // Close passes CloseableG5Type where the other methods pass null, and it declares no
        // return type.
        return CompileTimeMetaMethods.meth(type, Term.term("Close", "Закрыть"), CloseableG5Type.INSTANCE,
                Collections.emptySet());
    }

    public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
        return metaMethods;
    }

    private static List<ICompileTimeMetaProperty> createMetaProperties() {
        final ImmutableList.Builder<ICompileTimeMetaProperty> result =
                ImmutableList.builderWithExpectedSize(1);
        // The Event property's type set holds Undefined as well as the entry type.
        result.add(CompileTimeMetaProperty.prop(type, Term.term("Event", "Событие"), null,
                G5TypeSet.typeSet(EventLogEntryTypes.TYPE, UndefinedG5Type.INSTANCE), false,
                Collections.emptySet()));
        return result.build();
    }

    @Override
    public G5TypeSpec owner() {
        return type;
    }

    public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
        return metaProperties;
    }

    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return this.getMetaProperties();
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.getMetaMethods();
    }
}
