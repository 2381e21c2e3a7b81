// Stand-in for the platform's BslCtMetaProperty.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;

/**
 * A property of a hand-written meta object.
 */
public final class BslCtMetaProperty implements ICompileTimeMetaProperty {

    private final Term name;
    private final Collection<?> types;
    private final boolean readOnly;

    public BslCtMetaProperty(G5TypeSpec owner, String en, String ru, Collection<?> types,
            boolean readOnly) {
        this.name = Term.term(en, ru);
        this.types = types;
        this.readOnly = readOnly;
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
        return !readOnly;
    }
}
