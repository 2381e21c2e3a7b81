// Stand-in for the platform's CompileTimeMetaProperty.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * A property of a generated compile-time meta object.
 */
public final class CompileTimeMetaProperty implements ICompileTimeMetaProperty {

    private final Term name;
    private final Collection<?> types;
    private final boolean writable;

    private CompileTimeMetaProperty(Term name, Collection<?> types, boolean writable) {
        this.name = name;
        this.types = types;
        this.writable = writable;
    }

    public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term name, IG5Type baseType,
            Collection<?> types, boolean writable, Set<?> flags) {
        return new CompileTimeMetaProperty(name, types, writable);
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Collection<?> getTypes() {
        return types;
    }

    @Override
    public boolean isWritable() {
        return writable;
    }
}
