// Stand-in for the platform's IG5TypeRef.
package com.e1c.g5rt.types;

/**
 * A reference to a type, as a type set holds it.
 */
public interface IG5TypeRef {

    String getName();
}
