// Stand-in for the platform's BslMetaParameter.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;

/**
 * A required parameter of a hand-written meta function.
 */
public final class BslMetaParameter {

    final Term name;
    final G5TypeSet types;

    private BslMetaParameter(Term name, G5TypeSet types) {
        this.name = name;
        this.types = types;
    }

    public static BslMetaParameter param(String en, String ru, IG5TypeRef[] types) {
        return new BslMetaParameter(Term.term(en, ru), G5TypeSet.typeSet(types));
    }
}
