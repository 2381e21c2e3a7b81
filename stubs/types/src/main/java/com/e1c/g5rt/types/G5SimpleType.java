// Stand-in for the platform's G5SimpleType.
package com.e1c.g5rt.types;

/**
 * A type known by its name alone. Each one is a single constant, so identity is equality.
 */
public class G5SimpleType extends G5TypeSpec {

    private final String name;

    public G5SimpleType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
