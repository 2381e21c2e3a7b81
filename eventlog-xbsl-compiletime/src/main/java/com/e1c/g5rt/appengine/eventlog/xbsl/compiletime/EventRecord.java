/*
 * Declares to the script compiler what an event log record offers: four methods for reading and
 * changing named properties, the properties Name/Имя and Importance/Важность, and four
 * constructors. The constructors build a record either from an exception or from a name and an
 * importance, each optionally with a string-keyed properties map. One shared instance builds the
 * immutable descriptor lists once. EventRecordMetaObject turns them into runtime tables and
 * dispatches by each entry's position, so the order of entries in every list is part of the
 * contract with that class.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.ImportanceTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Метаобъект времени компиляции записи журнала регистрации.
 */
public final class EventRecord extends CompileMetaObjectBase {
  /**
   * Owner of every descriptor built below. SetProperty and RemoveProperty also declare this type
   * as their result.
   */
  public static final G5TypeSpec typeSpec = EventTypes.TYPE;

  /**
   * Must stay below typeSpec. The instance's field initializers run the build methods, which read
   * typeSpec, and static fields initialise in textual order, so a reversed order would leave every
   * owner null.
   */
  public static final EventRecord instance = new EventRecord();

  /**
   * Built once per instance; the constructor is private and called only for the shared instance,
   * so each list exists once.
   */
  private final List<ICompileTimeMetaMethod> methods = buildMethods();
  private final List<ICompileTimeMetaProperty> properties = buildProperties();
  private final List<CompileTimeMetaConstructor> constructors = buildConstructors();

  /**
   * Private: the only instance is the shared one above.
   */
  private EventRecord() {
  }

  /**
   * Returns the Guava immutable list itself, so callers cannot add or reorder entries and shift
   * the runtime indexes.
   */
  public List<? extends ICompileTimeMetaMethod> getMethods() {
    return methods;
  }

  /**
   * The order sets the runtime indexes: 0 SetProperty, 1 GetProperty, 2 Properties, 3
   * RemoveProperty. Within each method, the arrays of parameter types, English/Russian name pairs,
   * null defaults and empty sets must hold one element per parameter. SetProperty's Value accepts
   * a string, number, identifier, UUID or instant, which is narrower than
   * EventLogTypeSets.valueTypes and has no boolean. GetProperty's declared result adds Undefined
   * to those five types. Properties takes no arguments and returns a readable map from string to
   * object.
   */
  private static List<ICompileTimeMetaMethod> buildMethods() {
    // The expected size only presizes the builder. A fifth entry would still be accepted here, but
    // it needs a matching new case in the runtime switch.
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
        .add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term(
                "SetProperty",
                "УстановитьСвойство"),
            null,
            G5TypeSet.typeSet(EventTypes.TYPE),
            new Collection[] {
              /* Name */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE),
              /* Value */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE, NumberG5Type.INSTANCE, IdentifierTypes.TYPE, UuidG5Type.INSTANCE, InstantG5Type.INSTANCE)
            },
            new String[][] {
              /* Name */
              new String[] {
                  "Name",
                  "Имя"
              },
              /* Value */
              new String[] {
                  "Value",
                  "Значение"
              }
            },
            new Object[] {
                /* Name */
                null,
                /* Value */
                null
            },
            new Set[] {
                /* Name */
                Collections.emptySet(),
                /* Value */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term(
                "GetProperty",
                "ПолучитьСвойство"),
            null,
            G5TypeSet.typeSet(
                StringG5Type.INSTANCE, NumberG5Type.INSTANCE, UuidG5Type.INSTANCE, IdentifierTypes.TYPE,
                InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
            new Collection[] {
              /* Name */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE)
            },
            new String[][] {
              /* Name */
              new String[] {
                  "Name",
                  "Имя"
              }
            },
            new Object[] {
                /* Name */
                null
            },
            new Set[] {
                /* Name */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term(
                "Properties",
                "Свойства"),
            null,
            G5TypeSet.typeSet(
                ReadableMapG5Type.INSTANCE
                    .specialize(
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE)
                    )
            ),
            Collections.emptySet()))
        .add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term(
                "RemoveProperty",
                "УдалитьСвойство"),
            null,
            G5TypeSet.typeSet(EventTypes.TYPE),
            new Collection[] {
              /* Name */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE)
            },
            new String[][] {
              /* Name */
              new String[] {
                  "Name",
                  "Имя"
              },
            },
            new Object[] {
                /* Name */
                null
            },
            new Set[] {
                /* Name */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .build();
  }

  /**
   * Index 0 is Name/Имя, a string, which the runtime reads through EventDescriptionOps.getText.
   * Index 1 is Importance/Важность, an importance value, read through getImportance. Neither has a
   * declared default.
   */
  private static List<ICompileTimeMetaProperty> buildProperties() {
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
        .add(CompileTimeMetaProperty.prop(
            typeSpec,
            Term.term(
                "Name",
                "Имя"),
            null,
            G5TypeSet.typeSet(StringG5Type.INSTANCE),
            false,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            typeSpec,
            Term.term(
                "Importance",
                "Важность"),
            null,
            G5TypeSet.typeSet(ImportanceTypes.TYPE),
            false,
            Collections.emptySet()))
        .build();
  }

  /**
   * Returns the same immutable list on each call; EventRecordMetaObject reads it once when it
   * builds its property table.
   */
  public List<? extends ICompileTimeMetaProperty> getProperties() {
    return properties;
  }

  /**
   * The runtime meta object reports this same spec, which ties the compile-time and runtime
   * descriptions of the record type together.
   */
  @Override
  public G5TypeSpec owner() {
    return typeSpec;
  }

  /**
   * Typed as parameter collections, so callers see each constructor only through its parameter
   * list.
   */
  public List<? extends IParameterCollection> getConstructors() {
    return constructors;
  }

  /**
   * The order sets the runtime constructor indexes: 0 (Exception), 1 (Exception, Properties), 2
   * (Name, Importance), 3 (Name, Importance, Properties). The overloads differ in argument count
   * or in the type of the first parameter, exception versus string. For example, among
   * two-argument overloads, a call whose first argument is a string matches only index 2. Each
   * Properties parameter uses the same string-to-object map type as the Properties method's
   * result.
   */
  private static List<CompileTimeMetaConstructor> buildConstructors() {
    // Presized for the four constructors. Any entry added here needs a matching case in the
    // runtime create switch.
    return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(4)
        .add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
              /* Exception */
              G5TypeSet.typeSet(
                  ExceptionG5Type.INSTANCE)
            },
            new String[][] {
              /* Exception */
              new String[] {
                  "Exception",
                  "Исключение",
              },
            },
            new Object[] {
                /* Exception */
                null
            },
            new Set[] {
                /* Exception */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
              /* Exception */
              G5TypeSet.typeSet(
                  ExceptionG5Type.INSTANCE),
              /* Properties */
              G5TypeSet.typeSet(
                  ReadableMapG5Type.INSTANCE.specialize(
                      G5TypeSet.typeSet(StringG5Type.INSTANCE),
                      G5TypeSet.typeSet(ObjectG5Type.INSTANCE)
                  )
              ),
            },
            new String[][] {
              /* Exception */
              new String[] {
                  "Exception",
                  "Исключение",
              },
              /* Properties */
              new String[] {
                  "Properties",
                  "Свойства"
              }
            },
            new Object[] {
                /* Exception */
                null,
                /* Properties */
                null
            },
            new Set[] {
                /* Exception */
                Collections.emptySet(),
                /* Properties */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
              /* Name */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE),
              /* Importance */
              G5TypeSet.typeSet(
                  ImportanceTypes.TYPE),
            },
            new String[][] {
              /* Name */
              new String[] {
                  "Name",
                  "Имя"
              },
              /* Importance */
              new String[] {
                  "Importance",
                  "Важность"
              }
            },
            new Object[] {
                /* Name */
                null,
                /* Importance */
                null
            },
            new Set[] {
                /* Name */
                Collections.emptySet(),
                /* Importance */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
              /* Name */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE),
              /* Importance */
              G5TypeSet.typeSet(
                  ImportanceTypes.TYPE),
              /* Properties */
              G5TypeSet.typeSet(
                  ReadableMapG5Type.INSTANCE.specialize(
                      G5TypeSet.typeSet(StringG5Type.INSTANCE),
                      G5TypeSet.typeSet(ObjectG5Type.INSTANCE)
                  )
              ),
            },
            new String[][] {
              /* Name */
              new String[] {
                  "Name",
                  "Имя"
              },
              /* Importance */
              new String[] {
                  "Importance",
                  "Важность",
              },
              /* Properties */
              new String[] {
                  "Properties",
                  "Свойства"
              }
            },
            new Object[] {
                /* Name */
                null,
                /* Importance */
                null,
                /* Properties */
                null
            },
            new Set[] {
                /* Name */
                Collections.emptySet(),
                /* Importance */
                Collections.emptySet(),
                /* Properties */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .build();
  }

  /**
   * The three collection overrides give the base class the same lists the typed getters return, so
   * the base class and the runtime meta object see the same order.
   */
  @Override
  public Collection getMetaConstructors() {
    return getConstructors();
  }

  @Override
  public Collection getPermanentMetaProperties() {
    return getProperties();
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMethods();
  }
}
