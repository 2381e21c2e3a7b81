// Part of the stand-in for the application runtime server.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.component.EventLogCompileTimeModule;

import dagger.Component;

import java.util.Set;

/**
 * The server's component: it includes the event log's compile-time module and hands the script
 * compiler every compile-time provider.
 */
@ComponentScope
@Component(modules = EventLogCompileTimeModule.class)
public interface RuntimeServerComponent {

    Set<ICompileTimeProvider> compileTimeProviders();
}
