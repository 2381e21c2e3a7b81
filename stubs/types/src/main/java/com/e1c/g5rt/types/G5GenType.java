// Stand-in for the platform's G5GenType.
package com.e1c.g5rt.types;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * A generic type specialized with one type set for each of its parameters.
 */
public final class G5GenType extends G5TypeSpec {

    private final G5SimpleType generic;
    private final List<Set<?>> arguments;

    public G5GenType(G5SimpleType generic, List<Set<?>> arguments) {
        this.generic = generic;
        this.arguments = List.copyOf(arguments);
    }

    @Override
    public String getName() {
        return arguments.stream().map(Object::toString)
                .collect(Collectors.joining(", ", generic.getName() + "<", ">"));
    }
}
