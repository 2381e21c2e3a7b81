// Stand-in for the platform's BslException.
package com.e1c.g5rt.xbsl.api;

/**
 * An exception raised in, or to, script code.
 */
public class BslException extends RuntimeException {

    public BslException(String message) {
        super(message);
    }
}
