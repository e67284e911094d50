// Stand-in for Hilt's view-model factory: builds the view models whose class names the keys hold.
package m0;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;

import javax.inject.Provider;

import rentevik.proto.FeatureProviders;

public final class J {
   public final w2.b_2 keys;
   public final A0.e_2 builder;

   public J(int kind, Object keys, Object builder) {
      this.keys = (w2.b_2) keys;
      this.builder = (A0.e_2) builder;
   }

   public ViewModelProvider.Factory a(SavedStateRegistryOwner owner) {
      return new AbstractSavedStateViewModelFactory(owner, null) {
         @Override
         protected <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle handle) {
            // A class that is not among the keys throws here, whereas Hilt's factory hands it to
            // its delegate factory.
            if (!keys.containsKey(cls)) {
               throw new IllegalArgumentException(cls.getName());
            }
            // Keys are in FeatureProviders order, so a key's position is its provider index.
            FeatureProviders p = builder.a(handle);
            Provider[] providers = {p.providerIndex0, p.providerIndex1, p.providerIndex2, p.providerIndex3, p.providerIndex4, p.providerIndex5};
            return (T) providers[new ArrayList(keys.a.keySet()).indexOf(cls.getName())].get();
         }
      };
   }
}
