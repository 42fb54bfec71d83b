package app.ui.callback;

import d0.j;

public final class DeferredLookup implements d0.n.b.a {
    public final Resolver resolver;
    public final int index;
    
    public DeferredLookup(Resolver resolver, int index) {
        this.resolver = resolver;
        this.index = index;
    }

    /**
     * The index is resolved only when invoke runs, and again on every call.
     */
    @Override
    public Object invoke() {
        return resolver.resolve(index);
    }

    public static interface Resolver {
        j resolve(int index);
    }
}
