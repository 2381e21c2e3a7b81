/*
 * Runtime counterpart of EventRecord: it builds its method, property and constructor tables from
 * the compile-time singleton and routes each indexed call to an EventDescriptionOps. The switch
 * values are positions in EventRecord's lists, so the order of cases here must follow the order of
 * entries there. Arguments arrive as untyped objects and are cast only where the target takes a
 * string or an exception.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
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
 * Метаобъект времени выполнения записи журнала регистрации:
 * передаёт вызовы методов, свойств и конструкторов в {@link EventDescriptionOps}.
 */
public final class EventRecordMetaObject
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final List<IMetaProperty> properties;
  private final List<IMetaConstructor> constructors;

  private final EventDescriptionOps target;

  /**
   * The target is stored as given. Reading EventRecord.instance here triggers that class's static
   * setup before the tables are derived.
   */
  public EventRecordMetaObject(EventDescriptionOps target) {
    this.target = target;
    this.methods = createMethodsList(0, EventRecord.instance.getMethods());
    this.properties = createPropertiesList(EventRecord.instance);
    this.constructors = createConstructorList(EventRecord.instance);
  }

  @Override
  public G5TypeSpec owner() {
    return EventRecord.typeSpec;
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
    // n is the method's position in EventRecord's method list. An unknown n means the two classes
    // disagree, and it fails with the index as the message.
    switch (n) {
      // УстановитьСвойство(Имя, Значение)
      case 0:
        // Value is passed through uncast because its declared type admits several kinds. Only the
        // name is cast, which relies on the compiler's string check.
        return target.setProperty(
            self,
            (String) args[0],
            args[1]);
      // ПолучитьСвойство(Имя)
      case 1:
        return target.getProperty(
            self,
            (String) args[0]);
      // Свойства()
      case 2:
        // This is the only method call that passes the process to the target along with the
        // record.
        return target.getProperties(
            self,
            process);
      // УдалитьСвойство(Имя)
      case 3:
        return target.removeProperty(
            self,
            (String) args[0]);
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
      // Имя
      case 0:
        return target.getText(self);
      // Важность
      case 1:
        return target.getImportance(self);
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
    // Both properties are read-only at runtime: every write throws, whatever n is.
    throw new IllegalStateException(String.valueOf(n));
  }

  @Override
  public Object create(
      IG5Type staticType,
      int n,
      Object[] args,
      IBslProcess process) {
    switch (n) {
      // Новый(Исключение)
      case 0:
        // The parameter is declared to scripts as the exception type but cast to BslException
        // here. An exception object of any other Java class would fail with ClassCastException.
        return target.createFromException(
            (BslException) args[0],
            process);
      // Новый(Исключение, Свойства)
      case 1:
        return target.createFromExceptionWithProperties(
            (BslException) args[0],
            args[1],
            process);
      // Новый(Имя, Важность)
      case 2:
        // Importance is passed through uncast. Unlike the other three constructors, this one gives
        // the target no process.
        return target.create(
            (String) args[0],
            args[1]);
      // Новый(Имя, Важность, Свойства)
      case 3:
        return target.createWithProperties(
            (String) args[0],
            args[1],
            args[2],
            process);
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
