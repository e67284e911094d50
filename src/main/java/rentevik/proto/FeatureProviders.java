/*
 * Holds a SavedStateHandle and six FeatureProvider instances, one for each index 0 to 5. Each
 * provider is given this object, so its get() can read the handle when a view model is requested.
 */
package rentevik.proto;

import androidx.lifecycle.SavedStateHandle;

public final class FeatureProviders implements s2.d_2, v2.a_2 {
    public final SavedStateHandle savedStateHandle;

    public final FeatureProvider providerIndex0;
    public final FeatureProvider providerIndex1;
    public final FeatureProvider providerIndex2;
    public final FeatureProvider providerIndex3;
    public final FeatureProvider providerIndex4;
    public final FeatureProvider providerIndex5;

    public FeatureProviders(AppComponent owner, ComponentScope scope, SavedStateHandle savedStateHandle) {
        // This is assigned before the providers are built, because they keep a reference to this
        // object and read the field.
        this.savedStateHandle = savedStateHandle;
        providerIndex0 = new FeatureProvider(owner, this, 0);
        providerIndex1 = new FeatureProvider(owner, this, 1);
        providerIndex2 = new FeatureProvider(owner, this, 2);
        providerIndex3 = new FeatureProvider(owner, this, 3);
        providerIndex4 = new FeatureProvider(owner, this, 4);
        providerIndex5 = new FeatureProvider(owner, this, 5);
    }
}
