// Part of the stand-in for the application runtime server: what the server does with the event
// log module, printed.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICompileTimeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the server's component and prints, for each compile-time provider, every type it
 * supports with its meta object as the script compiler reads it.
 */
public final class EventLogExample {

    private EventLogExample() {
    }

    public static void main(String[] args) {
        final RuntimeServerComponent server = DaggerRuntimeServerComponent.create();
        for (ICompileTimeProvider provider : server.compileTimeProviders()) {
            System.out.println("Provider " + provider.getClass().getSimpleName());
            // The stand-in host has no environment or compilation of its own; the provider
            // reads neither.
            final ICompileTimeMetaObjectProvider metaObjects = provider.getMetaObjectProvider(null, null);
            for (G5TypeSpec type : provider.getSupportedTypes()) {
                printMetaObject(type, metaObjects.getMetaObjectWithoutModuleMethods(type, null));
            }
            final G5TypeSpec unsupported = StringG5Type.INSTANCE;
            if (metaObjects.getMetaObjectWithoutModuleMethods(unsupported, null) == null) {
                System.out.println(unsupported + ": no meta object");
            }
        }
    }

    private static void printMetaObject(G5TypeSpec type, ICompileTimeMetaObject meta) {
        System.out.println(type + " (meta object of " + meta.owner() + ")");
        for (ICompileTimeMetaMethod method : meta.getMetaMethods()) {
            final String result = method.getReturnTypes() == null ? "" : ": " + method.getReturnTypes();
            final String base = method.getBaseType() == null ? "" : " [from " + method.getBaseType().getName() + "]";
            System.out.println("  method " + method.getName() + parameters(method) + result + base);
        }
        for (ICompileTimeMetaProperty property : meta.getMetaProperties()) {
            System.out.println("  property " + property.getName() + ": " + property.getTypes()
                    + (property.isWritable() ? " (read-write)" : " (read-only)"));
        }
        for (IParameterCollection constructor : meta.getMetaConstructors()) {
            System.out.println("  constructor New" + parameters(constructor));
        }
        final IndexOperatorInfo index = meta.getIndexOperatorInfo();
        if (index != null) {
            System.out.println("  index [" + index.keyTypes() + "]: " + index.valueTypes()
                    + (index.readOnly() ? " (read-only)" : " (read-write)"));
        }
        if (meta.hasDynamicProperties()) {
            System.out.println("  dynamic properties");
        }
    }

    private static String parameters(IParameterCollection parameters) {
        final List<String> result = new ArrayList<>();
        for (int i = 0; i < parameters.getParameterCount(); i++) {
            final Object byDefault = parameters.getParameterDefault(i);
            result.add(parameters.getParameterName(i) + ": " + parameters.getParameterTypes(i)
                    + (byDefault == null ? "" : " = " + byDefault));
        }
        return "(" + String.join(", ", result) + ")";
    }
}
