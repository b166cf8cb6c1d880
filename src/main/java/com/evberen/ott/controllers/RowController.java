package com.evberen.ott.controllers;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.microsoft.clarity.u9.d0;
import com.microsoft.clarity.u9.e0;
import com.microsoft.clarity.u9.j;
import com.microsoft.clarity.u9.o;
import com.microsoft.clarity.u9.u0;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.model.Card;

import java.util.List;

/**
 * Epoxy controller for the home page: each MenuItemWidget becomes a header, banner, section
 * carousel or fallback row, in that order of precedence.
 */
public class RowController extends Typed2EpoxyController<List<MenuItemWidget>, Boolean> {

    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final RecyclerItemListener callbacks;
    private int itemsType;
    public d0 headerlModel;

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

        // data must not be null; for non-header widgets getMenuItem() and its title are
        // dereferenced without null checks.
        for (int i = 0; i < data.size(); i++) {
            MenuItemWidget widget = data.get(i);

            // A widget of type 1 is a header; its model is built every time but added only when
            // the widget is visible.
            if (widget.getWidgetType() == 1) {
                e0 p = new e0();
                p.q(i);
                p.l = data.get(i).getTitle();
                p.m = data.get(i).getSubtitle();
                p.o = i;
                if (widget.isVisible()) {
                    add(p);
                }
            } else if (data.get(i).getMenuItem().getTitle().equalsIgnoreCase(AppKeys.bannerHeaderCodeKey)) {
                    j bnr = new j();
                    bnr.r(data.get(i).getMenuItem().getTitle(), i);
                    bnr.l = callbacks;
                    bnr.m = data.get(i).getSectionId();
                    bnr.Q(recycledViewPool, data.get(i).getMenuItem(), data.get(i).getCards(), itemsType);
                    add(bnr);

                } else if (data.get(i).getSectionType().equalsIgnoreCase("section")) {
                    int option = AppKeys.optionZero;

                    u0 sn = new u0();
                    sn.r(data.get(i).getMenuItem().getTitle(), i);
                    sn.l = callbacks;
                    sn.m = data.get(i).getSectionId();
                    sn.n = i;

                    // Any horizontal card in the section forces optionFour; otherwise optionZero
                    // is kept only when itemsType already equals optionZero, and any other type
                    // maps to optionOne.
                    if(doubleCardSection(widget.getCards())){
                        option = AppKeys.optionFour;
                    }
                    else {
                        option = itemsType == option ? AppKeys.optionZero : AppKeys.optionOne;
                    }
                    sn.R(recycledViewPool, data.get(i).getMenuItem(),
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
                    o mn = new o();
                    mn.r(data.get(i).getMenuItem().getTitle(), i);
                    mn.m = callbacks;
                    mn.n = data.get(i).getSectionId();
                    mn.l = data.get(i).getCards();
                    mn.p = data.get(i).getMenuItem();
                    add(mn);

                }
        }


        if (showLoader) {
            headerlModel = new d0();
            // The loader uses the positive id 921, unlike the negative ids used in the other
            // controllers.
            headerlModel.q(921L);

            add(headerlModel);
        }


    }

    /**
     * Returns true on the first card whose type matches HORIZONTAL_POSTER; a null or empty list
     * returns false. A card with a null type would throw.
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
