package rentevik.proto;

import androidx.lifecycle.SavedStateHandle;

import app.cache.SettingsStore;

import app.datastore.settings.U_2;

import app.uri.T_2;

/**
 * index picks the view model built by get(): 0 to 5, each call a new one sharing
 * factory.savedStateHandle; any other index throws AssertionError.
 */
public final class FeatureProvider implements w2.c_2 {
    public final AppComponent owner;
    public final FeatureProviders factory;
    public final int index;

    public FeatureProvider(AppComponent owner, FeatureProviders factory, int index) {
        this.owner = owner;
        this.factory = factory;
        this.index = index;
    }

    @Override
    public Object get() {
        SavedStateHandle savedStateHandle = this.factory.savedStateHandle;

        switch (index) {
            case 0:
                return new U1.d_2(savedStateHandle);
            case 1:
                // The casts here and below require owner.c, d, e, f and g to yield X1.p_2, e2.u_2,
                // SettingsStore, e2.m_2 and e2.f_2.
                return new Z1.k_2(savedStateHandle, (X1.p_2) owner.c.get());
            case 2:
                return new W1.l_2(savedStateHandle, (X1.p_2) owner.c.get(), (e2.u_2) owner.d.get(),
                    (SettingsStore) owner.e.get());
            case 3:
                return new b2.h_2(savedStateHandle, (SettingsStore) owner.e.get());
            case 4:
                return new U_2(savedStateHandle, (e2.m_2) owner.f.get(),(e2.f_2) owner.g.get(),
                    (e2.u_2) owner.d.get(),(SettingsStore) owner.e.get());
            case 5:
                return new T_2(savedStateHandle,(SettingsStore) owner.e.get());
            default:
                throw new AssertionError(index);
        }
    }
}
