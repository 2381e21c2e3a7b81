// Stand-in for the platform's ICompileTimeMetaObjectProvider.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Finds the meta object of a type, or null for a type it does not describe.
 */
public interface ICompileTimeMetaObjectProvider {

    ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
            ICompileEnvironment environment);
}
