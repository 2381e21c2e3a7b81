/*
 * Dispatches script calls on a search result object to an EventSearchResultOps implementation.
 * Method 0 advances the cursor, method 1 closes it, and property 0 reads the current event. The
 * constructor builds the method and property lists from EventSearchResultMeta, so every index here
 * follows the order of that class's lists.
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

public final class EventSearchResultInvoker
        extends MetaObjectBase
        implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux {

    private final EventSearchResultOps searchResult;
    private final List<IMetaMethod> metaMethods;
    private final List<IMetaProperty> metaProperties;

    public EventSearchResultInvoker(
            EventSearchResultOps searchResult) {
        this.searchResult = searchResult;
        this.metaMethods = this.createMethodsList(0, EventSearchResultMeta.INSTANCE.getMetaMethods());
        this.metaProperties = this.createPropertiesList(EventSearchResultMeta.INSTANCE);
    }

    public List<? extends IMetaMethod> getMetaMethods() {
        return metaMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return EventSearchResultMeta.type;
    }

    // Indices follow the order of the methods declared in EventSearchResultMeta
    @SuppressWarnings({ "unchecked", "lgtm[java/unchecked-cast]" })
    @Override
    public Object callMethodN(int index, Object thiz, Object[] args,
            IBslProcess process) {
        switch (index) {
            case 0:
                // The boolean from moveNext is boxed and becomes the value of the Next call.
                return searchResult.moveNext(thiz);
            case 1:
                searchResult.close(thiz, process);
                // Close declares no return type, so null is returned after the operation finishes.
                return null;
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "lgtm[java/unchecked-cast]" })
    public Object getPropertyN(int index, Object thiz, IBslProcess process) {
        // Only the Event property exists, at index 0 as built in
        // EventSearchResultMeta.createMetaProperties.
        switch (index) {
            case 0:
                return searchResult.getEvent(thiz);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public void setPropertyN(int index, Object thiz, Object value,
            IBslProcess process) {
        // No property can be assigned through this invoker: every index throws, including the
        // Event property's index 0.
        throw new IllegalStateException(Integer.toString(index));
    }

    public List<? extends IMetaProperty> getMetaProperties() {
        return metaProperties;
    }

    @Override
    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return this.getMetaProperties();
    }

    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.getMetaMethods();
    }
}
