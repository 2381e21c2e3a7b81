// Stand-in for the platform's IMetaPropertyInvocationDemux.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads or writes a property of a type, chosen by its run-time index. A type without properties
 * has none to read or write: every index throws, with the index as the message.
 */
public interface IMetaPropertyInvocationDemux {

    default Object getPropertyN(int n, Object self, IBslProcess process) {
        throw new IllegalStateException(String.valueOf(n));
    }

    default void setPropertyN(int n, Object self, Object value, IBslProcess process) {
        throw new IllegalStateException(String.valueOf(n));
    }
}
