/*
 * Exposes the event log meta objects to the compiler by pointing at MetaObjectRegistry, both for
 * the list of supported types and for the lookup.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

import javax.inject.Inject;

/**
 * {@link ICompileTimeProvider Compile-Time provider} для поставки БСЛ метаданных
 * пакета журнала событий
 */
@ComponentScope
public final class EventLogCompileTimeProvider implements ICompileTimeProvider {

	@Inject
	EventLogCompileTimeProvider() {
		// NO-OP
	}

	@Override public Collection<? extends G5TypeSpec> getSupportedTypes() {
		// A type becomes supported by being added to the registry map; no separate list is kept.
		return MetaObjectRegistry.metaObjectsByType.keySet();
	}

	@Override public ICompileTimeMetaObjectProvider getMetaObjectProvider(IEnvironmentType environmentType, CompileTimeContext context) {
		// The environment type and the context are ignored, and every caller gets the same shared
		// registry.
		return MetaObjectRegistry.INSTANCE;
	}

}
