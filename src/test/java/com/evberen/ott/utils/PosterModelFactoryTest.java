/*
 * Parses a one-field card with Gson, hands it to the PosterModelFactory singleton as a one-card
 * rail, and checks which poster model class comes back for each card type, including the icon type
 * whose model depends on the display layout and the fallback for an unrecognised type.
 */
package com.evberen.ott.utils;

import static org.junit.Assert.assertTrue;

import com.evberen.ott.models.epoxy.ContentPosterModel;
import com.evberen.ott.models.epoxy.IconCirclePosterModel;
import com.evberen.ott.models.epoxy.IconPosterModel;
import com.evberen.ott.models.epoxy.PinupPosterModel;
import com.evberen.ottsdk.model.Card;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A rail's cards become the poster models their card types name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PosterModelFactoryTest {

    /**
     * Builds the model for the first and only card of a singleton list. The other arguments are
     * held fixed, so only the card's own JSON fields vary between the assertions.
     */
    private static Object model(String json) {
        Card card = new Gson().fromJson(json, Card.class);
        return PosterModelFactory.getInstance().buildPosterModel(Collections.singletonList(card), AppKeys.optionZero,
                null, card, 0, "", 0, "");
    }

    @Test
    public void cardTypesPickTheirPosterModels() {
        assertTrue(model("{\"cardType\":\"pinup_poster\"}") instanceof PinupPosterModel);
        // an icon poster whose layout is "circle" takes the round model, any other the square one
        assertTrue(model("{\"cardType\":\"icon_poster\",\"display\":{\"layout\":\"circle\"}}") instanceof IconCirclePosterModel);
        assertTrue(model("{\"cardType\":\"icon_poster\",\"display\":{\"layout\":\"square\"}}") instanceof IconPosterModel);
        // an unknown card type is shown as a content poster
        assertTrue(model("{\"cardType\":\"no_such_poster\"}") instanceof ContentPosterModel);
    }
}
