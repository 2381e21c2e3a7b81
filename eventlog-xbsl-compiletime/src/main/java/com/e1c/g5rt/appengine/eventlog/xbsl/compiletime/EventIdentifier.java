/*
 * Declares to the script compiler what the event identifier type offers: a ToString/ВСтроку method
 * returning a string, an Id/Ид string property, and a constructor taking one string Id. One shared
 * instance builds the three immutable descriptor lists once. EventIdentifierMetaObject turns those
 * same lists into its runtime dispatch tables, so each entry's position here is the index its
 * runtime switch receives.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.IdentifierTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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
 * Метаобъект времени компиляции идентификатора события.
 */
public final class EventIdentifier extends CompileMetaObjectBase {
  public static final G5TypeSpec typeSpec = IdentifierTypes.TYPE;

  /**
   * Must stay below typeSpec. Static fields initialise in textual order, and this instance's field
   * initializers run the build methods, which read typeSpec. If this line moved above it, every
   * descriptor would be built with a null owner.
   */
  public static final EventIdentifier instance = new EventIdentifier();

  private final List<ICompileTimeMetaMethod> methods = buildMethods();
  private final List<ICompileTimeMetaProperty> properties = buildProperties();
  private final List<CompileTimeMetaConstructor> constructors = buildConstructors();

  private EventIdentifier() {
  }

  public List<? extends ICompileTimeMetaMethod> getMethods() {
    return methods;
  }

  /**
   * A single entry at position 0, with no parameters and a string result.
   * EventIdentifierMetaObject.callMethodN maps index 0 to EventIdConverter.getDescription.
   */
  private static List<ICompileTimeMetaMethod> buildMethods() {
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
        .add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term(
                "ToString",
                "ВСтроку"),
            ObjectG5Type.INSTANCE,
            G5TypeSet.typeSet(StringG5Type.INSTANCE),
            Collections.emptySet()))
        .build();
  }

  public List<? extends ICompileTimeMetaProperty> getProperties() {
    return properties;
  }

  private static List<ICompileTimeMetaProperty> buildProperties() {
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
        .add(CompileTimeMetaProperty.prop(
            typeSpec,
            Term.term(
                "Id",
                "Ид"),
            null,
            G5TypeSet.typeSet(
                StringG5Type.INSTANCE),
            false,
            Collections.emptySet()))
        .build();
  }

  @Override
  public G5TypeSpec owner() {
    return typeSpec;
  }

  public List<? extends IParameterCollection> getConstructors() {
    return constructors;
  }

  /**
   * One constructor at index 0, with a single string parameter Id and a null default. The runtime
   * create casts args[0] to String, which depends on this declared type.
   */
  private static List<CompileTimeMetaConstructor> buildConstructors() {
    return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
        .add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
              /* Id */
              G5TypeSet.typeSet(
                  StringG5Type.INSTANCE)
            },
            new String[][] {
              /* Id */
              new String[] {
                  "Id",
                  "Ид"
              },
            },
            new Object[] {
                /* Id */
                null
            },
            new Set[] {
                /* Id */
                Collections.emptySet()
            },
            Collections.emptySet()))
        .build();
  }

  /**
   * The three collection overrides give the base class the same immutable lists that the typed
   * getters return.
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
