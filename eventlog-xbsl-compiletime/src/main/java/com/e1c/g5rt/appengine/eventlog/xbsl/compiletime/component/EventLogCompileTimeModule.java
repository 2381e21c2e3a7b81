/*
 * Dagger module that binds EventLogCompileTimeProvider into the multibound set of
 * ICompileTimeProvider instances in component scope, so it joins the other compile-time providers.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCompileTimeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class EventLogCompileTimeModule {

	@ComponentScope
	@Binds
	@IntoSet
	abstract ICompileTimeProvider bindCompileTimeProvider(EventLogCompileTimeProvider provider);

}
