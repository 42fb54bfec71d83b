package app.ui.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback of a binding (such as a refresh action) that reports the source id fixed
 * at construction to its Resolver, in the form of ClickHandler.
 */
public final class ResolveHandler implements Function0<Unit> {
    public final Resolver handler;
    public final int sourceId;

    public ResolveHandler(Resolver handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return handler.resolve(sourceId);
    }

    public static interface Resolver {
        Unit resolve(int sourceId);
    }
}
