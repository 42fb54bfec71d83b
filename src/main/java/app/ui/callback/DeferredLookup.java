/*
 * Kotlin Function0 that defers resolver.resolve(index) until invoke is called, binding the index
 * at construction and returning the Unit that resolve gives.
 */
package app.ui.callback;

import kotlin.Unit;

public final class DeferredLookup implements kotlin.jvm.functions.Function0 {
    public final Resolver resolver;
    public final int index;
    
    public DeferredLookup(Resolver resolver, int index) {
        this.resolver = resolver;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return resolver.resolve(index);
    }

    public static interface Resolver {
        Unit resolve(int index);
    }
}
