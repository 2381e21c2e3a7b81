// Stand-in for the platform's CompileTimeContext; the project only passes it on.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

/**
 * The compilation a meta object provider is asked for.
 */
public final class CompileTimeContext {
}
