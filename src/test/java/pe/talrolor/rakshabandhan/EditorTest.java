/*
 * Drives the editor's screens under Robolectric with one test per user path: choosing a frame, a
 * bokeh background or each filter, opening and closing the strips, picking stickers and writing
 * text. Screens are built with buildActivity().setup(), and taps are performClick on real view
 * holders. Results travel back through the shadow's recorded intents and receiveResult. Image
 * loads finish asynchronously, so pixel checks wait with Helpers.idleUntil and read
 * Helpers.centerPixel.
 */
package pe.talrolor.rakshabandhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import pe.talrolor.rakshabandhan.view.MobTextView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The test photo's solid colour, so a centre pixel equal to it means the photo shows
     * unfiltered.
     */
    static final int PHOTO = Color.rgb(200, 100, 50);
    Context context = RuntimeEnvironment.getApplication();

    /**
     * A 60x40 photo of that colour and the assets URI of frame1.png, passed under the same extras
     * FrameActivity sends.
     */
    private EditorActivity editor() throws Exception {
        Intent intent = new Intent(context, EditorActivity.class)
                .putExtra("imagePath", Helpers.picture("photo.png", PHOTO, 60, 40).getPath())
                .putExtra("framePath", "assets://frames/frame1.png");
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /** Opens a strip from its button and waits for the cell at that position. */
    private static View openStripAt(Activity activity, int button, int strip, int position) {
        activity.findViewById(button).performClick();
        RecyclerView list = activity.findViewById(strip);
        Helpers.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSecondFrameOpensTheEditorWithThePhotoInThatFrame() throws Exception {
        String photo = Helpers.picture("white.png", Color.WHITE, 60, 40).getPath();
        FrameActivity frames = Robolectric.buildActivity(FrameActivity.class,
                new Intent(context, FrameActivity.class).putExtra("imagePath", photo)).setup().get();
        RecyclerView grid = frames.findViewById(R.id.rvGrid);
        // Three frame files must be packaged under assets/frames for this count to hold.
        assertEquals(3, grid.getAdapter().getItemCount());

        // The tap reaches onFrameSelected(1), and the intent it starts is replayed into a new
        // editor.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                shadowOf(frames).getNextStartedActivity()).setup().get();
        ImageView frame = editor.findViewById(R.id.ivFrame);
        Helpers.idleUntil(() -> frame.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        // The second frame's corner must be a fixed opaque colour and its centre fully
        // transparent, so the white photo beneath shows through.
        assertEquals(0xFF2E7D32, shown.getPixel(0, 0));
        assertEquals(0, Color.alpha(Helpers.centerPixel(frame)));
        assertEquals(Color.WHITE, Helpers.centerPixel(editor.findViewById(R.id.ivPhoto)));
    }

    @Test
    public void aBokehShowsBehindThePhoto() throws Exception {
        EditorActivity editor = editor();
        // Cell 2 of the bokeh strip must load an asset whose centre is this colour; the wait
        // covers the loader decoding off the main thread.
        openStripAt(editor, R.id.btnBokeh, R.id.rvBokeh, 2).performClick();
        ImageView bokeh = editor.findViewById(R.id.ivBokeh);
        Helpers.idleUntil(() -> Helpers.centerPixel(bokeh) == 0xFFF9A825);
    }

    @Test
    public void eachFilterShowsOnItsThumbAndOnThePhoto() throws Exception {
        EditorActivity editor = editor();
        // openStripAt clicks the filters button on each pass, so the strip is toggled every time,
        // and each cell is read as soon as it is bound.
        int[] thumbs = new int[3];
        for (int i = 0; i < 3; i++) {
            View cell = openStripAt(editor, R.id.btnFilters, R.id.rvFilters, i);
            thumbs[i] = Helpers.centerPixel(cell.findViewById(R.id.mcThummb));
        }
        // Thumb 0, under the plain filter, must show a fixed colour unchanged, thumb 1 must be
        // gray with red, green and blue equal, and thumb 2 must differ from both.
        assertEquals(0xFFE8762B, thumbs[0]);
        assertEquals(Color.red(thumbs[1]), Color.green(thumbs[1]));
        assertEquals(Color.green(thumbs[1]), Color.blue(thumbs[1]));
        assertNotEquals(thumbs[1], thumbs[2]);
        assertNotEquals(thumbs[0], thumbs[2]);

        RecyclerView strip = editor.findViewById(R.id.rvFilters);
        ImageView photo = editor.findViewById(R.id.ivPhoto);
        // The photo is filtered from the original each time, so filter 1 turns it gray and filter
        // 0 afterwards gives back exactly PHOTO.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        int gray = Helpers.centerPixel(photo);
        assertNotEquals(PHOTO, gray);
        assertEquals(Color.red(gray), Color.blue(gray));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PHOTO, Helpers.centerPixel(photo));
    }

    @Test
    public void eachStripOpensAndClosesFromItsButton() throws Exception {
        EditorActivity editor = editor();
        // Each pair is a button id and the id of the strip that button toggles.
        for (int[] ids : new int[][]{{R.id.btnBokeh, R.id.rvBokeh}, {R.id.btnFilters, R.id.rvFilters}}) {
            View strip = editor.findViewById(ids[1]);
            editor.findViewById(ids[0]).performClick();
            assertEquals(View.VISIBLE, strip.getVisibility());
            Animation open = strip.getAnimation();
            assertNotNull(open);

            editor.findViewById(ids[0]).performClick();
            // Closing puts a new animation on the strip, and the strip stays visible until the
            // delayed hide.
            assertNotSame(open, strip.getAnimation());
            assertEquals(View.VISIBLE, strip.getVisibility());
            // Moving the looper's clock on by 300 ms runs the hide posted with the close
            // animation's duration as its delay, so that duration must not exceed 300 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(View.GONE, strip.getVisibility());
        }
    }

    @Test
    public void aChosenStickerShowsOnThePhotoBesideTheOthers() throws Exception {
        EditorActivity editor = editor();
        // Sticker 2 is chosen first and sticker 0 second, so the layer's children come in that
        // order.
        for (int position : new int[]{2, 0}) {
            editor.findViewById(R.id.btnSticker).performClick();
            // The shadow records the started intent without launching it; the picker is built from
            // that intent by hand and its result is delivered with receiveResult.
            ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
            StrickerActivity stickers = Robolectric.buildActivity(StrickerActivity.class, request.intent).setup().get();
            RecyclerView grid = stickers.findViewById(R.id.rvGrid);
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertTrue(stickers.isFinishing());
            shadowOf(editor).receiveResult(request.intent, shadowOf(stickers).getResultCode(),
                    shadowOf(stickers).getResultIntent());
        }
        LinearLayout layer = editor.findViewById(R.id.llStickers);
        assertEquals(2, layer.getChildCount());
        // Child 0 holds sticker 2 and child 1 holds sticker 0, each recognised by its centre
        // colour once loaded.
        Helpers.idleUntil(() -> Helpers.centerPixel((ImageView) layer.getChildAt(0)) == 0xFFFFEB3B
                && Helpers.centerPixel((ImageView) layer.getChildAt(1)) == 0xFFD32F2F);
    }

    @Test
    public void aWrittenTextReturnsToThePhotoInTheChosenFont() throws Exception {
        EditorActivity editor = editor();
        editor.findViewById(R.id.btnText).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, request.intent).setup().get();
        RecyclerView list = edit.findViewById(R.id.rvFonts);
        // Each expected font is built from the same asset path that MobTextView.setCustomFont
        // uses, to compare with what the cells show.
        Typeface[] fonts = new Typeface[edit.fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            fonts[i] = Typeface.createFromAsset(edit.getAssets(), "fonts/" + edit.fonts[i]);
            MobTextView card = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtFonts);
            assertEquals("Sample Text", card.getText().toString());
            assertEquals(fonts[i], card.getTypeface());
        }
        // The first two fonts must differ, or choosing font 1 could not be told apart from the
        // first font.
        assertNotEquals(fonts[0], fonts[1]);

        ((EditText) edit.findViewById(R.id.etText)).setText("Rakhi");
        // Tapping font cell 1 must both restyle the preview and make font 1 the one done returns,
        // as the checks on the editor's text show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MobTextView preview = edit.findViewById(R.id.tvPreview);
        assertEquals("Rakhi", preview.getText().toString());
        assertEquals(fonts[1], preview.getTypeface());

        edit.findViewById(R.id.btnDone).performClick();
        // The result code and intent the edit screen set are handed to the editor's
        // onActivityResult under the same request.
        shadowOf(editor).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        MobTextView text = editor.findViewById(R.id.tvText);
        assertEquals("Rakhi", text.getText().toString());
        assertEquals(fonts[1], text.getTypeface());
    }
}
