// Stand-in for the platform's ICompileTimeProvider.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * What a module hands the script compiler: the types it describes and where their meta objects
 * are found.
 */
public interface ICompileTimeProvider {

    Collection<? extends G5TypeSpec> getSupportedTypes();

    ICompileTimeMetaObjectProvider getMetaObjectProvider(IEnvironmentType environmentType,
            CompileTimeContext context);
}
