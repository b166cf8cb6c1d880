package com.evberen.ott.utils;

import com.airbnb.epoxy.o;
import com.microsoft.clarity.u9.a0;
import com.microsoft.clarity.u9.a1;
import com.microsoft.clarity.u9.c0;
import com.microsoft.clarity.u9.c1;
import com.microsoft.clarity.u9.e0;
import com.microsoft.clarity.u9.e1;
import com.microsoft.clarity.u9.g;
import com.microsoft.clarity.u9.g0;
import com.microsoft.clarity.u9.h1;
import com.microsoft.clarity.u9.i;
import com.microsoft.clarity.u9.i0;
import com.microsoft.clarity.u9.j1;
import com.microsoft.clarity.u9.k0;
import com.microsoft.clarity.u9.l;
import com.microsoft.clarity.u9.n;
import com.microsoft.clarity.u9.o0;
import com.microsoft.clarity.u9.q;
import com.microsoft.clarity.u9.q0;
import com.microsoft.clarity.u9.r0;
import com.microsoft.clarity.u9.s;
import com.microsoft.clarity.u9.t0;
import com.microsoft.clarity.u9.u;
import com.microsoft.clarity.u9.w;
import com.microsoft.clarity.u9.w0;
import com.microsoft.clarity.u9.y;
import com.evberen.ott.controllers.ListController;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ottsdk.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each card's poster type, together with the view type, to a model. Each model class keeps
 * its own field layout, so the same field name can mean a different input in different classes.
 */
public class PosterModelFactory {

    private static PosterModelFactory instance;

    /**
     * Lazy singleton with no locking. Two threads calling at the same moment can each create an
     * instance.
     */
    public static PosterModelFactory getInstance() {
        if (instance == null) {
            instance = new PosterModelFactory();
        }
        return instance;
    }

    public o buildPosterModel(List<Card> cards, int viewType, RecyclerItemListener listener, Card card,
                              int position, String heading, int row, String profileId) {

        // card must not be null; its card type alone decides which branch is taken.
        PosterType type = PosterType.getPosterType(card.getCardType());
        switch (type) {
            case PINUP_POSTER:
                o0 pinupPosterModel = new o0();
                // The adapter position is passed as the model id, so ids are only unique within a
                // single list.
                pinupPosterModel.q(position);
                pinupPosterModel.l = card;
                pinupPosterModel.m = viewType;
                pinupPosterModel.q = listener;
                pinupPosterModel.n = position;
                pinupPosterModel.o = row;
                pinupPosterModel.p = profileId;
                return pinupPosterModel;

            case ROLLER_POSTER:
            case ROLLER_POSTER2:
                t0 rollerPosterModel = new t0();
                rollerPosterModel.q(position);
                rollerPosterModel.m = viewType;
                rollerPosterModel.l = card;
                rollerPosterModel.q = listener;
                rollerPosterModel.n = position;
                rollerPosterModel.o = row;
                rollerPosterModel.p = profileId;
                return rollerPosterModel;

            case BAND_POSTER:
                i bandPosterModel = new i();
                bandPosterModel.q(position);
                bandPosterModel.m = viewType;
                bandPosterModel.l = card;
                bandPosterModel.q = listener;
                bandPosterModel.n = position;
                bandPosterModel.o = row;
                bandPosterModel.p = profileId;
                return bandPosterModel;

            case SHEET_POSTER:
            case SHEET_POSTER2:
                // In option-three layouts, sheet, content and overlay posters all use the same
                // model class.
                if (viewType == AppKeys.optionThree) {
                    r0 sheetPosterModels = new r0();
                    sheetPosterModels.q(position);
                    sheetPosterModels.l = card;
                    sheetPosterModels.m = viewType;
                    sheetPosterModels.q = listener;
                    sheetPosterModels.n = position;
                    sheetPosterModels.o = row;
                    sheetPosterModels.p = profileId;
                    return sheetPosterModels;
                }
                // For this class, p holds the view type, o the card, q the position and l the
                // heading.
                a1 sheetPosterModel = new a1();
                sheetPosterModel.q(position);
                sheetPosterModel.p = viewType;
                sheetPosterModel.o = card;
                sheetPosterModel.r_2 = listener;
                sheetPosterModel.q = position;
                sheetPosterModel.l = heading;
                sheetPosterModel.m = row;
                sheetPosterModel.n = profileId;
                return sheetPosterModel;

            // Uses the same class as sheet posters, but no heading is set.
            case BOX_POSTER:
                a1 boxPosterModel = new a1();
                boxPosterModel.q(position);
                boxPosterModel.p = viewType;
                boxPosterModel.o = card;
                boxPosterModel.r_2 = listener;
                boxPosterModel.q = position;
                boxPosterModel.m = row;
                boxPosterModel.n = profileId;
                return boxPosterModel;

            case ICON_POSTER:
            case CHANNEL_POSTER:

                // The card must have display layout data; a null layout here throws. Only
                // "circle", in any case, picks the round variant.
                if (card.getDisplay().getLayout().equalsIgnoreCase("circle")) {
                    w iconPosterModels1 = new w();
                    iconPosterModels1.q(position);
                    iconPosterModels1.m = viewType;
                    iconPosterModels1.l = card;
                    iconPosterModels1.q = listener;
                    iconPosterModels1.n = position;
                    iconPosterModels1.o = row;
                    iconPosterModels1.p = profileId;
                    return iconPosterModels1;
                }
                y iconposterModel = new y();
                iconposterModel.q(position);
                iconposterModel.m = viewType;
                iconposterModel.l = card;
                iconposterModel.q = listener;
                iconposterModel.n = position;
                iconposterModel.o = row;
                iconposterModel.p = profileId;
                return iconposterModel;

            case CONTENT_POSTER:
                if (viewType == AppKeys.optionThree) {
                    r0 contentPosterModel = new r0();
                    contentPosterModel.q(position);
                    contentPosterModel.l = card;
                    contentPosterModel.m = viewType;
                    contentPosterModel.q = listener;
                    contentPosterModel.n = position;
                    contentPosterModel.o = row;
                    contentPosterModel.p = profileId;
                    return contentPosterModel;
                }
                q contentPosterItemModel = new q();
                contentPosterItemModel.q(position);
                contentPosterItemModel.p = viewType;
                contentPosterItemModel.l = card;
                contentPosterItemModel.r_2 = listener;
                contentPosterItemModel.o = position;
                // The q class is shared by content and live posters, so the poster-type value is
                // stored here to tell them apart.
                contentPosterItemModel.q = PosterType.CONTENT_POSTER.getValue();
                contentPosterItemModel.m = row;
                contentPosterItemModel.n = profileId;
                return contentPosterItemModel;

            case LIVE_POSTER:
                q livePosterModel = new q();
                livePosterModel.q(position);
                livePosterModel.p = viewType;
                livePosterModel.l = card;
                livePosterModel.r_2 = listener;
                livePosterModel.o = position;
                livePosterModel.q = PosterType.LIVE_POSTER.getValue();
                livePosterModel.m = row;
                livePosterModel.n = profileId;
                return livePosterModel;


            case INFO_POSTER:
                a0 infoPosterModel = new a0();
                infoPosterModel.q(position);
                infoPosterModel.p = viewType;
                infoPosterModel.l = card;
                infoPosterModel.q = listener;
                infoPosterModel.o = position;
                infoPosterModel.m = row;
                infoPosterModel.n = profileId;
                return infoPosterModel;

            case COMMON_POSTER:
                w0 commonPosterModel = new w0();
                commonPosterModel.q(position);
                commonPosterModel.l = card;
                commonPosterModel.m = viewType;
                commonPosterModel.r_2 = listener;
                commonPosterModel.n = position;
                commonPosterModel.o = heading;
                commonPosterModel.p = row;
                commonPosterModel.q = profileId;
                return commonPosterModel;

            // Stores the card's ad object in place of the card, with the fixed tag "R".
            case NATIVE_AD_POSTER:
                e0 nativePosterModel = new e0();
                nativePosterModel.q(position);
                nativePosterModel.n = viewType;
                nativePosterModel.l = card.getAdObject();
                nativePosterModel.m = "R";
                nativePosterModel.r_2 = listener;
                nativePosterModel.o = position;
                nativePosterModel.p = row;
                nativePosterModel.q = profileId;
                return nativePosterModel;

            case BUTTON_POSTER:
                l buttonPosterModel = new l();
                buttonPosterModel.q(position);
                buttonPosterModel.m = viewType;
                buttonPosterModel.l = card;
                buttonPosterModel.q = listener;
                buttonPosterModel.n = position;
                buttonPosterModel.o = row;
                buttonPosterModel.p = profileId;
                return buttonPosterModel;
            case CIRCLE_POSTER:
                n circlePosterModels = new n();
                circlePosterModels.q(position);
                circlePosterModels.m = viewType;
                circlePosterModels.l = card;
                circlePosterModels.q = listener;
                circlePosterModels.n = position;
                circlePosterModels.o = row;
                circlePosterModels.p = profileId;
                return circlePosterModels;

            case SQUARE_POSTER:
                c1 squarePosterModels = new c1();
                squarePosterModels.q(position);
                squarePosterModels.m = viewType;
                squarePosterModels.l = card;
                squarePosterModels.q = listener;
                squarePosterModels.n = position;
                squarePosterModels.o = row;
                squarePosterModels.p = profileId;
                return squarePosterModels;
            case EDGE_POSTER:
                s sheetLandscapePosterModel = new s();
                sheetLandscapePosterModel.q(position);
                sheetLandscapePosterModel.p = viewType;
                sheetLandscapePosterModel.o = card;
                sheetLandscapePosterModel.r_2 = listener;
                sheetLandscapePosterModel.q = position;
                sheetLandscapePosterModel.l = heading;
                sheetLandscapePosterModel.m = row;
                sheetLandscapePosterModel.n = profileId;
                return sheetLandscapePosterModel;
            case HORIZONTAL_POSTER:
                // Only option four uses the square model; every other view type falls through to
                // the landscape model used by edge posters.
                if (viewType == AppKeys.optionFour) {
                    u squarePosterModel = new u();
                    squarePosterModel.q(position);
                    squarePosterModel.m = viewType;
                    squarePosterModel.l = card;
                    squarePosterModel.q = listener;
                    squarePosterModel.n = position;
                    squarePosterModel.o = row;
                    squarePosterModel.p = profileId;
                    return squarePosterModel;
                } else {
                    s sheetLandscapePosterModel1 = new s();
                    sheetLandscapePosterModel1.q(position);
                    sheetLandscapePosterModel1.p = viewType;
                    sheetLandscapePosterModel1.o = card;
                    sheetLandscapePosterModel1.r_2 = listener;
                    sheetLandscapePosterModel1.q = position;
                    sheetLandscapePosterModel1.l = heading;
                    sheetLandscapePosterModel1.m = row;
                    sheetLandscapePosterModel1.n = profileId;
                    return sheetLandscapePosterModel1;
                }
            case OVERLAY_POSTER:
                // Options zero and one share the same model; option three has its own, and any
                // other value gets the card model with a heading.
                if (viewType == AppKeys.optionZero || viewType == AppKeys.optionOne) {
                    i0 overlayPosterModel = new i0();
                    overlayPosterModel.q(position);
                    overlayPosterModel.m = viewType;
                    overlayPosterModel.l = card;
                    overlayPosterModel.q = listener;
                    overlayPosterModel.n = position;
                    overlayPosterModel.o = row;
                    overlayPosterModel.p = profileId;
                    return overlayPosterModel;
                }else if (viewType == AppKeys.optionThree) {
                    r0 overlayPosterModel = new r0();
                    overlayPosterModel.q(position);
                    overlayPosterModel.l = card;
                    overlayPosterModel.m = viewType;
                    overlayPosterModel.q = listener;
                    overlayPosterModel.n = position;
                    overlayPosterModel.o = row;
                    overlayPosterModel.p = profileId;
                    return overlayPosterModel;
                }else {
                    c0 overlayPosterModel = new c0();
                    overlayPosterModel.q(position);
                    overlayPosterModel.m = viewType;
                    overlayPosterModel.l = card;
                    overlayPosterModel.r = listener;
                    overlayPosterModel.o = position;
                    overlayPosterModel.n = heading;
                    overlayPosterModel.p = row;
                    overlayPosterModel.q = profileId;
                    return overlayPosterModel;
                }
            case NETWORK_POSTER:
                g0 genreSlotModel = new g0();
                genreSlotModel.q(position);
                genreSlotModel.p = viewType;
                genreSlotModel.l = card;
                genreSlotModel.q = listener;
                genreSlotModel.m = position;
                genreSlotModel.n = row;
                genreSlotModel.o = profileId;
                return genreSlotModel;
            case AUTOPLAY_POSTER:
                g autoPlayPosterModel = new g();
                autoPlayPosterModel.q(position);
                autoPlayPosterModel.m = viewType;
                autoPlayPosterModel.l = card;
                autoPlayPosterModel.s = listener;
                autoPlayPosterModel.n = position;
                autoPlayPosterModel.o = row;
                autoPlayPosterModel.p = profileId;
                return autoPlayPosterModel;

            case TOP10_MOBILE_POSTER:
                j1 top10PosterMobileModel = new j1();
                top10PosterMobileModel.q(position);
                top10PosterMobileModel.m = viewType;
                top10PosterMobileModel.l = card;
                top10PosterMobileModel.q = listener;
                top10PosterMobileModel.n = position;
                top10PosterMobileModel.o = row;
                top10PosterMobileModel.p = profileId;
                return top10PosterMobileModel;

            case TOP10_POSTER:
                h1 top10PosterModel = new h1();
                top10PosterModel.q(position);
                top10PosterModel.m = viewType;
                top10PosterModel.l = card;
                top10PosterModel.q = listener;
                top10PosterModel.n = position;
                top10PosterModel.o = row;
                top10PosterModel.p = profileId;
                return top10PosterModel;

            case STATIC_BANNER:
                e1 staticBannerModel = new e1();
                staticBannerModel.q(position);
                staticBannerModel.m = viewType;
                staticBannerModel.l = card;
                staticBannerModel.q = listener;
                staticBannerModel.n = position;
                staticBannerModel.o = row;
                staticBannerModel.p = profileId;
                return staticBannerModel;


            case PARTNER_BANNER:
            case PARTNER_BANNER2:
                k0 partnerPartnerBannerModel = new k0();
                partnerPartnerBannerModel.q(position);
                partnerPartnerBannerModel.o = viewType;
                partnerPartnerBannerModel.n = card;
                partnerPartnerBannerModel.s = listener;
                partnerPartnerBannerModel.p = position;
                partnerPartnerBannerModel.q = row;
                partnerPartnerBannerModel.r_2 = profileId;
                // Unlike every other model, this one also receives the size of the whole list.
                partnerPartnerBannerModel.t = cards.size();
                return partnerPartnerBannerModel;

            // Unrecognised poster types get the same model as roller posters.
            default:
                t0 contentModel = new t0();
                contentModel.q(position);
                contentModel.m = viewType;
                contentModel.l = card;
                contentModel.q = listener;
                contentModel.n = position;
                contentModel.o = row;
                contentModel.p = profileId;
                return contentModel;

        }
    }

    /**
     * Every model in this list gets an empty heading, so heading-aware models show none.
     */
    public List buildPosterModels(List<Card> items, int viewType, RecyclerItemListener listener, int row, String profileId) {
        List models = new ArrayList<>();
        for (int item = 0; item < items.size(); item++) {
            models.add(buildPosterModel(items, viewType, listener, items.get(item), item, "", row, profileId));
        }
        return models;
    }

    /**
     * Builds a card model without a row or profile id; only position and heading are set alongside
     * the card.
     */
    public o buildCardModel(int viewType, RecyclerItemListener listener, Card items, int position, String heading) {
        c0 cardModel = new c0();
        cardModel.q(position);
        cardModel.m = viewType;
        cardModel.l = items;
        cardModel.r = listener;
        cardModel.o = position;
        cardModel.n = heading;
        return cardModel;
    }

    public List buildModels(List items, int viewType, String heading, RecyclerItemListener listener,
                            int row, String profileId) {
        List cardModels = new ArrayList<>();
        for (int item = 0; item < items.size(); item++) {
            // In option two and three layouts, items can mix Card and ListController objects. Any
            // item that is not a Card is cast to ListController and fails if it is some other
            // type.
            if (viewType == AppKeys.optionTwo || viewType == AppKeys.optionThree) {
                Object itemObject = items.get(item);
                if (itemObject instanceof Card) {
                    cardModels.add(buildCardModel(viewType, listener, (Card) items.get(item), item, heading));
                } else {
                    cardModels.add(buildControllerModel(listener, (ListController) items.get(item), item, viewType));
                }
            } else {
                // In every other layout, each item must be a Card or the cast throws.
                cardModels.add(buildPosterModel(items, viewType, listener, (Card) items.get(item), item, heading, row, profileId));
            }
        }
        return cardModels;
    }

    public o buildControllerModel(RecyclerItemListener listener, ListController listController,
                                  int position, int viewType) {
        // The view type goes into n here, whereas the poster path puts it in n and the ad type in
        // m.
        e0 nativePosterModel = new e0();
        nativePosterModel.q(position);
        nativePosterModel.l = listController.getmObject();
        nativePosterModel.m = listController.getAdType();
        nativePosterModel.r_2 = listener;
        nativePosterModel.o = position;
        nativePosterModel.n = viewType;
        return nativePosterModel;
    }

   /**
    * A purchase list uses one model type for every item, whatever its content.
    */
   public List buildPurchaseItemModels(List<PaymentsFragment.PurchaseItem> items, int viewType, int orientation,
                                         boolean isMobile, RecyclerItemListener listener) {
        List models = new ArrayList();
        for (int itemCount = 0; itemCount < items.size(); itemCount++) {
            q0 purchasePosterModel = new q0();
            purchasePosterModel.l = items.get(itemCount);
            purchasePosterModel.r = viewType;
            // The list index serves both as the model id and as the stored position.
            purchasePosterModel.q(itemCount);
            purchasePosterModel.p = orientation;
            purchasePosterModel.s = listener;
            purchasePosterModel.q = itemCount;
            purchasePosterModel.n = items.get(itemCount).isSubscribed;
            purchasePosterModel.o = isMobile;
            models.add(purchasePosterModel);
        }
        return models;
    }
}
