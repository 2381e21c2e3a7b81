/*
 * Dagger factory for EventLogCompileTimeProvider: get and newInstance call the constructor on each
 * call, while the factory itself is one shared holder instance.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventLogCompileTimeProvider_Factory implements Factory<EventLogCompileTimeProvider> {
  @Override
  public EventLogCompileTimeProvider get() {
    return newInstance();
  }

  public static EventLogCompileTimeProvider_Factory create() {
    // Loading the holder class defers creating the shared factory until the first call.
    return InstanceHolder.INSTANCE;
  }

  public static EventLogCompileTimeProvider newInstance() {
    return new EventLogCompileTimeProvider();
  }

  private static final class InstanceHolder {
    private static final EventLogCompileTimeProvider_Factory INSTANCE = new EventLogCompileTimeProvider_Factory();
  }
}
