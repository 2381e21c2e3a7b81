/*
 * Holds two shared type sets for event log values: the nine accepted value types, and the same
 * nine plus Undefined. The two lists are written out separately, so a type added to one must also
 * be added to the other to keep them in step.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.ImportanceTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ReferenceTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ValueTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;

/**
 * Наборы типов значений журнала регистрации.
 */
public final class EventLogTypeSets {
  /**
   * Допустимые типы значений.
   */
  public static final G5TypeSet valueTypes = G5TypeSet.typeSet(
      StringG5Type.INSTANCE,
      NumberG5Type.INSTANCE,
      BooleanG5Type.INSTANCE,
      InstantG5Type.INSTANCE,
      UuidG5Type.INSTANCE,
      IdentifierTypes.TYPE,
      ReferenceTypes.TYPE,
      ValueTypes.TYPE,
      ImportanceTypes.TYPE);

  /**
   * Допустимые типы значений и тип Неопределено.
   */
  public static final G5TypeSet valueTypesWithUndefined = G5TypeSet.typeSet(
      StringG5Type.INSTANCE,
      NumberG5Type.INSTANCE,
      BooleanG5Type.INSTANCE,
      InstantG5Type.INSTANCE,
      UuidG5Type.INSTANCE,
      IdentifierTypes.TYPE,
      ReferenceTypes.TYPE,
      ValueTypes.TYPE,
      ImportanceTypes.TYPE,
      UndefinedG5Type.INSTANCE);

  /**
   * Private, so the class only holds these constants and is never instantiated.
   */
  private EventLogTypeSets() {
  }
}
