/*
 * Builds Epoxy list models for rows of cards and for purchase items. buildPosterModel picks one
 * concrete model class from the card's poster type, and for some types from the row's viewType or
 * the card's display layout, then copies the card, listener, position, row and profile id onto it.
 * buildPosterModels and buildModels loop over a list and call it, except that buildModels sends
 * two view types to buildCardModel and buildControllerModel instead. Every model gets its list
 * index as its Epoxy id, so ids are unique only within the list passed in, and callers share the
 * instance from getInstance.
 */
package com.evberen.ott.utils;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.models.epoxy.InfoPosterModel;
import com.evberen.ott.models.epoxy.SheetPosterModel;
import com.evberen.ott.models.epoxy.CardModel;
import com.evberen.ott.models.epoxy.SquarePosterModel;
import com.evberen.ott.models.epoxy.NativeAdModel;
import com.evberen.ott.models.epoxy.StaticBannerModel;
import com.evberen.ott.models.epoxy.AutoPlayPosterModel;
import com.evberen.ott.models.epoxy.NetworkPosterModel;
import com.evberen.ott.models.epoxy.Top10PosterModel;
import com.evberen.ott.models.epoxy.BandPosterModel;
import com.evberen.ott.models.epoxy.OverlayPosterModel;
import com.evberen.ott.models.epoxy.Top10MobilePosterModel;
import com.evberen.ott.models.epoxy.PartnerBannerModel;
import com.evberen.ott.models.epoxy.ButtonPosterModel;
import com.evberen.ott.models.epoxy.CirclePosterModel;
import com.evberen.ott.models.epoxy.PinupPosterModel;
import com.evberen.ott.models.epoxy.ContentPosterModel;
import com.evberen.ott.models.epoxy.PurchasePosterModel;
import com.evberen.ott.models.epoxy.ListPosterModel;
import com.evberen.ott.models.epoxy.EdgePosterModel;
import com.evberen.ott.models.epoxy.RollerPosterModel;
import com.evberen.ott.models.epoxy.HorizontalPosterModel;
import com.evberen.ott.models.epoxy.IconCirclePosterModel;
import com.evberen.ott.models.epoxy.CommonPosterModel;
import com.evberen.ott.models.epoxy.IconPosterModel;
import com.evberen.ott.controllers.ListController;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ottsdk.model.Card;

import java.util.ArrayList;
import java.util.List;

public class PosterModelFactory {

    /**
     * Created by the first getInstance call and returned to every later caller; the factory keeps
     * no other fields, so sharing it carries no data between builds.
     */
    private static PosterModelFactory instance;

    public static PosterModelFactory getInstance() {
        if (instance == null) {
            instance = new PosterModelFactory();
        }
        return instance;
    }

    /**
     * Chooses the model by switching on the card's poster type, so viewType never changes which
     * case runs, only which class a few cases build. The cards list is read only by the
     * partner-banner case, for its size. Heading is copied only onto SheetPosterModel in the sheet
     * cases, CommonPosterModel, EdgePosterModel and the CardModel fallback for overlays. Using
     * position as the Epoxy id lets Epoxy match a rebuilt model to the one at the same index when
     * diffing.
     */
    public EpoxyModel buildPosterModel(List<Card> cards, int viewType, RecyclerItemListener listener, Card card,
                              int position, String heading, int row, String profileId) {

        // A null result here would throw NullPointerException at the switch rather than reach
        // default, so getPosterType must return a value for every card passed in.
        PosterType type = PosterType.getPosterType(card.getCardType());
        switch (type) {
            // Pin-up posters map straight to their own model; like many cases below, the model
            // gets viewType, card, listener, position, row and profileId and nothing else.
            case PINUP_POSTER:
                PinupPosterModel pinupPosterModel = new PinupPosterModel();
                pinupPosterModel.id(position);
                pinupPosterModel.card = card;
                pinupPosterModel.viewType = viewType;
                pinupPosterModel.listener = listener;
                pinupPosterModel.position = position;
                pinupPosterModel.row = row;
                pinupPosterModel.profileId = profileId;
                return pinupPosterModel;

            // Both roller type values build the same model, which is also what the default case
            // builds for unlisted types.
            case ROLLER_POSTER:
            case ROLLER_POSTER2:
                RollerPosterModel rollerPosterModel = new RollerPosterModel();
                rollerPosterModel.id(position);
                rollerPosterModel.viewType = viewType;
                rollerPosterModel.card = card;
                rollerPosterModel.listener = listener;
                rollerPosterModel.position = position;
                rollerPosterModel.row = row;
                rollerPosterModel.profileId = profileId;
                return rollerPosterModel;

            case BAND_POSTER:
                BandPosterModel bandPosterModel = new BandPosterModel();
                bandPosterModel.id(position);
                bandPosterModel.viewType = viewType;
                bandPosterModel.card = card;
                bandPosterModel.listener = listener;
                bandPosterModel.position = position;
                bandPosterModel.row = row;
                bandPosterModel.profileId = profileId;
                return bandPosterModel;

            // When viewType equals AppKeys.optionThree, sheet cards become ListPosterModel rows,
            // the same class that content and overlay posters switch to under that value. Any
            // other viewType gets SheetPosterModel.
            case SHEET_POSTER:
            case SHEET_POSTER2:
                if (viewType == AppKeys.optionThree) {
                    ListPosterModel sheetPosterModels = new ListPosterModel();
                    sheetPosterModels.id(position);
                    sheetPosterModels.card = card;
                    sheetPosterModels.viewType = viewType;
                    sheetPosterModels.listener = listener;
                    sheetPosterModels.position = position;
                    sheetPosterModels.row = row;
                    sheetPosterModels.profileId = profileId;
                    return sheetPosterModels;
                }
                // This model also carries the heading.
                SheetPosterModel sheetPosterModel = new SheetPosterModel();
                sheetPosterModel.id(position);
                sheetPosterModel.viewType = viewType;
                sheetPosterModel.card = card;
                sheetPosterModel.listener = listener;
                sheetPosterModel.position = position;
                sheetPosterModel.heading = heading;
                sheetPosterModel.row = row;
                sheetPosterModel.profileId = profileId;
                return sheetPosterModel;

            // Box posters reuse SheetPosterModel but, unlike the sheet cases, leave heading unset
            // and ignore viewType when choosing the class.
            case BOX_POSTER:
                SheetPosterModel boxPosterModel = new SheetPosterModel();
                boxPosterModel.id(position);
                boxPosterModel.viewType = viewType;
                boxPosterModel.card = card;
                boxPosterModel.listener = listener;
                boxPosterModel.position = position;
                boxPosterModel.row = row;
                boxPosterModel.profileId = profileId;
                return boxPosterModel;

            // Icon and channel posters share this branch; the card's display layout, not viewType,
            // decides the class.
            case ICON_POSTER:
            case CHANNEL_POSTER:

                // The display and its layout must be non-null or this throws NullPointerException.
                // A layout of "circle" in any letter case selects IconCirclePosterModel; every
                // other layout falls through to IconPosterModel below.
                if (card.getDisplay().getLayout().equalsIgnoreCase("circle")) {
                    IconCirclePosterModel iconPosterModels1 = new IconCirclePosterModel();
                    iconPosterModels1.id(position);
                    iconPosterModels1.viewType = viewType;
                    iconPosterModels1.card = card;
                    iconPosterModels1.listener = listener;
                    iconPosterModels1.position = position;
                    iconPosterModels1.row = row;
                    iconPosterModels1.profileId = profileId;
                    return iconPosterModels1;
                }
                IconPosterModel iconposterModel = new IconPosterModel();
                iconposterModel.id(position);
                iconposterModel.viewType = viewType;
                iconposterModel.card = card;
                iconposterModel.listener = listener;
                iconposterModel.position = position;
                iconposterModel.row = row;
                iconposterModel.profileId = profileId;
                return iconposterModel;

            // Uses the same optionThree split as the sheet cases: ListPosterModel for that view
            // type, and ContentPosterModel tagged as a content poster for any other.
            case CONTENT_POSTER:
                if (viewType == AppKeys.optionThree) {
                    ListPosterModel contentPosterModel = new ListPosterModel();
                    contentPosterModel.id(position);
                    contentPosterModel.card = card;
                    contentPosterModel.viewType = viewType;
                    contentPosterModel.listener = listener;
                    contentPosterModel.position = position;
                    contentPosterModel.row = row;
                    contentPosterModel.profileId = profileId;
                    return contentPosterModel;
                }
                ContentPosterModel contentPosterItemModel = new ContentPosterModel();
                contentPosterItemModel.id(position);
                contentPosterItemModel.viewType = viewType;
                contentPosterItemModel.card = card;
                contentPosterItemModel.listener = listener;
                contentPosterItemModel.position = position;
                // ContentPosterModel is shared by content and live posters, so the poster-type value is
                // stored here to tell them apart.
                contentPosterItemModel.posterType = PosterType.CONTENT_POSTER.getValue();
                contentPosterItemModel.row = row;
                contentPosterItemModel.profileId = profileId;
                return contentPosterItemModel;

            // Live posters keep ContentPosterModel under every viewType, including optionThree,
            // where content posters would switch to ListPosterModel.
            case LIVE_POSTER:
                ContentPosterModel livePosterModel = new ContentPosterModel();
                livePosterModel.id(position);
                livePosterModel.viewType = viewType;
                livePosterModel.card = card;
                livePosterModel.listener = listener;
                livePosterModel.position = position;
                livePosterModel.posterType = PosterType.LIVE_POSTER.getValue();
                livePosterModel.row = row;
                livePosterModel.profileId = profileId;
                return livePosterModel;


            // Info posters map to InfoPosterModel under every viewType.
            case INFO_POSTER:
                InfoPosterModel infoPosterModel = new InfoPosterModel();
                infoPosterModel.id(position);
                infoPosterModel.viewType = viewType;
                infoPosterModel.card = card;
                infoPosterModel.listener = listener;
                infoPosterModel.position = position;
                infoPosterModel.row = row;
                infoPosterModel.profileId = profileId;
                return infoPosterModel;

            // CommonPosterModel is one of the few models that also receives the row heading.
            case COMMON_POSTER:
                CommonPosterModel commonPosterModel = new CommonPosterModel();
                commonPosterModel.id(position);
                commonPosterModel.card = card;
                commonPosterModel.viewType = viewType;
                commonPosterModel.listener = listener;
                commonPosterModel.position = position;
                commonPosterModel.heading = heading;
                commonPosterModel.row = row;
                commonPosterModel.profileId = profileId;
                return commonPosterModel;

            // No card is assigned to this model; it gets the card's ad object and a fixed ad type
            // instead.
            case NATIVE_AD_POSTER:
                NativeAdModel nativePosterModel = new NativeAdModel();
                nativePosterModel.id(position);
                nativePosterModel.viewType = viewType;
                nativePosterModel.adObject = card.getAdObject();
                nativePosterModel.adType = "R";
                nativePosterModel.listener = listener;
                nativePosterModel.position = position;
                nativePosterModel.row = row;
                nativePosterModel.profileId = profileId;
                return nativePosterModel;

            // Button, circle and square posters differ only in model class; each gets the same six
            // fields and ignores viewType when choosing.
            case BUTTON_POSTER:
                ButtonPosterModel buttonPosterModel = new ButtonPosterModel();
                buttonPosterModel.id(position);
                buttonPosterModel.viewType = viewType;
                buttonPosterModel.card = card;
                buttonPosterModel.listener = listener;
                buttonPosterModel.position = position;
                buttonPosterModel.row = row;
                buttonPosterModel.profileId = profileId;
                return buttonPosterModel;
            case CIRCLE_POSTER:
                CirclePosterModel circlePosterModels = new CirclePosterModel();
                circlePosterModels.id(position);
                circlePosterModels.viewType = viewType;
                circlePosterModels.card = card;
                circlePosterModels.listener = listener;
                circlePosterModels.position = position;
                circlePosterModels.row = row;
                circlePosterModels.profileId = profileId;
                return circlePosterModels;

            case SQUARE_POSTER:
                SquarePosterModel squarePosterModels = new SquarePosterModel();
                squarePosterModels.id(position);
                squarePosterModels.viewType = viewType;
                squarePosterModels.card = card;
                squarePosterModels.listener = listener;
                squarePosterModels.position = position;
                squarePosterModels.row = row;
                squarePosterModels.profileId = profileId;
                return squarePosterModels;
            // Edge posters also carry the heading; HORIZONTAL_POSTER repeats this exact setup
            // whenever viewType is not AppKeys.optionFour.
            case EDGE_POSTER:
                EdgePosterModel sheetLandscapePosterModel = new EdgePosterModel();
                sheetLandscapePosterModel.id(position);
                sheetLandscapePosterModel.viewType = viewType;
                sheetLandscapePosterModel.card = card;
                sheetLandscapePosterModel.listener = listener;
                sheetLandscapePosterModel.position = position;
                sheetLandscapePosterModel.heading = heading;
                sheetLandscapePosterModel.row = row;
                sheetLandscapePosterModel.profileId = profileId;
                return sheetLandscapePosterModel;
            // Only viewType AppKeys.optionFour gives HorizontalPosterModel, which gets no heading;
            // every other value builds the same EdgePosterModel as EDGE_POSTER.
            case HORIZONTAL_POSTER:
                if (viewType == AppKeys.optionFour) {
                    HorizontalPosterModel squarePosterModel = new HorizontalPosterModel();
                    squarePosterModel.id(position);
                    squarePosterModel.viewType = viewType;
                    squarePosterModel.card = card;
                    squarePosterModel.listener = listener;
                    squarePosterModel.position = position;
                    squarePosterModel.row = row;
                    squarePosterModel.profileId = profileId;
                    return squarePosterModel;
                } else {
                    EdgePosterModel sheetLandscapePosterModel1 = new EdgePosterModel();
                    sheetLandscapePosterModel1.id(position);
                    sheetLandscapePosterModel1.viewType = viewType;
                    sheetLandscapePosterModel1.card = card;
                    sheetLandscapePosterModel1.listener = listener;
                    sheetLandscapePosterModel1.position = position;
                    sheetLandscapePosterModel1.heading = heading;
                    sheetLandscapePosterModel1.row = row;
                    sheetLandscapePosterModel1.profileId = profileId;
                    return sheetLandscapePosterModel1;
                }
            // Splits three ways on viewType: optionZero or optionOne give OverlayPosterModel,
            // optionThree gives ListPosterModel, and any other value gives CardModel with the
            // heading. That CardModel also gets row and profileId, which buildCardModel does not
            // set.
            case OVERLAY_POSTER:
                if (viewType == AppKeys.optionZero || viewType == AppKeys.optionOne) {
                    OverlayPosterModel overlayPosterModel = new OverlayPosterModel();
                    overlayPosterModel.id(position);
                    overlayPosterModel.viewType = viewType;
                    overlayPosterModel.card = card;
                    overlayPosterModel.listener = listener;
                    overlayPosterModel.position = position;
                    overlayPosterModel.row = row;
                    overlayPosterModel.profileId = profileId;
                    return overlayPosterModel;
                }else if (viewType == AppKeys.optionThree) {
                    ListPosterModel overlayPosterModel = new ListPosterModel();
                    overlayPosterModel.id(position);
                    overlayPosterModel.card = card;
                    overlayPosterModel.viewType = viewType;
                    overlayPosterModel.listener = listener;
                    overlayPosterModel.position = position;
                    overlayPosterModel.row = row;
                    overlayPosterModel.profileId = profileId;
                    return overlayPosterModel;
                }else {
                    CardModel overlayPosterModel = new CardModel();
                    overlayPosterModel.id(position);
                    overlayPosterModel.viewType = viewType;
                    overlayPosterModel.card = card;
                    overlayPosterModel.listener = listener;
                    overlayPosterModel.position = position;
                    overlayPosterModel.heading = heading;
                    overlayPosterModel.row = row;
                    overlayPosterModel.profileId = profileId;
                    return overlayPosterModel;
                }
            // Network posters map to NetworkPosterModel under every viewType.
            case NETWORK_POSTER:
                NetworkPosterModel genreSlotModel = new NetworkPosterModel();
                genreSlotModel.id(position);
                genreSlotModel.viewType = viewType;
                genreSlotModel.card = card;
                genreSlotModel.listener = listener;
                genreSlotModel.position = position;
                genreSlotModel.row = row;
                genreSlotModel.profileId = profileId;
                return genreSlotModel;
            // Autoplay posters map to AutoPlayPosterModel under every viewType.
            case AUTOPLAY_POSTER:
                AutoPlayPosterModel autoPlayPosterModel = new AutoPlayPosterModel();
                autoPlayPosterModel.id(position);
                autoPlayPosterModel.viewType = viewType;
                autoPlayPosterModel.card = card;
                autoPlayPosterModel.listener = listener;
                autoPlayPosterModel.position = position;
                autoPlayPosterModel.row = row;
                autoPlayPosterModel.profileId = profileId;
                return autoPlayPosterModel;

            // The mobile and standard top-10 models are chosen by card type alone; viewType does
            // not switch between them.
            case TOP10_MOBILE_POSTER:
                Top10MobilePosterModel top10PosterMobileModel = new Top10MobilePosterModel();
                top10PosterMobileModel.id(position);
                top10PosterMobileModel.viewType = viewType;
                top10PosterMobileModel.card = card;
                top10PosterMobileModel.listener = listener;
                top10PosterMobileModel.position = position;
                top10PosterMobileModel.row = row;
                top10PosterMobileModel.profileId = profileId;
                return top10PosterMobileModel;

            case TOP10_POSTER:
                Top10PosterModel top10PosterModel = new Top10PosterModel();
                top10PosterModel.id(position);
                top10PosterModel.viewType = viewType;
                top10PosterModel.card = card;
                top10PosterModel.listener = listener;
                top10PosterModel.position = position;
                top10PosterModel.row = row;
                top10PosterModel.profileId = profileId;
                return top10PosterModel;

            // Static banners map to StaticBannerModel under every viewType and, unlike partner
            // banners, get no listSize.
            case STATIC_BANNER:
                StaticBannerModel staticBannerModel = new StaticBannerModel();
                staticBannerModel.id(position);
                staticBannerModel.viewType = viewType;
                staticBannerModel.card = card;
                staticBannerModel.listener = listener;
                staticBannerModel.position = position;
                staticBannerModel.row = row;
                staticBannerModel.profileId = profileId;
                return staticBannerModel;


            // listSize is the size of the whole list passed in, not a count of partner banners: a
            // list of five cards that holds two banners gives 5 to each. cards must therefore be
            // non-null for these types, while every other case ignores it.
            case PARTNER_BANNER:
            case PARTNER_BANNER2:
                PartnerBannerModel partnerPartnerBannerModel = new PartnerBannerModel();
                partnerPartnerBannerModel.id(position);
                partnerPartnerBannerModel.viewType = viewType;
                partnerPartnerBannerModel.card = card;
                partnerPartnerBannerModel.listener = listener;
                partnerPartnerBannerModel.position = position;
                partnerPartnerBannerModel.row = row;
                partnerPartnerBannerModel.profileId = profileId;
                partnerPartnerBannerModel.listSize = cards.size();
                return partnerPartnerBannerModel;

            // Any poster type without a case of its own renders as a roller poster.
            default:
                RollerPosterModel contentModel = new RollerPosterModel();
                contentModel.id(position);
                contentModel.viewType = viewType;
                contentModel.card = card;
                contentModel.listener = listener;
                contentModel.position = position;
                contentModel.row = row;
                contentModel.profileId = profileId;
                return contentModel;

        }
    }

    /**
     * Builds one poster model per card with an empty heading, using each card's index as both id
     * and position. The whole list goes in as cards so partner banners see its size. An empty list
     * returns an empty list, and the raw List result holds EpoxyModel instances.
     */
    public List buildPosterModels(List<Card> items, int viewType, RecyclerItemListener listener, int row, String profileId) {
        List models = new ArrayList<>();
        // Because ids are indexes, moving a card to another index makes Epoxy see changed models
        // at the affected indexes rather than a move.
        for (int item = 0; item < items.size(); item++) {
            models.add(buildPosterModel(items, viewType, listener, items.get(item), item, "", row, profileId));
        }
        return models;
    }

    /**
     * Builds a plain CardModel, which buildModels uses for optionTwo and optionThree. Unlike the
     * poster path it sets no row or profileId, and position doubles as the Epoxy id.
     */
    public EpoxyModel buildCardModel(int viewType, RecyclerItemListener listener, Card items, int position, String heading) {
        CardModel cardModel = new CardModel();
        cardModel.id(position);
        cardModel.viewType = viewType;
        cardModel.card = items;
        cardModel.listener = listener;
        cardModel.position = position;
        cardModel.heading = heading;
        return cardModel;
    }

    /**
     * items is a raw List whose element types depend on viewType. For AppKeys.optionTwo or
     * optionThree, each element is either a Card, giving a CardModel, or must be a ListController,
     * giving an ad model; anything else throws ClassCastException. For every other viewType, each
     * element must be a Card and goes through buildPosterModel with the heading, row and
     * profileId. Example with optionTwo: [card, controller, card] yields CardModel id 0,
     * NativeAdModel id 1 and CardModel id 2.
     */
    public List buildModels(List items, int viewType, String heading, RecyclerItemListener listener,
                            int row, String profileId) {
        List cardModels = new ArrayList<>();
        for (int item = 0; item < items.size(); item++) {
            // Under optionThree this path builds CardModel, not the ListPosterModel that
            // buildPosterModel would pick for sheet, content or overlay cards, and row and
            // profileId are dropped on this branch.
            if (viewType == AppKeys.optionTwo || viewType == AppKeys.optionThree) {
                Object itemObject = items.get(item);
                if (itemObject instanceof Card) {
                    cardModels.add(buildCardModel(viewType, listener, (Card) items.get(item), item, heading));
                } else {
                    // A null element fails the instanceof check and is cast to ListController, so
                    // buildControllerModel then throws NullPointerException on it.
                    cardModels.add(buildControllerModel(listener, (ListController) items.get(item), item, viewType));
                }
            } else {
                // The raw list is passed as cards, so a partner banner's listSize counts every
                // element; a non-Card element here throws ClassCastException.
                cardModels.add(buildPosterModel(items, viewType, listener, (Card) items.get(item), item, heading, row, profileId));
            }
        }
        return cardModels;
    }

    /**
     * Wraps a ListController as a native ad model at the given index; unlike the NATIVE_AD_POSTER
     * case, row and profileId are not set.
     */
    public EpoxyModel buildControllerModel(RecyclerItemListener listener, ListController listController,
                                  int position, int viewType) {
        // The ad slot takes the controller's object and ad type, where the poster path gives the
        // card's ad object and "R".
        NativeAdModel nativePosterModel = new NativeAdModel();
        nativePosterModel.id(position);
        nativePosterModel.adObject = listController.getmObject();
        nativePosterModel.adType = listController.getAdType();
        nativePosterModel.listener = listener;
        nativePosterModel.position = position;
        nativePosterModel.viewType = viewType;
        return nativePosterModel;
    }

   /**
    * Builds one PurchasePosterModel per purchase item, using the index as id and position.
    * viewType, orientation, isMobile and listener are the same for every model, while subscribed
    * comes from each item's own isSubscribed flag. An empty list gives an empty result.
    */
   public List buildPurchaseItemModels(List<PaymentsFragment.PurchaseItem> items, int viewType, int orientation,
                                         boolean isMobile, RecyclerItemListener listener) {
        List models = new ArrayList();
        for (int itemCount = 0; itemCount < items.size(); itemCount++) {
            PurchasePosterModel purchasePosterModel = new PurchasePosterModel();
            purchasePosterModel.item = items.get(itemCount);
            purchasePosterModel.viewType = viewType;
            purchasePosterModel.id(itemCount);
            purchasePosterModel.orientation = orientation;
            purchasePosterModel.listener = listener;
            purchasePosterModel.position = itemCount;
            purchasePosterModel.subscribed = items.get(itemCount).isSubscribed;
            purchasePosterModel.mobile = isMobile;
            models.add(purchasePosterModel);
        }
        return models;
    }
}
