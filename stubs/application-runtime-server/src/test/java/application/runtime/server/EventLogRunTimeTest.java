package application.runtime.server;

import static application.runtime.server.EventLogDemuxes.PROCESS;
import static application.runtime.server.EventLogDemuxes.constructorIndex;
import static application.runtime.server.EventLogDemuxes.methodIndex;
import static application.runtime.server.EventLogDemuxes.propertyIndex;
import static com.e1c.g5rt.appengine.eventlog.common.G5EventImportance.CRITICAL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.runtime.server.InMemoryEventLog.Entry;

import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * Script calls on the event log types, dispatched by the demuxes the server creates, each by the
 * index its name and parameter count have.
 */
class EventLogRunTimeTest {

    private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;
    private static final Instant T0 = Instant.parse("2026-01-01T00:00:00Z");

    /** Each entry is registered one second after the one before. */
    private final Iterator<Instant> times = Stream.iterate(T0, time -> time.plusSeconds(1)).iterator();
    private final EventLogDemuxes demuxes = EventLogDemuxes.over(new InMemoryEventLog(times::next));
    private final Object log = demuxes.eventLog().getInstance(PROCESS);

    private static Object call(MetaObjectBase demux, Object self, String name, Object... args) {
        return ((IMetaMethodInvocationDemux) demux).callMethodN(methodIndex(demux, name, args.length), self, args, PROCESS);
    }

    private static Object get(MetaObjectBase demux, Object self, String name) {
        return ((IMetaPropertyInvocationDemux) demux).getPropertyN(propertyIndex(demux, name), self, PROCESS);
    }

    private static Object create(MetaObjectBase demux, String firstParameter, Object... args) {
        return ((IMetaConstructorInvocationDemux) demux).create(null, constructorIndex(demux, firstParameter, args.length),
                args, PROCESS);
    }

    private Object description(String name) {
        return create(demuxes.eventDescription(), "Name", name, CRITICAL);
    }

    private Entry register(String name) {
        return (Entry) call(demuxes.eventLog(), log, "Register", description(name), false);
    }

    /** The entries Find gives for args, walked with Next and Event. */
    private List<Entry> entries(Object... args) {
        final Object search = call(demuxes.eventLog(), log, "Find", args);
        final List<Entry> entries = new ArrayList<>();
        while ((Boolean) call(demuxes.searchResult(), search, "Next")) {
            entries.add((Entry) get(demuxes.searchResult(), search, "Event"));
        }
        return entries;
    }

    private List<String> find(Object... args) {
        return entries(args).stream().map(Entry::name).toList();
    }

    @Test
    void registersAnEventByDescriptionAndByName() {
        final Entry byDescription = register("Backup");
        final Entry byName = (Entry) call(demuxes.eventLog(), log, "Register", "Login", CRITICAL, Map.of("User", "admin"),
                false);
        final Entry withoutProperties = (Entry) call(demuxes.eventLog(), log, "Register", "Logout", CRITICAL, UNDEFINED,
                false);

        assertEquals("Backup", byDescription.name());
        assertEquals(CRITICAL, byDescription.importance());
        assertEquals(T0, byDescription.timestamp());
        assertEquals("Login", byName.name());
        assertEquals(Map.of("User", "admin"), byName.properties());
        assertEquals(Map.of(), withoutProperties.properties());
        assertNotEquals(byDescription.id(), byName.id());
        assertEquals(List.of("Backup", "Login", "Logout"), find(UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED));
    }

    @Test
    void anOperationRegistersItsStartItsErrorsAndItsEnd() {
        final MetaObjectBase writer = demuxes.writer();
        final Object importing = call(demuxes.eventLog(), log, "RegisterStartOperation", description("Import"), false);
        assertEquals("Import", get(writer, importing, "Id"));
        assertNull(call(writer, importing, "RegisterError", new BslException("File not found"), Map.of("File", "a.csv")));
        call(writer, importing, "RegisterError", description("Retry"), UNDEFINED);
        assertNull(call(writer, importing, "Close"));
        final Object exporting = call(demuxes.eventLog(), log, "RegisterStartOperation", "Export", CRITICAL, UNDEFINED,
                false);
        call(writer, exporting, "Close");

        final List<Entry> entries = entries(UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED);
        assertEquals(List.of("Import", "File not found", "Retry", "Import", "Export", "Export"),
                entries.stream().map(Entry::name).toList());
        assertEquals(List.of("Import", "Import", "Import", "Import", "Export", "Export"),
                entries.stream().map(Entry::operation).toList());
        assertEquals(CRITICAL, entries.get(1).importance());
        assertEquals(Map.of("File", "a.csv"), entries.get(1).properties());
    }

    @Test
    void findKeepsTheRangeSkipsLimitsAndOrders() {
        for (String name : List.of("E0", "E1", "E2", "E3", "E4")) {
            register(name);
        }
        assertEquals(List.of("E1", "E2", "E3"), find(T0.plusSeconds(1), T0.plusSeconds(3), UNDEFINED, UNDEFINED, UNDEFINED));
        assertEquals(List.of("E2", "E3"), find(T0.plusSeconds(1), UNDEFINED, 1, 2, true));
        assertEquals(List.of("E4", "E3"), find(UNDEFINED, UNDEFINED, UNDEFINED, 2, false));
        assertEquals(List.of("E2", "E1", "E0"), find(UNDEFINED, T0.plusSeconds(2), UNDEFINED, UNDEFINED, false));
    }

    @Test
    void theSearchResultHasNoEventBeforeTheFirstAfterTheLastOrOnceClosed() {
        register("E0");
        register("E1");
        final MetaObjectBase result = demuxes.searchResult();
        final Object walked = call(demuxes.eventLog(), log, "Find", UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED);
        assertSame(UNDEFINED, get(result, walked, "Event"));
        assertTrue((Boolean) call(result, walked, "Next"));
        assertTrue((Boolean) call(result, walked, "Next"));
        assertFalse((Boolean) call(result, walked, "Next"));
        assertSame(UNDEFINED, get(result, walked, "Event"));

        final Object closed = call(demuxes.eventLog(), log, "Find", UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED);
        assertTrue((Boolean) call(result, closed, "Next"));
        assertNull(call(result, closed, "Close"));
        assertSame(UNDEFINED, get(result, closed, "Event"));
        assertFalse((Boolean) call(result, closed, "Next"));
    }

    @Test
    void loadGivesTheEntryOfARegisteredIdAndUndefinedForAnother() {
        final Entry backup = register("Backup");
        final Object id = create(demuxes.eventId(), "Id", backup.id().toString());
        final Object unknown = create(demuxes.eventId(), "Id", UUID.randomUUID().toString());

        assertEquals(backup, call(demuxes.eventLog(), log, "Load", id));
        assertSame(UNDEFINED, call(demuxes.eventLog(), log, "Load", unknown));
    }

    @Test
    void aDescriptionIsBuiltEachWayAndEditedIntoANewOne() {
        final MetaObjectBase descriptions = demuxes.eventDescription();
        final Object fromException = create(descriptions, "Exception", new BslException("Disk full"));
        assertEquals("Disk full", get(descriptions, fromException, "Name"));
        assertEquals(CRITICAL, get(descriptions, fromException, "Importance"));
        final Object fromExceptionWithProperties = create(descriptions, "Exception", new BslException("Disk full"),
                Map.of("Disk", "C"));
        assertEquals(Map.of("Disk", "C"), call(descriptions, fromExceptionWithProperties, "Properties"));
        final Object named = create(descriptions, "Name", "Backup", CRITICAL);
        assertEquals("Backup", get(descriptions, named, "Name"));
        final Object namedWithProperties = create(descriptions, "Name", "Backup", CRITICAL, Map.of("Disk", "C"));
        assertEquals("C", call(descriptions, namedWithProperties, "GetProperty", "Disk"));

        final Object edited = call(descriptions, named, "SetProperty", "Disk", "D");
        assertEquals("D", call(descriptions, edited, "GetProperty", "Disk"));
        assertSame(UNDEFINED, call(descriptions, named, "GetProperty", "Disk"));
        @SuppressWarnings("unchecked")
        final Map<String, Object> properties = (Map<String, Object>) call(descriptions, edited, "Properties");
        assertThrows(UnsupportedOperationException.class, () -> properties.put("Disk", "E"));
        final Object removed = call(descriptions, edited, "RemoveProperty", "Disk");
        assertEquals(Map.of(), call(descriptions, removed, "Properties"));
        assertEquals(Map.of("Disk", "D"), call(descriptions, edited, "Properties"));
    }

    @Test
    void anIdIsMadeFromItsText() {
        final String text = UUID.randomUUID().toString();
        final Object id = create(demuxes.eventId(), "Id", text);
        assertEquals(text, get(demuxes.eventId(), id, "Id"));
        assertEquals(text, call(demuxes.eventId(), id, "ToString"));
    }

    @Test
    void anIndexADemuxDoesNotDeclareIsRefusedAndNoPropertyCanBeSet() {
        for (MetaObjectBase demux : List.of(demuxes.eventLog(), demuxes.eventDescription(), demuxes.eventId(),
                demuxes.searchResult(), demuxes.writer())) {
            final int methods = demux.getMetaMethods().size();
            final int properties = demux.getMetaProperties().size();
            final int constructors = demux.getMetaConstructors().size();
            assertEquals(String.valueOf(methods), assertThrows(IllegalStateException.class,
                    () -> ((IMetaMethodInvocationDemux) demux).callMethodN(methods, null, new Object[0], PROCESS)).getMessage());
            assertEquals(String.valueOf(properties), assertThrows(IllegalStateException.class,
                    () -> ((IMetaPropertyInvocationDemux) demux).getPropertyN(properties, null, PROCESS)).getMessage());
            assertEquals(String.valueOf(constructors), assertThrows(IllegalStateException.class,
                    () -> ((IMetaConstructorInvocationDemux) demux).create(null, constructors, new Object[0], PROCESS))
                    .getMessage());
            for (int property = 0; property <= properties; property++) {
                final int index = property;
                assertThrows(IllegalStateException.class,
                        () -> ((IMetaPropertyInvocationDemux) demux).setPropertyN(index, null, "value", PROCESS));
            }
        }
    }

    @Test
    void aMalformedIdTextIsRefused() {
        assertThrows(BslException.class, () -> create(demuxes.eventId(), "Id", "not an id"));
    }
}
