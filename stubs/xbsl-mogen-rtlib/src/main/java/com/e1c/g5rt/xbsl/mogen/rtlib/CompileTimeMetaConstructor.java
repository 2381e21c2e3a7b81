// Stand-in for the platform's CompileTimeMetaConstructor.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.Set;

/**
 * A constructor as the script compiler sees it: its parameters.
 */
public final class CompileTimeMetaConstructor extends Parameters {

    private CompileTimeMetaConstructor(Collection<?>[] types, String[][] names, Object[] defaults,
            Set<?>[] parameterFlags, Set<?> flags) {
        super(types, names, defaults, parameterFlags, flags);
    }

    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<?>[] types,
            String[][] names, Object[] defaults, Set<?>[] parameterFlags, Set<?> flags) {
        return new CompileTimeMetaConstructor(types, names, defaults, parameterFlags, flags);
    }
}
