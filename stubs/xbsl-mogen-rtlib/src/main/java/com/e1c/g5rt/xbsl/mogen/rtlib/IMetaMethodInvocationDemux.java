// Stand-in for the platform's IMetaMethodInvocationDemux.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Runs a method of a type, chosen by its run-time index.
 */
public interface IMetaMethodInvocationDemux {

    Object callMethodN(int n, Object self, Object[] args, IBslProcess process);
}
