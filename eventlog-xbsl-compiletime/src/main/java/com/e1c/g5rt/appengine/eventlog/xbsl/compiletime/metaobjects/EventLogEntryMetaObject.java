/*
 * Describes to the compiler the event log entry type. It has five fixed properties (Id, Name,
 * Level, Kind, Timestamp), a GetProperty function that takes a string name, a Properties function
 * that returns a readable map from string to object, and indexing by string key. It also reports
 * dynamic properties. All members are static constants, added in the private constructor to one
 * shared instance, with English and Russian names taken from EventLogTerms or given inline.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.eventlog.common.EventLogTerms;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEntryTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ImportanceTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ValueTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogTypeSets;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class EventLogEntryMetaObject extends BslCtMetaObject {

	/**
	 * Return type of the Properties function: keys are strings and values are any object.
	 */
	public static final G5GenType PROPERTIES_MAP_TYPE = ReadableMapG5Type.of(StringG5Type.typeSet(), ObjectG5Type.typeSet());

	public static final BslCtMetaProperty ID_PROPERTY = new BslCtMetaProperty(EventLogEntryTypes.TYPE, EventLogTerms.ID.en(), EventLogTerms.ID.ru(), IdentifierTypes.TYPE.asTypeSet(), true);
	public static final BslCtMetaProperty NAME_PROPERTY = new BslCtMetaProperty(EventLogEntryTypes.TYPE, EventLogTerms.NAME.en(), EventLogTerms.NAME.ru(), StringG5Type.typeSet(), true);
	public static final BslCtMetaProperty LEVEL_PROPERTY = new BslCtMetaProperty(EventLogEntryTypes.TYPE, EventLogTerms.LEVEL.en(), EventLogTerms.LEVEL.ru(), ImportanceTypes.TYPE.asTypeSet(), true);
	public static final BslCtMetaProperty KIND_PROPERTY = new BslCtMetaProperty(EventLogEntryTypes.TYPE, EventLogTerms.KIND.en(), EventLogTerms.KIND.ru(), ValueTypes.TYPE.asTypeSet(), true);
	public static final BslCtMetaProperty TIMESTAMP_PROPERTY = new BslCtMetaProperty(EventLogEntryTypes.TYPE, EventLogTerms.TIMESTAMP.en(), EventLogTerms.TIMESTAMP.ru(), InstantG5Type.typeSet(), true);

	/**
	 * Returns the same type set as the index operator below, which also takes a string key.
	 */
	public static final BslCtMetaFunction GET_PROPERTY_FUNCTION = new BslCtMetaFunction(
		EventLogEntryTypes.TYPE,
		"GetProperty",
		"ПолучитьСвойство",
		EventLogTypeSets.valueTypesWithUndefined,
		list(BslMetaParameter.param("Name", "Имя", new IG5TypeRef[] { StringG5Type.INSTANCE })));
	public static final BslCtMetaFunction PROPERTIES_FUNCTION = new BslCtMetaFunction(
			EventLogEntryTypes.TYPE,
			"Properties",
			"Свойства",
			PROPERTIES_MAP_TYPE.asTypeSet(),
			emptyList());

	/**
	 * Must stay below the property and function constants, because the constructor adds them and
	 * would otherwise receive null. INDEX_OPERATOR_INFO is read only later, through
	 * getIndexOperatorInfo, so it can sit after INSTANCE.
	 */
	public static final EventLogEntryMetaObject INSTANCE = new EventLogEntryMetaObject();

	public static final IndexOperatorInfo INDEX_OPERATOR_INFO = new IndexOperatorInfo(
		EventLogEntryTypes.TYPE,
		true,
		StringG5Type.typeSet(),
		EventLogTypeSets.valueTypesWithUndefined);

	private EventLogEntryMetaObject() {

		super(EventLogEntryTypes.TYPE);

		addProperty(ID_PROPERTY);
		addProperty(NAME_PROPERTY);
		addProperty(LEVEL_PROPERTY);
		addProperty(KIND_PROPERTY);
		addProperty(TIMESTAMP_PROPERTY);

		addMethod(GET_PROPERTY_FUNCTION);
		addMethod(PROPERTIES_FUNCTION);
	}

	/**
	 * Always true, so the compiler is told this type has dynamic properties in addition to the
	 * five fixed ones.
	 */
	@Override public boolean hasDynamicProperties() {
		return true;
	}

	@Override public IndexOperatorInfo getIndexOperatorInfo() {
		return INDEX_OPERATOR_INFO;
	}

}
