// Stand-in for the platform's G5TypeSpec.
package com.e1c.g5rt.types;

/**
 * A type as script code names it: the owner of a meta object and its members.
 */
public abstract class G5TypeSpec implements IG5Type {

    public G5TypeSet asTypeSet() {
        return G5TypeSet.typeSet(this);
    }

    @Override
    public String toString() {
        return getName();
    }
}
