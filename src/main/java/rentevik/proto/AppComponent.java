package rentevik.proto;

import android.content.Context;

/**
 * One per process (per application); c to g memoize ServiceProvider 0 to 4.
 */
public final class AppComponent implements BaseComponent {
   private static AppComponent instance;
   public final Module a;
   public final w2.c_2 c, d, e, f, g;

   private AppComponent(Context context) {
      a = new Module(context);
      c = new Once(new ServiceProvider(this, 0));
      d = new Once(new ServiceProvider(this, 1));
      e = new Once(new ServiceProvider(this, 2));
      f = new Once(new ServiceProvider(this, 3));
      g = new Once(new ServiceProvider(this, 4));
   }

   public static synchronized AppComponent get(Context ctx) {
      Context app = ctx.getApplicationContext();
      if (instance == null || instance.a.a != app) {
         instance = new AppComponent(app);
      }
      return instance;
   }

   public static final class Module {
      public final Context a;

      Module(Context a) {
         this.a = a;
      }
   }

   static final class Once implements w2.c_2 {
      private final w2.c_2 provider;
      private volatile Object value;

      Once(w2.c_2 provider) {
         this.provider = provider;
      }

      @Override
      public Object get() {
         Object result = value;
         if (result == null) {
            synchronized (this) {
               result = value;
               if (result == null) {
                  value = result = provider.get();
               }
            }
         }
         return result;
      }
   }
}
