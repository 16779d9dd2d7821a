/*
 * Lists every font file under assets/fonts in a vertical RecyclerView beside a text field and a
 * preview. A font cell calls applyFont to show the typed text in that font, and done hands the
 * text and a font name back to the caller as the result. Font names are bare file names, which
 * MobTextView.setCustomFont resolves under fonts/.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pe.talrolor.rakshabandhan.view.MobTextView;

/**
 * A text field and the fonts under assets/fonts. Done returns the text and the chosen font.
 */
public class EditTextActivity extends Activity {
    /**
     * The index into fonts that done reports; as an int field it starts at 0, the first font.
     */
    int selectedFontPosition;
    String[] fonts;
    EditText textField;
    MobTextView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        textField = findViewById(R.id.etText);
        preview = findViewById(R.id.tvPreview);
        fonts = App.assetNames(this, "fonts");
        RecyclerView list = findViewById(R.id.rvFonts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FontAdapter(this, fonts));
    }

    /**
     * Copies the current text into the preview too, so the preview shows what was typed at the
     * moment of the tap.
     */
    public void applyFont(int position) {
        preview.setText(textField.getText());
        preview.setCustomFont(this, fonts[position]);
    }

    /**
     * EditorActivity reads these "text" and "font" extras when the PICK_TEXT result comes back.
     */
    public void done(View view) {
        setResult(RESULT_OK, new Intent()
                .putExtra("text", textField.getText().toString())
                .putExtra("font", fonts[selectedFontPosition]));
        finish();
    }
}
