/*
 * Routes runtime calls on the event log writer type to an OperationContextOps delegate, choosing
 * the target by integer index. The method and property lists are built from
 * EventLogWriterMetaObject.INSTANCE, so an index here is the position of an entry in that object's
 * lists, and both sides must be kept in the same order.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class EventLogWriterMetaDemux extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

	private final List<IMetaMethod> methods;
	private final List<IMetaProperty> properties;
	/**
	 * Receives every dispatched method call and property read; the demux itself holds nothing else
	 * that changes.
	 */
	private final OperationContextOps delegate;

	public EventLogWriterMetaDemux(OperationContextOps delegate) {
		this.delegate = delegate;
		this.methods = createMethodsList(0, EventLogWriterMetaObject.INSTANCE.getMetaMethods());
		this.properties = createPropertiesList(EventLogWriterMetaObject.INSTANCE);
	}

	@Override public G5TypeSpec owner() {
		return EventLogWriterMetaObject.TYPE_SPEC;
	}

	@Override public List<? extends IMetaMethod> getMetaMethods() {
		return methods;
	}

	/**
	 * Index 0 is the first declared method, RegisterError, so its two arguments (Error, then
	 * Properties) arrive as parameters[0] and parameters[1]. Index 1 is Close and passes only the
	 * receiver. Both return null, and any other index throws.
	 */
	@Override public Object callMethodN(int methodIndex, Object receiver, Object[] parameters, IBslProcess bslProcess) {
		switch (methodIndex) {
			case 0:
				delegate.finishOperation(
					receiver,
					parameters[0],
					parameters[1],
					bslProcess);
				return null;
			case 1:
				delegate.endOperation(
					receiver,
					bslProcess);
				return null;
			default:
				throw new IllegalStateException(Integer.toString(methodIndex));
		}
	}

	@Override public List<? extends IMetaProperty> getMetaProperties() {
		return properties;
	}

	/**
	 * Only index 0, the single declared property Id, is served, and it is read from the delegate
	 * without the process argument.
	 */
	@Override public Object getPropertyN(int propertyIndex, Object receiver, IBslProcess bslProcess) {
		switch (propertyIndex) {
			case 0:
				return delegate.getOperationName(
					receiver);
			default:
				throw new IllegalStateException(Integer.toString(propertyIndex));
		}
	}

	/**
	 * Throws for every index, so no property can be set through this demux.
	 */
	@Override public void setPropertyN(int propertyIndex, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(propertyIndex));
	}

	@Override public Collection getPermanentMetaProperties() {
		return getMetaProperties();
	}

	@Override public Collection getPermanentMetaMethods() {
		return getMetaMethods();
	}

}
