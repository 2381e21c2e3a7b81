// Stand-in for the platform's G5TypeSet.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The types a value, parameter or result may have, in the order they were given. Read-only.
 */
public final class G5TypeSet extends AbstractSet<IG5TypeRef> {

    private final Set<IG5TypeRef> types;

    private G5TypeSet(Set<IG5TypeRef> types) {
        this.types = types;
    }

    public static G5TypeSet typeSet(IG5TypeRef... types) {
        return new G5TypeSet(new LinkedHashSet<>(Arrays.asList(types)));
    }

    @Override
    public Iterator<IG5TypeRef> iterator() {
        return Collections.unmodifiableSet(types).iterator();
    }

    @Override
    public int size() {
        return types.size();
    }

    @Override
    public String toString() {
        return types.stream().map(IG5TypeRef::getName).collect(Collectors.joining(" | "));
    }
}
