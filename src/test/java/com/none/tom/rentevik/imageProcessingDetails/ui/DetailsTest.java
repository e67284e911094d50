/*
 * Drives ImageProcessingDetailsFragment with lists of image Uris and checks its rows: bitmap
 * loading per position, the error path for undecodable bytes, the entry transition held back until
 * the first row settles, row layout and what each click does. show installs the fragment and
 * returns its list, await polls while running the main looper, and row and width read a row's
 * binding and the width of its bitmap.
 */
package com.none.tom.rentevik.imageProcessingDetails.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.details.ImageDetailsViewHolder;
import app.ui.exif.DividerDecoration;
import binding.ImageDetailsBinding;
import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;
import java.io.*;
import java.util.*;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    RenteVikActivity a = Robolectric.buildActivity(RenteVikActivity.class).setup().get();
    ImageProcessingDetailsFragment f = new ImageProcessingDetailsFragment();

    @Implements(ImageProcessingDetailsFragment.class)
    public static class Loaded {
        /**
         * The shadow records each position passed to onImageLoaded in place of the fragment's own
         * method, in a static list the test can read.
         */
        static List<Integer> at = new ArrayList<>();

        @Implementation
        public void onImageLoaded(int p) {
            at.add(p);
        }
    }

    /**
     * Writes a w-by-2 PNG named after its width into the cache folder, so png(3) and png(5) are
     * separate files whose widths tell the rows apart.
     */
    Uri png(int w) throws IOException {
        File file = new File(a.getCacheDir(), w + ".png");
        try (OutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return Uri.fromFile(file);
    }

    RecyclerView show(Uri... uris) {
        Bundle b = new Bundle();
        b.putParcelableArrayList("uris", new ArrayList<>(List.of(uris)));
        f.setArguments(b);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f).commitNow();
        // Runs the work queued on the main looper, so the list has laid out its rows before it is
        // returned.
        shadowOf(getMainLooper()).idle();
        return f.requireView().findViewById(R.id.list);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all, idling the main looper each round
     * so that results posted by background loads get delivered; the final assert fails if the
     * condition never held.
     */
    static void await(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    static ImageDetailsBinding row(RecyclerView l, int p) {
        return ((ImageDetailsViewHolder) l.findViewHolderForAdapterPosition(p)).binding;
    }

    static int width(RecyclerView l, int p) {
        BitmapDrawable d = (BitmapDrawable) row(l, p).image.getDrawable();
        // A row whose load has not finished has no drawable and reads as width 0.
        return d == null ? 0 : d.getBitmap().getWidth();
    }

    @Test
    @Config(shadows = Loaded.class, instrumentedPackages = "com.none.tom.rentevik.imageProcessingDetails")
    public void listsAndLoadsEachRow() throws Exception {
        RecyclerView l = show(png(3), png(5));
        await(() -> Loaded.at.size() == 2);
        // The loads may finish in either order, so the positions are compared as a set.
        assertEquals(Set.of(0, 1), new HashSet<>(Loaded.at));
        assertEquals(3, width(l, 0));
        assertEquals(5, width(l, 1));
        assertTrue(l.getItemDecorationAt(0) instanceof DividerDecoration);
        // The rows do not touch: the second starts below the bottom of the first.
        assertTrue(l.getChildAt(1).getTop() > l.getChildAt(0).getBottom());
        ImageDetailsBinding b = row(l, 1);
        assertTrue(b.primaryButton.getTop() >= b.image.getBottom() && b.secondaryButton.getLeft() >= b.primaryButton.getRight());
    }

    // Legacy graphics decodes any bytes by default; real Android gives null, as it does here then.
    @Test
    public void undecodableFirstRowTakesErrorPathAndStartsTransition() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Semaphore go = new Semaphore(0);
        Uri u = Uri.parse("content://t/0");
        // The supplier blocks on go, so row 0 stays loading while row 1, a real 3-wide PNG,
        // finishes.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(u, () -> {
            go.acquireUninterruptibly();
            return new ByteArrayInputStream(new byte[9]);
        });
        RecyclerView l = show(u, png(3));
        await(() -> width(l, 1) == 3);
        // While row 0 is unsettled, the view is kept at alpha 0 even though row 1 is already
        // shown.
        assertEquals(0, f.requireView().getAlpha(), 0);
        go.release();
        // Once released, the nine zero bytes fail to decode, and row 0 ends with CENTER scaling,
        // no drawable and a fully opaque view.
        await(() -> row(l, 0).image.getScaleType() == ImageView.ScaleType.CENTER);
        assertNull(row(l, 0).image.getDrawable());
        assertEquals(1, f.requireView().getAlpha(), 0);
    }

    @Test
    public void clicksActOnTheirRow() {
        ShadowContentResolver.registerProviderInternal("t", new ContentProvider() {
            public boolean onCreate() { return true; }
            public String getType(Uri u) { return "image/" + u.getLastPathSegment(); }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        Uri u = Uri.parse("content://t/webp");
        ImageDetailsBinding b = row(show(Uri.parse("content://t/png"), u), 1);
        b.image.performClick();
        // The click adds the image fragment in a transaction that has to run before the fragment
        // can be found by its tag.
        a.getSupportFragmentManager().executePendingTransactions();
        assertEquals("image/webp", a.getSupportFragmentManager().findFragmentByTag("image").requireArguments().getString("com.none.example.rentevik.MIME_TYPE"));
        ShadowActivity s = shadowOf(a);
        // The primary button sends the row's Uri as EXTRA_STREAM with ACTION_SEND, and the
        // secondary button opens it with ACTION_VIEW.
        b.primaryButton.performClick();
        Intent i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(u, i.getParcelableExtra(Intent.EXTRA_STREAM));
        b.secondaryButton.performClick();
        i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(u, i.getData());
    }
}
