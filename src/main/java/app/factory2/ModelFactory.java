package app.factory2;

import a0.b.c;

import java.util.Map;

import app.livedata.q0;

public final class ModelFactory implements c {
    public final c0.a.a<Map<Class<? extends q0>, c0.a.a<q0>>> modelProvider;

    public ModelFactory(c0.a.a<Map<Class<? extends q0>, c0.a.a<q0>>> modelProvider) {
        this.modelProvider = modelProvider;
    }

    /**
     * Each call builds a new ViewModelFactory from whatever map the provider returns at that
     * moment.
     */
    @Override
    public Object get() {
        return new ViewModelFactory(modelProvider.get());
    }
}
