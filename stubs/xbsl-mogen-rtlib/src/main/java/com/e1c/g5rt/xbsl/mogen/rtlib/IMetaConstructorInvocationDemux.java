// Stand-in for the platform's IMetaConstructorInvocationDemux.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Creates a value of a type with the constructor of that run-time index. A type without
 * constructors throws for every index, with the index as the message.
 */
public interface IMetaConstructorInvocationDemux {

    default Object create(IG5Type staticType, int n, Object[] args, IBslProcess process) {
        throw new IllegalStateException(String.valueOf(n));
    }
}
