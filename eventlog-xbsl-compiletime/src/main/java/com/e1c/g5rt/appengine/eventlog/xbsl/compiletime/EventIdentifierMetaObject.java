/*
 * Runtime counterpart of EventIdentifier: at construction it derives its method, property and
 * constructor tables from the compile-time singleton. It then answers each indexed call by
 * delegating to an EventIdConverter. The index n that every dispatch method receives is the
 * entry's position in EventIdentifier's descriptor lists, so both classes must list their entries
 * in the same order.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

/**
 * Метаобъект времени выполнения идентификатора события:
 * передаёт вызовы методов, свойств и конструкторов в {@link EventIdConverter}.
 */
public final class EventIdentifierMetaObject
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final List<IMetaProperty> properties;
  private final List<IMetaConstructor> constructors;

  private final EventIdConverter target;

  /**
   * The converter is stored as given. The tables are built from EventIdentifier.instance, so that
   * class is initialised first.
   */
  public EventIdentifierMetaObject(EventIdConverter target) {
    this.target = target;
    this.methods = createMethodsList(0, EventIdentifier.instance.getMethods());
    this.properties = createPropertiesList(EventIdentifier.instance);
    this.constructors = createConstructorList(EventIdentifier.instance);
  }

  @Override
  public G5TypeSpec owner() {
    return EventIdentifier.typeSpec;
  }

  public List<? extends IMetaMethod> getMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(
      int n,
      Object self,
      Object[] args,
      IBslProcess process) {
    // Only index 0 exists. Any other n means the tables and this switch disagree, and it fails
    // with the index as the message.
    switch (n) {
      // ВСтроку()
      case 0:
        return target.getDescription(self);
      default:
        throw new IllegalStateException(String.valueOf(n));
    }
  }

  public List<? extends IMetaProperty> getProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(
      int n,
      Object self,
      IBslProcess process) {
    switch (n) {
      // Ид
      case 0:
        return target.getName(self);
      default:
        throw new IllegalStateException(String.valueOf(n));
    }
  }

  @Override
  public void setPropertyN(
      int n,
      Object self,
      Object value,
      IBslProcess process) {
    // No property is writable here: every write throws, whatever n is.
    throw new IllegalStateException(String.valueOf(n));
  }

  @Override
  public Object create(
      IG5Type staticType,
      int n,
      Object[] args,
      IBslProcess process) {
    switch (n) {
      // Новый(Ид)
      case 0:
        // The cast relies on the compiler having checked the argument against the declared string
        // type. Any other object fails with ClassCastException.
        return target.parseId((String) args[0]);
      default:
        throw new IllegalStateException(String.valueOf(n));
    }
  }

  public List<? extends IMetaConstructor> getConstructors() {
    return constructors;
  }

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
