/*
 * Declares to the compiler the members of the event log writer type: a two-parameter RegisterError
 * method, a Close method and a string Id property, each named in English and Russian. The lists
 * are built once into one shared instance and are returned both as ordinary and as permanent
 * members. List positions double as the dispatch indices that EventLogWriterMetaDemux switches on.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogWriterTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EventLogWriterMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec TYPE_SPEC = EventLogWriterTypes.TYPE;
	/**
	 * TYPE_SPEC must stay declared above INSTANCE. The constructor's field initializers call
	 * createMethods and createProperties, which read TYPE_SPEC, and a later declaration would
	 * leave it null at that point.
	 */
	public static final EventLogWriterMetaObject INSTANCE = new EventLogWriterMetaObject();
	private final List<ICompileTimeMetaMethod> methods = createMethods();
	private final List<ICompileTimeMetaProperty> properties = createProperties();

	private EventLogWriterMetaObject() {

	}

	private static List<ICompileTimeMetaMethod> createMethods() {
		ImmutableList.Builder<ICompileTimeMetaMethod> builder = ImmutableList.builderWithExpectedSize(2);

		// Error accepts an exception or an event value and has null in the defaults array.
		// Properties accepts Undefined or a readable map from string to object, and its default is
		// the Undefined value. The parameters and the method all get empty sets.
		builder.add(
			CompileTimeMetaMethods.meth(
				TYPE_SPEC,
				term("RegisterError", "ЗарегистрироватьОшибку"),
				null,
				null,
				new Collection[] {
					typeSet(ExceptionG5Type.INSTANCE, EventTypes.TYPE),
					typeSet(UndefinedG5Type.INSTANCE, ReadableMapG5Type.INSTANCE.specialize(typeSet(StringG5Type.INSTANCE), typeSet(ObjectG5Type.INSTANCE))),
				},
				new String[][] {
					{ "Error", "Ошибка" },
					{ "Properties", "Свойства" },
				},
				new Object[] {
					null,
					UndefinedG5Type.VALUE_INSTANCE,
				},
				new Set[] {
					Collections.emptySet(),
					Collections.emptySet(),
				},
				Collections.emptySet()));

		// Kept second in the list, so it answers to index 1 in the demux.
		builder.add(
			CompileTimeMetaMethods.meth(
				TYPE_SPEC,
				term("Close", "Закрыть"),
				CloseableG5Type.INSTANCE,
				Collections.emptySet()));

		return builder.build();
	}

	@Override public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
		return methods;
	}

	private static List<ICompileTimeMetaProperty> createProperties() {
		ImmutableList.Builder<ICompileTimeMetaProperty> builder = ImmutableList.builderWithExpectedSize(1);

		// The only property, so it answers to index 0 in the demux; its value type is String.
		builder.add(
			CompileTimeMetaProperty.prop(
				TYPE_SPEC,
				term("Id", "Ид"),
				null,
				typeSet(StringG5Type.INSTANCE),
				false,
				Collections.emptySet()));

		return builder.build();
	}

	@Override public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
		return properties;
	}

	@Override public G5TypeSpec owner() {
		return TYPE_SPEC;
	}

	@Override public Collection getPermanentMetaProperties() {
		return getMetaProperties();
	}

	@Override public Collection getPermanentMetaMethods() {
		return getMetaMethods();
	}

}
