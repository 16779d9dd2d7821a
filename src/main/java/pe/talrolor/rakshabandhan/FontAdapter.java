/*
 * Lists font choices, showing the same sample text in each font string from the array so the user
 * can compare them. Card taps come to this adapter, which reads the tapped holder from the card's
 * tag. It then stores the holder's current position in EditTextActivity.selectedFontPosition and
 * calls applyFont with that position, so the context must be an EditTextActivity.
 */
package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import pe.talrolor.rakshabandhan.view.MobTextView;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    private Context context;
    String[] fonts;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.font_type, parent, false);
        FontHolder fontHolder = new FontHolder(view);
        fontHolder.fontText = view.findViewById(R.id.txtFonts);
        fontHolder.card = view.findViewById(R.id.card_view);
        return fontHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontHolder fontHolder = (FontHolder) viewHolder;
        // The font string at this position goes with the context to the custom text view, and its
        // index matches the one later given to applyFont.
        fontHolder.fontText.setCustomFont(this.context, this.fonts[position]);
        fontHolder.fontText.setText("Sample Text");
        fontHolder.card.setTag(fontHolder);
        fontHolder.card.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list.
        return fonts != null ? fonts.length : 0;
    }

    @Override
    public void onClick(View view) {
        FontHolder holder = (FontHolder) view.getTag();
        ((EditTextActivity) this.context).selectedFontPosition = holder.getAdapterPosition();
        ((EditTextActivity) this.context).applyFont(holder.getAdapterPosition());
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public MobTextView fontText;
        public CardView card;

        public FontHolder(View view) {
            super(view);
        }
    }
}
