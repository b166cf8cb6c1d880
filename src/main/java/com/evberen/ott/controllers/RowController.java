/*
 * Builds the Epoxy rows of a screen from a list of MenuItemWidget, one row model per widget at
 * most, then an optional loader row. Each widget is matched in a fixed order: native ad, banner,
 * section, and otherwise a menu row. Section rows get nested poster models from
 * PosterModelFactory, with a layout option picked from their cards and from itemsType, and all
 * nested rows share one RecycledViewPool.
 */
package com.evberen.ott.controllers;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.evberen.ott.models.epoxy.NativeAdModel;
import com.evberen.ott.models.epoxy.BannerRowModel;
import com.evberen.ott.models.epoxy.MenuRowModel;
import com.evberen.ott.models.epoxy.SectionRowModel;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.model.Card;

import java.util.List;

public class RowController extends Typed2EpoxyController<List<MenuItemWidget>, Boolean> {

    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final RecyclerItemListener callbacks;
    private int itemsType;
    public LoaderModel headerlModel;

    public RowController(RecyclerItemListener recyclerItemListener, RecyclerView.RecycledViewPool recycledViewPool, int type) {
        callbacks = recyclerItemListener;
        this.recycledViewPool = recycledViewPool;
        this.itemsType = type;
        setDebugLoggingEnabled(false);
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List<MenuItemWidget> data, Boolean showLoader) {

        // data must be non-null; each widget yields at most one model, keyed by its index i.
        for (int i = 0; i < data.size(); i++) {
            MenuItemWidget widget = data.get(i);

            // The ad check comes first, so widgets of type 1 never reach getMenuItem() in the
            // later branches.
            if (widget.getWidgetType() == 1) {
                NativeAdModel p = new NativeAdModel();
                // The id and position are set before the visibility check, so a hidden ad is built
                // but not added, and the indices of the rows after it do not shift.
                p.id(i);
                p.adObject = data.get(i).getTitle();
                p.adType = data.get(i).getSubtitle();
                p.position = i;
                if (widget.isVisible()) {
                    add(p);
                }
            } else if (data.get(i).getMenuItem().getTitle().equalsIgnoreCase(AppKeys.bannerHeaderCodeKey)) {
                    BannerRowModel bnr = new BannerRowModel();
                    bnr.id(data.get(i).getMenuItem().getTitle(), i);
                    bnr.listener = callbacks;
                    bnr.sectionId = data.get(i).getSectionId();
                    bnr.setBanners(recycledViewPool, data.get(i).getMenuItem(), data.get(i).getCards(), itemsType);
                    add(bnr);

                } else if (data.get(i).getSectionType().equalsIgnoreCase("section")) {
                    // Any horizontal-poster card gives optionFour; otherwise the result is
                    // optionZero when itemsType is optionZero, else optionOne. For example,
                    // itemsType optionOne with no horizontal card gives optionOne.
                    int option = AppKeys.optionZero;

                    SectionRowModel sn = new SectionRowModel();
                    sn.id(data.get(i).getMenuItem().getTitle(), i);
                    sn.listener = callbacks;
                    sn.sectionId = data.get(i).getSectionId();
                    sn.row = i;

                    if(doubleCardSection(widget.getCards())){
                        option = AppKeys.optionFour;
                    }
                    else {
                        option = itemsType == option ? AppKeys.optionZero : AppKeys.optionOne;
                    }
                    // A redirect URL that is null or only whitespace becomes an empty string
                    // before it reaches the factory; the same option goes to both the factory and
                    // setSection.
                    sn.setSection(recycledViewPool, data.get(i).getMenuItem(),
                            PosterModelFactory.getInstance().buildPosterModels(
                                    data.get(i).getCards(),
                                    option, callbacks, i,
                                    data.get(i).getMenuItem().getRedirectUrl() != null && data.get(i).getMenuItem().getRedirectUrl().trim().length() > 0
                                            ? data.get(i).getMenuItem().getRedirectUrl()
                                            : ""
                            ),
                            data.get(i).getCards(),
                            option
                    );

                    add(sn);
                } else {
                    // Any widget not matched above becomes a menu row that carries its raw cards
                    // and menu item.
                    MenuRowModel mn = new MenuRowModel();
                    mn.id(data.get(i).getMenuItem().getTitle(), i);
                    mn.listener = callbacks;
                    mn.sectionId = data.get(i).getSectionId();
                    mn.cards = data.get(i).getCards();
                    mn.menuItem = data.get(i).getMenuItem();
                    add(mn);

                }
        }


        if (showLoader) {
            headerlModel = new LoaderModel();
            // The fixed id 921 is positive, unlike the negative ids the other loaders use, and it
            // keeps this loader stable across rebuilds.
            headerlModel.id(921L);

            add(headerlModel);
        }


    }

    /**
     * Returns true at the first card whose type matches the horizontal poster value, ignoring
     * case; for example, types [X, horizontal] stop at index 1. A null or empty list returns
     * false.
     */
    private boolean doubleCardSection(List<Card> cards) {
        if (cards != null && cards.size() > 0) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getCardType().equalsIgnoreCase(PosterType.HORIZONTAL_POSTER.getValue())) {
                    return true;
                }
            }
        }
        return false;

    }
}
