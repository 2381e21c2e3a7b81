// Stand-in for the platform's CompileTimeMetaMethods.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Builds the methods of generated compile-time meta objects.
 */
public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /**
     * A method with parameters. A null returnTypes means it returns nothing.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type baseType,
            Collection<?> returnTypes, Collection<?>[] types, String[][] names, Object[] defaults,
            Set<?>[] parameterFlags, Set<?> flags) {
        return new Method(name, baseType, returnTypes, types, names, defaults, parameterFlags, flags);
    }

    /**
     * A method without parameters.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type baseType,
            Collection<?> returnTypes, Set<?> flags) {
        return meth(owner, name, baseType, returnTypes, new Collection<?>[0], new String[0][],
                new Object[0], new Set<?>[0], flags);
    }

    /**
     * A method whose signature is that of the base type's method: the base types the project
     * names here (Closeable's Close) take no parameters and return nothing.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type baseType,
            Set<?> flags) {
        return meth(owner, name, baseType, null, flags);
    }

    private static final class Method extends Parameters implements ICompileTimeMetaMethod {

        private final Term name;
        private final IG5Type baseType;
        private final Collection<?> returnTypes;

        Method(Term name, IG5Type baseType, Collection<?> returnTypes, Collection<?>[] types,
                String[][] names, Object[] defaults, Set<?>[] parameterFlags, Set<?> flags) {
            super(types, names, defaults, parameterFlags, flags);
            this.name = name;
            this.baseType = baseType;
            this.returnTypes = returnTypes;
        }

        @Override
        public Term getName() {
            return name;
        }

        @Override
        public Collection<?> getReturnTypes() {
            return returnTypes;
        }

        @Override
        public IG5Type getBaseType() {
            return baseType;
        }
    }
}
