/*
 * Shows a list of Language entries as rows with an optional flag, a name and a check mark, and
 * moves the selection mark between rows. The constructor takes the starting selectedPosition from
 * the first entry flagged selected. A row click changes the selected flags on the shared Language
 * objects, re-binds the old and new rows with the selection payload, and then passes the chosen
 * language to the listener. Binding a selected row also updates selectedPosition.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static String selectionPayload = "item_selection_payload";
    public LocaleDataFlag flagResources = new LocaleDataFlag();
    public List<Language> languages;
    public ItemListener listener;
    /**
     * A value of -1 means no row is selected. If list entries 2 and 4 both start selected, the
     * constructor's loop stops at the first match and stores 2.
     */
    public int selectedPosition;

    public LocaleHelperAdapter(List<Language> languages, ItemListener listener) {
        this.selectedPosition = -1;
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).isSelected()) {
                this.selectedPosition = i;
                break;
            }
        }
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder) holder).bind(languages.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, super falls back to the two-argument onBindViewHolder, which does a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Payloads are compared by reference with ==, so only the exact String object held
                // in selectionPayload triggers a re-bind.
                if (payload == getSelectionPayload()) {
                    ((LanguageViewHolder) holder).bind(languages.get(position));
                }
            }
        }
    }

    public static String getSelectionPayload() {
        return selectionPayload;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView flagIcon;
        public final AppCompatTextView nameText;
        public final AppCompatImageView checkIcon;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            flagIcon = itemView.findViewById(R.id.ivFlagItemLanguage);
            nameText = itemView.findViewById(R.id.tvNameLanguage);
            checkIcon = itemView.findViewById(R.id.cbItemLanguage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the row that is already selected does nothing, and the listener is
                    // not called.
                    if (selectedPosition == getAdapterPosition()) {
                        return;
                    }
                    // The new row is marked first and the old one cleared after. For example, with
                    // row 1 selected and row 3 clicked, entry 3 becomes selected, entry 1 is
                    // cleared and refreshed, then row 3 is refreshed.
                    languages.get(getAdapterPosition()).setSelected(true);
                    if (selectedPosition != -1) {
                        languages.get(selectedPosition).setSelected(false);
                        notifyItemChanged(selectedPosition, selectionPayload);
                    }
                    outerAdapter().notifyItemChanged(getAdapterPosition(), selectionPayload);
                    // The listener receives the Language after its selected flag has already been
                    // set to true.
                    listener.onItemClickListener(languages.get(getAdapterPosition()));
                }
            });
        }

        public void bind(Language language) {
            // A null result means there is no flag for that code. GONE removes the icon's space in
            // the layout.
            if (flagResources.get(language.getLanguageCode()) != null) {
                flagIcon.setVisibility(View.VISIBLE);
                flagIcon.setImageResource(flagResources.get(language.getLanguageCode()));
            } else {
                flagIcon.setVisibility(View.GONE);
            }
            nameText.setText(language.getName());

            // Binding a selected row also records selectedPosition, which the constructor first
            // takes from the initial list.
            if (language.isSelected()) {
                selectedPosition = getAdapterPosition();
            }
            // INVISIBLE keeps the check icon's space, so the row's width stays the same whether or
            // not it is selected.
            checkIcon.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);

        }

        final LocaleHelperAdapter outerAdapter() {
            return LocaleHelperAdapter.this;
        }
    }
}
