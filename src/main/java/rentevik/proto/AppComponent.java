/*
 * Keeps one component per application context. Its five providers each wrap a ServiceProvider,
 * indexed 0 to 4, in Dagger's DoubleCheck, so each service is built on its first get() and then
 * reused. get() is synchronized on the class and swaps in a fresh component whenever the caller's
 * application context differs from the stored one.
 */
package rentevik.proto;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One per process (per application); its five providers memoize ServiceProvider 0 to 4.
 */
public final class AppComponent implements BaseComponent {
   private static AppComponent instance;
   public final Module module;
   public final Provider documentRepository, imageSelectionRepository, settingsStore, mediaRepository,
         imageFileRepository;

   private AppComponent(Context context) {
      module = new Module(context);
      documentRepository = DoubleCheck.provider(new ServiceProvider(this, 0));
      imageSelectionRepository = DoubleCheck.provider(new ServiceProvider(this, 1));
      settingsStore = DoubleCheck.provider(new ServiceProvider(this, 2));
      mediaRepository = DoubleCheck.provider(new ServiceProvider(this, 3));
      imageFileRepository = DoubleCheck.provider(new ServiceProvider(this, 4));
   }

   public static synchronized AppComponent get(Context ctx) {
      Context app = ctx.getApplicationContext();
      // Identity check: a different application context discards every memoized service, not just
      // the module.
      if (instance == null || instance.module.context != app) {
         instance = new AppComponent(app);
      }
      return instance;
   }

   public static final class Module {
      public final Context context;

      Module(Context context) {
         this.context = context;
      }
   }
}
