/*
 * Operations on an operation context: finish it with a result and an error, end it, or read its
 * name.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface OperationContextOps<TOperationContext> {

    void finishOperation(TOperationContext operationContext,
            Object result,
            Object error,
            IBslProcess process);

    void endOperation(TOperationContext operationContext,
            IBslProcess process);

    String getOperationName(TOperationContext operationContext);
}
