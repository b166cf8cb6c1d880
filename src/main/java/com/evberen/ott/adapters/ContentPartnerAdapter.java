package com.evberen.ott.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.IndexedItemListener;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.Networks;
import com.evberen.ottsdk.model.user.ContentLanguage;
import com.evberen.ottsdk.model.user.UserProfile;
import com.watcho.R;

import java.util.List;

/**
 * The app's list of selectable tiles, one layout per screen type: content and display languages
 * (VIEW_LANGUAGES) and content partners (CONTENT_FILTER). A tap toggles the tile's selection (a
 * display-language list keeps a single one) and tells the listener: onItemAdded when it becomes
 * selected, onItemDeleted when it is cleared.
 */
public class ContentPartnerAdapter extends RecyclerView.Adapter<ContentPartnerAdapter.ItemHolder> {
    private final Context context;
    private ScreenType screenType;
    private List items;
    private final boolean multiSelect;
    private final AppCompatButton saveButton;
    private final Selection selection = new Selection();
    private IndexedItemListener itemListener;
    private com.evberen.ott.interfaces.RecyclerItemListener recyclerItemListener;

    public ContentPartnerAdapter(Context context, ScreenType screenType, List items) {
        this(context, screenType, items, true, null, null, null, null, null);
    }

    /**
     * Language list: content languages (isContent) allow several, display languages one. The save
     * button is enabled only while something is selected.
     */
    public ContentPartnerAdapter(Context context, ScreenType screenType, List<ContentLanguage> languages, boolean isContent,
                                AppCompatButton saveButton, RadioButton displayRadio, RadioButton contentRadio,
                                TextView headerTitle, TextView subTitle) {
        this.context = context;
        this.screenType = screenType;
        this.items = languages;
        this.multiSelect = isContent;
        this.saveButton = saveButton;
        updateSaveButton();
    }

    public void setItemListener(IndexedItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /** Package list (PACKAGES_MAIN): the rows are the packages' plans; the features are the package's. */
    public ContentPartnerAdapter(Context context, ScreenType screenType, List items, List<com.evberen.ottsdk.model.payments.packagefeature.Feature> features) {
        this(context, screenType, items);
    }

    /** A tap on a package row tells this listener (onItemRemoved(item, position)), which marks the chosen row. */
    public void setRecyclerItemListener(com.evberen.ott.interfaces.RecyclerItemListener recyclerItemListener) {
        this.recyclerItemListener = recyclerItemListener;
    }

    /** Shows another list, laid out for the given screen type. */
    public void setItems(List items, ScreenType screenType) {
        this.items = items;
        this.screenType = screenType;
        notifyDataSetChanged();
    }

    public Selection getSelection() {
        return selection;
    }

    /** The codes of the selected content partners joined with commas, e.g. "a,b". */
    public String getSelectedCodes() {
        StringBuilder codes = new StringBuilder();
        for (Object item : items) {
            if (item instanceof Networks && ((Networks) item).getIsSelected()) {
                if (codes.length() > 0) {
                    codes.append(",");
                }
                codes.append(((Networks) item).getCode());
            }
        }
        return codes.toString();
    }

    /** Clears every selection. */
    public void clearSelection() {
        for (Object item : items) {
            setSelected(item, false);
        }
        notifyDataSetChanged();
        updateSaveButton();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = screenType == ScreenType.CONTENT_FILTER ? R.layout.item_network_option
                : screenType == ScreenType.PACKAGES_MAIN ? R.layout.new_package_item : R.layout.item_language_option;
        return new ItemHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Object item = items.get(position);
        holder.title.setText(titleOf(item));
        holder.itemView.setSelected(isSelected(item));
        holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = items.get(position);
        if (screenType == ScreenType.PACKAGES_MAIN && recyclerItemListener != null) {
            recyclerItemListener.onItemRemoved(item, position);
            return;
        }
        boolean select = !isSelected(item);
        if (select && !multiSelect) {
            for (Object other : items) {
                setSelected(other, false);
            }
            notifyDataSetChanged();
        }
        setSelected(item, select);
        notifyItemChanged(position);
        updateSaveButton();
        if (itemListener != null) {
            if (select) {
                itemListener.onItemAdded(position, item);
            } else {
                itemListener.onItemDeleted(position, item);
            }
        }
    }

    private void updateSaveButton() {
        if (saveButton == null) {
            return;
        }
        boolean any = false;
        for (Object item : items) {
            any |= isSelected(item);
        }
        saveButton.setEnabled(any);
    }

    private static String titleOf(Object item) {
        if (item instanceof ContentLanguage) {
            ContentLanguage language = (ContentLanguage) item;
            return language.getDisplaytText() != null && !language.getDisplaytText().isEmpty() ? language.getDisplaytText() : language.getName();
        }
        if (item instanceof Networks) {
            return ((Networks) item).getName();
        }
        if (item instanceof Filter.FilterItem) {
            return ((Filter.FilterItem) item).getTitle();
        }
        if (item instanceof UserProfile) {
            return ((UserProfile) item).getName();
        }
        if (item instanceof com.evberen.ottsdk.model.payments.packagefeature.PackageResponse) {
            return ((com.evberen.ottsdk.model.payments.packagefeature.PackageResponse) item).getPackageInfo().getMaster().getName();
        }
        if (item instanceof com.evberen.ott.fragments.PaymentsFragment.PurchaseItem) {
            return ((com.evberen.ott.fragments.PaymentsFragment.PurchaseItem) item).displayName;
        }
        return String.valueOf(item);
    }

    private static boolean isSelected(Object item) {
        if (item instanceof ContentLanguage) {
            return ((ContentLanguage) item).getIsSelected();
        }
        if (item instanceof Filter.FilterItem) {
            return ((Filter.FilterItem) item).getIsSelected();
        }
        if (item instanceof com.evberen.ott.fragments.PaymentsFragment.PurchaseItem) {
            return ((com.evberen.ott.fragments.PaymentsFragment.PurchaseItem) item).isSelected;
        }
        return item instanceof Networks && ((Networks) item).getIsSelected();
    }

    private static void setSelected(Object item, boolean selected) {
        if (item instanceof ContentLanguage) {
            ((ContentLanguage) item).setIsSelected(selected);
        } else if (item instanceof Filter.FilterItem) {
            ((Filter.FilterItem) item).setIsSelected(selected);
        } else if (item instanceof Networks) {
            ((Networks) item).setIsSelected(selected);
        }
    }

    /** The list as it stands, with each entry's selection. */
    public class Selection {
        private final java.util.Set<Object> kept = new java.util.HashSet<>();

        public List getItems() {
            return items;
        }

        /** The codes of the selected filter options joined with commas, or null when none is selected. */
        public String getSelectedCodes() {
            StringBuilder codes = new StringBuilder();
            for (Object item : items) {
                if (item instanceof Filter.FilterItem && isSelected(item)) {
                    codes.append(codes.length() > 0 ? "," : "").append(((Filter.FilterItem) item).getCode());
                }
            }
            return codes.length() > 0 ? codes.toString() : null;
        }

        /** Keeps the selection as it stands (applied), for a later restore. */
        public void keep() {
            kept.clear();
            for (Object item : items) {
                if (isSelected(item)) {
                    kept.add(item);
                }
            }
        }

        /** Puts back the selection last kept (a cancelled change). */
        public void restore() {
            for (Object item : items) {
                setSelected(item, kept.contains(item));
            }
            notifyDataSetChanged();
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.optionTitle) != null ? itemView.findViewById(R.id.optionTitle) : itemView.findViewById(R.id.packageName);
        }
    }
}
