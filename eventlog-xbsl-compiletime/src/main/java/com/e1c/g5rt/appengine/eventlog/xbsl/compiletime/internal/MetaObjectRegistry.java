/*
 * Maps each event log runtime type to the compile-time meta object that describes it, and answers
 * the compiler's lookups by type. The map is filled once in a static block and is read both here
 * and by EventLogCompileTimeProvider, which lists its keys as the supported types. Six types are
 * registered.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEntryTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogWriterTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventSearchResultTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdentifier;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogMeta;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogWriterMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventRecord;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventSearchResultMeta;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventLogEntryMetaObject;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MetaObjectRegistry implements ICompileTimeMetaObjectProvider {

	static final Map<G5SimpleType, ICompileTimeMetaObject> metaObjectsByType;

	static {
		// ImmutableMap.Builder keeps insertion order, and build fails if any type is put twice, so
		// each type may be registered only once.
		final ImmutableMap.Builder<G5SimpleType, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<G5SimpleType, ICompileTimeMetaObject>();
		builder.put(EventLogTypes.TYPE, EventLogMeta.INSTANCE);
		builder.put(IdentifierTypes.TYPE, EventIdentifier.instance);
		builder.put(EventLogEntryTypes.TYPE, EventLogEntryMetaObject.INSTANCE);

		builder.put(EventTypes.TYPE, EventRecord.instance);
		builder.put(EventLogWriterTypes.TYPE, EventLogWriterMetaObject.INSTANCE);
		builder.put(EventSearchResultTypes.TYPE, EventSearchResultMeta.INSTANCE);

		metaObjectsByType = builder.build();
	}

	/**
	 * Declared after the static block, so the map is already built when this instance is created.
	 */
	public static final ICompileTimeMetaObjectProvider INSTANCE = new MetaObjectRegistry();

	@Override @Nullable public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment) {
		// Returns null for types that are not registered; the environment argument plays no part.
		return metaObjectsByType.get(type);
	}
}
