/*
 * a() builds a J from a map of six view-model class names to Boolean.TRUE and an A0.e_2 made from
 * context and scope. The six names are the same classes that FeatureProvider creates for indexes 0
 * to 5, listed in the same order.
 */
package rentevik.proto;

import java.util.Collections;
import java.util.Map;

import m0.J;

public final class ViewModelComponent implements BaseComponent, s2.a_2, t2.g_2, v2.a_2 {
    public final ViewModelComponent self = this;
    public final AppComponent context;
    public final ComponentScope scope;

    public ViewModelComponent(AppComponent context, ComponentScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public final J a() {
        // Keys are the class names of the injectable view models.
        W0.o_2 pairs = new W0.o_2(3);
        pairs.a.put("com.none.tom.rentevik.help.ui.HelpViewModel", Boolean.TRUE);
        pairs.a.put("com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsViewModel", Boolean.TRUE);
        pairs.a.put("com.none.tom.rentevik.imageProcessing.ui.ImageProcessingViewModel", Boolean.TRUE);
        pairs.a.put("com.none.tom.rentevik.main.ui.MainViewModel", Boolean.TRUE);
        pairs.a.put("app.datastore.settings.SettingsViewModel", Boolean.TRUE);
        pairs.a.put("app.uri.ImageSavePathSelectionViewModel", Boolean.TRUE);

        // The map passed on is unmodifiable, so code that receives it cannot add or remove names.
        Map viewModelClassNames = pairs.a.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(pairs.a);

        return new J(3, new w2.b_2(viewModelClassNames), new A0.e_2(8, context, scope));
    }
}
