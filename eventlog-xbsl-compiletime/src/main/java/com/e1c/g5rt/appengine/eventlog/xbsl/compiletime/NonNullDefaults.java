/*
 * Empty interface that carries only the non-null-parameters-by-default annotation.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonNullDefaults {

	// NOOP

}
