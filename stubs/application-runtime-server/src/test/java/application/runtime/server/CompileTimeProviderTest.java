package application.runtime.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEntryTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogWriterTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventSearchResultTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ImportanceTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ValueTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCompileTimeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CompileTimeProviderTest {

    @Test
    void theComponentHandsTheCompilerTheEventLogTypes() {
        final Set<ICompileTimeProvider> providers = DaggerRuntimeServerComponent.create().compileTimeProviders();
        assertEquals(1, providers.size());
        final ICompileTimeProvider provider = providers.iterator().next();
        assertInstanceOf(EventLogCompileTimeProvider.class, provider);

        final Set<G5TypeSpec> registered = Set.of(EventLogTypes.TYPE, IdentifierTypes.TYPE, EventLogEntryTypes.TYPE,
                EventTypes.TYPE, EventLogWriterTypes.TYPE, EventSearchResultTypes.TYPE);
        assertEquals(registered, new HashSet<>(provider.getSupportedTypes()));
        assertEquals(registered.size(), provider.getSupportedTypes().size());

        final ICompileTimeMetaObjectProvider metaObjects = provider.getMetaObjectProvider(null, null);
        for (G5TypeSpec type : registered) {
            assertSame(type, metaObjects.getMetaObjectWithoutModuleMethods(type, null).owner());
        }
        assertNull(metaObjects.getMetaObjectWithoutModuleMethods(StringG5Type.INSTANCE, null));
    }

    @Test
    void anEntrysLevelIsItsImportanceAndItsKindAValue() {
        final Map<String, ICompileTimeMetaProperty> properties = new HashMap<>();
        for (ICompileTimeMetaProperty property : DaggerRuntimeServerComponent.create().compileTimeProviders()
                .iterator().next().getMetaObjectProvider(null, null)
                .getMetaObjectWithoutModuleMethods(EventLogEntryTypes.TYPE, null).getMetaProperties()) {
            properties.put(property.getName().en(), property);
        }
        assertEquals(Set.of(ImportanceTypes.TYPE), Set.copyOf(properties.get("Level").getTypes()));
        assertEquals(Set.of(ValueTypes.TYPE), Set.copyOf(properties.get("Kind").getTypes()));
    }
}
