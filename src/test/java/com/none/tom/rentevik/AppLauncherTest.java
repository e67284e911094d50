/*
 * Robolectric tests that start RenteVikActivity and walk its main screen. The first checks the
 * initial fragment and app bar, and on request prints the view tree, indenting two spaces per
 * level. The second registers a test documents provider with in and out folders and an image file,
 * then opens settings and help. It cancels and then completes the document picker, sets the save
 * folder through the save-path sheet, and checks the copy written to out.
 */
package com.none.tom.rentevik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.none.tom.rentevik.help.ui.HelpFragment;
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import com.none.tom.rentevik.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.none.tom.rentevik.main.ui.MainFragment;
import com.none.tom.rentevik.settings.ui.SettingsFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testing.TestDocumentsProvider;
import testing.TestDocumentsProviderKt;

/** Starts the app; with -DprintTree=true it also prints the screen's view tree (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
    @Test
    public void startsOnTheMainScreenWithItsAppBar() {
        RenteVikActivity activity = Robolectric.buildActivity(RenteVikActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
        assertNotNull(activity.findViewById(R.id.toolbar_layout).findViewById(R.id.app_bar));
        if (Boolean.getBoolean("printTree")) {
            print(activity.getWindow().getDecorView(), "");
        }
    }

    @Test
    public void theMainScreensButtonsReachEveryScreen() throws Exception {
        TestDocumentsProviderKt.appStore();
        TestDocumentsProvider docs = TestDocumentsProvider.Companion.register();
        docs.file("out").mkdirs();
        docs.file("in").mkdirs();
        // The input holds 14 bytes; the final check expects only its first two and last two, with
        // the ten between them dropped from the copy.
        Files.write(docs.file("in/a.jpg").toPath(), new byte[]{-1, -40, -1, -31, 0, 8, 'E', 'x', 'i', 'f', 0, 0, -1, -39});
        Uri image = TestDocumentsProvider.Companion.document("in", "in/a.jpg");
        RenteVikActivity activity = Robolectric.buildActivity(RenteVikActivity.class).setup().get();
        for (int button : new int[]{R.id.settings_button, R.id.help_button}) {
            activity.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Class<?> screen = button == R.id.settings_button ? SettingsFragment.class : HelpFragment.class;
            assertEquals(screen, shown(activity).getClass());
            // Pop each screen so the next button is tapped from the main screen.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        pick(activity, null);
        // A cancelled pick leaves the main screen in place.
        assertTrue(shown(activity) instanceof MainFragment);
        pick(activity, image);
        // With no save folder set yet, the first real pick is awaited only until some toast
        // appears; the back stack is then popped.
        TestDocumentsProviderKt.await(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.findViewById(R.id.save_folder_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag, save_path, rather than in the fragment container.
        ImageSavePathSelectionFragment sheet = (ImageSavePathSelectionFragment) activity.getSupportFragmentManager().findFragmentByTag("save_path");
        sheet.requireView().performClick();
        ShadowActivity picker = shadowOf(activity);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(TestDocumentsProvider.Companion.tree("out")));
        // The toast names the chosen folder, out, once the save folder is stored.
        TestDocumentsProviderKt.await(() -> "out".equals(ShadowToast.getTextOfLatestToast()));
        pick(activity, image);
        // Now the pick reaches the details screen, and the copy lands in out under the same name,
        // a.jpg.
        TestDocumentsProviderKt.await(() -> shown(activity) instanceof ImageProcessingDetailsFragment);
        assertArrayEquals(new byte[]{-1, -40, -1, -39}, Files.readAllBytes(docs.file("out/a.jpg").toPath()));
    }

    // Taps Open and answers the document picker with [image], or cancels it when null.
    private static void pick(RenteVikActivity activity, Uri image) {
        activity.findViewById(R.id.open_button).performClick();
        ShadowActivity picker = shadowOf(activity);
        Intent intent = picker.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.getAction());
        assertArrayEquals(new String[]{"image/*"}, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        picker.receiveResult(intent, image == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, image == null ? null : new Intent().setData(image));
        // Idle the main looper so the result is delivered before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object shown(RenteVikActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void print(View view, String indent) {
        // Shows the resource entry name only for views that have an id.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Anything neither VISIBLE nor GONE prints as invisible.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getName() + id + text + " " + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
