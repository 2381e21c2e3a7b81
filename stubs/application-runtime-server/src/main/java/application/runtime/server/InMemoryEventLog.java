// Part of the stand-in for the application runtime server: the server's event log, kept in memory
// for as long as the process runs. It has no transactions, so TransactionIndependent has nothing
// to act on.
package application.runtime.server;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventDescriptionOps;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdConverter;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogOps;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventSearchResultOps;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.OperationContextOps;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * The event log behind the five Ops interfaces: event descriptions, event ids, the log's entries,
 * operations and searches.
 */
public final class InMemoryEventLog implements
        EventLogOps<InMemoryEventLog, InMemoryEventLog.Entry, InMemoryEventLog.Description, UUID,
                InMemoryEventLog.Operation, InMemoryEventLog.Search>,
        EventDescriptionOps<InMemoryEventLog.Description, G5EventImportance, Map<String, Object>>,
        EventIdConverter<UUID>,
        EventSearchResultOps<InMemoryEventLog.Search>,
        OperationContextOps<InMemoryEventLog.Operation> {

    /**
     * An immutable event description; its properties keep the order they were set in.
     */
    public record Description(String name, G5EventImportance importance, Map<String, Object> properties) {
        public Description {
            properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        }
    }

    /**
     * A registered entry. operation names the operation it belongs to, or is null.
     */
    public record Entry(UUID id, Instant timestamp, String name, G5EventImportance importance,
            Map<String, Object> properties, String operation) {
    }

    /**
     * A started operation: the description of its start event.
     */
    public record Operation(Description start) {
    }

    /**
     * The entries a search found and the position of the current one: -1 before the first.
     */
    public static final class Search {
        private List<Entry> entries;
        private int position = -1;

        private Search(List<Entry> entries) {
            this.entries = entries;
        }
    }

    private final Supplier<Instant> clock;
    private final List<Entry> entries = new ArrayList<>();

    public InMemoryEventLog() {
        this(Instant::now);
    }

    /**
     * A log that takes each entry's time from clock.
     */
    public InMemoryEventLog(Supplier<Instant> clock) {
        this.clock = clock;
    }

    @Override
    public InMemoryEventLog getInstance(IBslProcess process) {
        return this;
    }

    @Override
    public Entry registerEvent(InMemoryEventLog self, Description event, boolean transactionIndependent) {
        return add(event, null);
    }

    @Override
    public Entry registerEventByName(InMemoryEventLog self, String name, G5EventImportance importance,
            Object properties, boolean transactionIndependent, IBslProcess process) {
        return add(new Description(name, importance, propertiesOrNone(properties)), null);
    }

    @Override
    public Operation startOperation(InMemoryEventLog self, Description event, boolean transactionIndependent,
            IBslProcess process) {
        add(event, event.name());
        return new Operation(event);
    }

    @Override
    public Operation startOperationByName(InMemoryEventLog self, String name, G5EventImportance importance,
            Object properties, boolean transactionIndependent, IBslProcess process) {
        return startOperation(self, new Description(name, importance, propertiesOrNone(properties)),
                transactionIndependent, process);
    }

    /**
     * Undefined for startDate or endDate leaves that end open, for skip skips none, for limit sets
     * none; directOrder false lists the newest first.
     */
    @Override
    public Search findEvents(InMemoryEventLog self, Object startDate, Object endDate, Object skip, Object limit,
            Object directOrder, IBslProcess process) {
        Stream<Entry> found = entries.stream()
                .filter(entry -> isUndefined(startDate) || !entry.timestamp().isBefore((Instant) startDate))
                .filter(entry -> isUndefined(endDate) || !entry.timestamp().isAfter((Instant) endDate))
                .sorted(Boolean.FALSE.equals(directOrder)
                        ? Comparator.comparing(Entry::timestamp).reversed()
                        : Comparator.comparing(Entry::timestamp));
        if (!isUndefined(skip)) {
            found = found.skip(((Number) skip).longValue());
        }
        if (!isUndefined(limit)) {
            found = found.limit(((Number) limit).longValue());
        }
        return new Search(found.toList());
    }

    @Override
    public Object loadEvent(InMemoryEventLog self, UUID id) {
        return entries.stream().filter(entry -> entry.id().equals(id)).findFirst()
                .<Object>map(entry -> entry).orElse(UndefinedG5Type.VALUE_INSTANCE);
    }

    @Override
    public Description createFromException(BslException exception, IBslProcess process) {
        return create(exception.getMessage(), G5EventImportance.CRITICAL);
    }

    @Override
    public Description createFromExceptionWithProperties(BslException exception, Map<String, Object> properties,
            IBslProcess process) {
        return createWithProperties(exception.getMessage(), G5EventImportance.CRITICAL, properties, process);
    }

    @Override
    public Description create(String name, G5EventImportance importance) {
        return new Description(name, importance, Map.of());
    }

    @Override
    public Description createWithProperties(String name, G5EventImportance importance, Map<String, Object> properties,
            IBslProcess process) {
        return new Description(name, importance, properties);
    }

    @Override
    public String getText(Description description) {
        return description.name();
    }

    @Override
    public G5EventImportance getImportance(Description description) {
        return description.importance();
    }

    @Override
    public Description setProperty(Description description, String key, Object value) {
        final Map<String, Object> properties = new LinkedHashMap<>(description.properties());
        properties.put(key, value);
        return new Description(description.name(), description.importance(), properties);
    }

    @Override
    public Object getProperty(Description description, String key) {
        return description.properties().getOrDefault(key, UndefinedG5Type.VALUE_INSTANCE);
    }

    @Override
    public Map<String, Object> getProperties(Description description, IBslProcess process) {
        return description.properties();
    }

    @Override
    public Description removeProperty(Description description, String key) {
        final Map<String, Object> properties = new LinkedHashMap<>(description.properties());
        properties.remove(key);
        return new Description(description.name(), description.importance(), properties);
    }

    /**
     * Refuses a text that is not a UUID.
     */
    @Override
    public UUID parseId(String v) {
        try {
            return UUID.fromString(v);
        } catch (IllegalArgumentException e) {
            throw new BslException("Not an event id: " + v);
        }
    }

    @Override
    public String getName(UUID id) {
        return id.toString();
    }

    @Override
    public String getDescription(UUID id) {
        return id.toString();
    }

    @Override
    public Object getEvent(Search search) {
        return search.position >= 0 && search.position < search.entries.size()
                ? search.entries.get(search.position) : UndefinedG5Type.VALUE_INSTANCE;
    }

    @Override
    public boolean moveNext(Search search) {
        search.position = Math.min(search.position + 1, search.entries.size());
        return search.position < search.entries.size();
    }

    @Override
    public void close(Search search, IBslProcess process) {
        search.entries = List.of();
    }

    /**
     * Registers the error as an event of the operation: an exception as a critical event named by
     * its message, a description as it is; properties, unless Undefined, are added to it.
     */
    @Override
    public void finishOperation(Operation operation, Object error, Object properties, IBslProcess process) {
        final Description described = error instanceof BslException exception
                ? createFromException(exception, process) : (Description) error;
        final Map<String, Object> merged = new LinkedHashMap<>(described.properties());
        merged.putAll(propertiesOrNone(properties));
        add(new Description(described.name(), described.importance(), merged), getOperationName(operation));
    }

    /**
     * Registers the operation's end event, described as its start was.
     */
    @Override
    public void endOperation(Operation operation, IBslProcess process) {
        add(operation.start(), getOperationName(operation));
    }

    @Override
    public String getOperationName(Operation operation) {
        return operation.start().name();
    }

    private Entry add(Description event, String operation) {
        final Entry entry = new Entry(UUID.randomUUID(), clock.get(), event.name(), event.importance(),
                event.properties(), operation);
        entries.add(entry);
        return entry;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> propertiesOrNone(Object properties) {
        return isUndefined(properties) ? Map.of() : (Map<String, Object>) properties;
    }

    private static boolean isUndefined(Object value) {
        return value == UndefinedG5Type.VALUE_INSTANCE;
    }
}
