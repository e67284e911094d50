/*
 * Creates view models for a javax.inject Provider. Services are fetched from owner's providers
 * inside get(), so each call uses whatever those providers return at that moment. FeatureProviders
 * creates one instance for each index.
 */
package rentevik.proto;

import androidx.lifecycle.SavedStateHandle;

import app.cache.SettingsStore;

import app.datastore.settings.SettingsViewModel;

import app.uri.ImageSavePathSelectionViewModel;

import com.none.tom.rentevik.help.ui.HelpViewModel;
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingViewModel;
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsViewModel;
import com.none.tom.rentevik.main.ui.MainViewModel;

import data.DocumentRepository;
import data.ImageFileRepository;
import data.ImageSelectionRepository;
import data.MediaRepository;

import javax.inject.Provider;

/**
 * index picks the view model built by get(): 0 to 5, each call a new one sharing
 * factory.savedStateHandle; any other index throws AssertionError.
 */
public final class FeatureProvider implements Provider {
    /**
     * Source of the repository and settings providers used by cases 1 to 5. Case 0 needs nothing
     * from it.
     */
    public final AppComponent owner;
    /**
     * Supplies the SavedStateHandle that is the first argument of every view model built here.
     */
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
                return new HelpViewModel(savedStateHandle);
            case 1:
                // The casts here and below require each of owner's providers to yield the type it is
                // named for.
                return new ImageProcessingDetailsViewModel(savedStateHandle,
                    (DocumentRepository) owner.documentRepository.get());
            case 2:
                return new ImageProcessingViewModel(savedStateHandle,
                    (DocumentRepository) owner.documentRepository.get(),
                    (ImageSelectionRepository) owner.imageSelectionRepository.get(),
                    (SettingsStore) owner.settingsStore.get());
            // Cases 3 and 5 need only the settings store besides the handle.
            case 3:
                return new MainViewModel(savedStateHandle, (SettingsStore) owner.settingsStore.get());
            case 4:
                // Case 4 takes the most services: media, image files, image selection and
                // settings, in that argument order.
                return new SettingsViewModel(savedStateHandle, (MediaRepository) owner.mediaRepository.get(),
                    (ImageFileRepository) owner.imageFileRepository.get(),
                    (ImageSelectionRepository) owner.imageSelectionRepository.get(),
                    (SettingsStore) owner.settingsStore.get());
            case 5:
                return new ImageSavePathSelectionViewModel(savedStateHandle,
                    (SettingsStore) owner.settingsStore.get());
            default:
                // A bad index fails only here, when get() runs, not when the provider is
                // constructed.
                throw new AssertionError(index);
        }
    }
}
