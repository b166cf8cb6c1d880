/*
 * Holds one template's strings in plain mutable fields that start null and change only through
 * their setters, with no checks or copies. Each element has up to three strings: a display text,
 * read back by a getter ending in Value; a target; and a code. The codes are read through getters
 * named ...Target or ...Key further down, so a Target-named getter can return either a target or a
 * code, depending on which field it reads. Nothing ties the fields together, so a half-filled
 * instance returns null for whatever was never set.
 */
package com.evberen.ott.models;

/**
 * The texts and targets of one bottom template (the action buttons and notes of a content's bottom
 * dialog), filled from the template's rows by NavigationUtils and cached under its code. The
 * template rows carry no upgrade, subscribe-description or form-cancel element; those stay null.
 */
public class BottomTemplateModel {
    private String templateCode;
    /**
     * Start over live, resume, start over past, watch now and watch live each keep a text and a
     * code but no target field.
     */
    private String startOverLiveData;
    private String startOverLiveCode;
    private String resumeData;
    private String resumeCode;
    /**
     * Start over keeps all three strings, but its getter getStartOverTarget reads the code, not
     * this group's target.
     */
    private String startOverData;
    private String startOverTarget;
    private String startOverCode;
    private String startOverPastData;
    private String startOverPastCode;
    private String expiryData;
    private String expiryTarget;
    private String recordData;
    private String recordTarget;
    private String stopRecordData;
    private String stopRecordTarget;
    private String deleteRecordData;
    private String deleteRecordTarget;
    private String favouriteData;
    private String favouriteTarget;
    private String removeFavouriteData;
    private String removeFavouriteTarget;
    private String recordUpgradeData;
    private String recordUpgradeTarget;
    /**
     * Watch latest episode, browse episodes and browse episode keep a text, a target and a code;
     * their codes are read through getters ending in Key.
     */
    private String watchLatestEpisodeData;
    private String watchLatestEpisodeTarget;
    private String watchLatestEpisodeCode;
    private String browseEpisodesData;
    private String browseEpisodesTarget;
    private String browseEpisodesCode;
    private String browseEpisodeData;
    private String browseEpisodeTarget;
    private String browseEpisodeCode;
    /**
     * The trailer's getTrailerTarget reads trailerTarget itself, unlike the start-over and watch
     * getters named Target.
     */
    private String trailerData;
    private String trailerTarget;
    private String trailerCode;
    private String signInData;
    private String signInTarget;
    private String subscribeData;
    private String watchNowData;
    private String watchNowCode;
    private String watchLiveData;
    private String watchLiveCode;
    /**
     * From here to availableSoonLabelData the fields are plain texts with no target or code.
     */
    private String expiresTodayData;
    private String availableData;
    private String availableRecordData;
    private String streamNotAvailableData;
    private String availableSoonLabelData;
    private String upgradeData;
    private String upgradeDescription;
    private String subscribeDescription;
    private String formCancelData;

    /**
     * Stored as given; the class has no getter for it.
     */
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setStartOverLiveData(String startOverLiveData) {
        this.startOverLiveData = startOverLiveData;
    }

    /**
     * Returns the text set by setStartOverLiveData. Every getter ending in Value reads the Data
     * field of the same element, or null if that setter never ran.
     */
    public String getStartOverLiveValue() {
        return startOverLiveData;
    }

    public void setStartOverLiveCode(String startOverLiveCode) {
        this.startOverLiveCode = startOverLiveCode;
    }

    public void setResumeData(String resumeData) {
        this.resumeData = resumeData;
    }

    public String getResumeValue() {
        return resumeData;
    }

    public void setResumeCode(String resumeCode) {
        this.resumeCode = resumeCode;
    }

    public void setStartOverData(String startOverData) {
        this.startOverData = startOverData;
    }

    public void setStartOverTarget(String startOverTarget) {
        this.startOverTarget = startOverTarget;
    }

    public void setStartOverCode(String startOverCode) {
        this.startOverCode = startOverCode;
    }

    public void setStartOverPastData(String startOverPastData) {
        this.startOverPastData = startOverPastData;
    }

    public String getStartOverPastValue() {
        return startOverPastData;
    }

    public void setStartOverPastCode(String startOverPastCode) {
        this.startOverPastCode = startOverPastCode;
    }

    public void setExpiryData(String expiryData) {
        this.expiryData = expiryData;
    }

    public String getExpiryValue() {
        return expiryData;
    }

    public void setExpiryTarget(String expiryTarget) {
        this.expiryTarget = expiryTarget;
    }

    /**
     * This Target getter reads the target field, so the expiry element's text and target come from
     * two separate setters.
     */
    public String getExpiryTarget() {
        return expiryTarget;
    }

    public void setRecordData(String recordData) {
        this.recordData = recordData;
    }

    public String getRecordValue() {
        return recordData;
    }

    public void setRecordTarget(String recordTarget) {
        this.recordTarget = recordTarget;
    }

    public String getRecordTarget() {
        return recordTarget;
    }

    public void setStopRecordData(String stopRecordData) {
        this.stopRecordData = stopRecordData;
    }

    public String getStopRecordValue() {
        return stopRecordData;
    }

    public void setStopRecordTarget(String stopRecordTarget) {
        this.stopRecordTarget = stopRecordTarget;
    }

    public String getStopRecordTarget() {
        return stopRecordTarget;
    }

    public void setDeleteRecordData(String deleteRecordData) {
        this.deleteRecordData = deleteRecordData;
    }

    public String getDeleteRecordValue() {
        return deleteRecordData;
    }

    public void setDeleteRecordTarget(String deleteRecordTarget) {
        this.deleteRecordTarget = deleteRecordTarget;
    }

    public String getDeleteRecordTarget() {
        return deleteRecordTarget;
    }

    /**
     * setAddToFavouritesData and setFavouriteData write the same field, so whichever runs last
     * wins; passing null through either clears the text.
     */
    public void setAddToFavouritesData(String favouriteData) {
        this.favouriteData = favouriteData;
    }

    public void setFavouriteData(String favouriteData) {
        this.favouriteData = favouriteData;
    }

    public String getFavouriteValue() {
        return favouriteData;
    }

    public void setFavouriteTarget(String favouriteTarget) {
        this.favouriteTarget = favouriteTarget;
    }

    public String getFavouriteTarget() {
        return favouriteTarget;
    }

    /**
     * Like the favourite pair, both remove-favourite setters share one field and the later call
     * wins.
     */
    public void setRemoveFromFavouritesData(String removeFavouriteData) {
        this.removeFavouriteData = removeFavouriteData;
    }

    public void setRemoveFavouriteData(String removeFavouriteData) {
        this.removeFavouriteData = removeFavouriteData;
    }

    public String getRemoveFavouriteValue() {
        return removeFavouriteData;
    }

    public void setRemoveFavouriteTarget(String removeFavouriteTarget) {
        this.removeFavouriteTarget = removeFavouriteTarget;
    }

    public String getRemoveFavouriteTarget() {
        return removeFavouriteTarget;
    }

    /**
     * The record-upgrade text and target can be set, unlike upgradeData, whose getter always
     * returns null in this class.
     */
    public void setRecordUpgradeData(String recordUpgradeData) {
        this.recordUpgradeData = recordUpgradeData;
    }

    public String getRecordUpgradeValue() {
        return recordUpgradeData;
    }

    public void setRecordUpgradeTarget(String recordUpgradeTarget) {
        this.recordUpgradeTarget = recordUpgradeTarget;
    }

    public String getRecordUpgradeTarget() {
        return recordUpgradeTarget;
    }

    public void setWatchLatestEpisodeData(String watchLatestEpisodeData) {
        this.watchLatestEpisodeData = watchLatestEpisodeData;
    }

    public String getWatchLatestEpisodeValue() {
        return watchLatestEpisodeData;
    }

    public void setWatchLatestEpisodeTarget(String watchLatestEpisodeTarget) {
        this.watchLatestEpisodeTarget = watchLatestEpisodeTarget;
    }

    public void setWatchLatestEpisodeCode(String watchLatestEpisodeCode) {
        this.watchLatestEpisodeCode = watchLatestEpisodeCode;
    }

    public void setBrowseEpisodesData(String browseEpisodesData) {
        this.browseEpisodesData = browseEpisodesData;
    }

    public String getBrowseEpisodesValue() {
        return browseEpisodesData;
    }

    public void setBrowseEpisodesTarget(String browseEpisodesTarget) {
        this.browseEpisodesTarget = browseEpisodesTarget;
    }

    public void setBrowseEpisodesCode(String browseEpisodesCode) {
        this.browseEpisodesCode = browseEpisodesCode;
    }

    public void setBrowseEpisodeData(String browseEpisodeData) {
        this.browseEpisodeData = browseEpisodeData;
    }

    public String getBrowseEpisodeValue() {
        return browseEpisodeData;
    }

    public void setBrowseEpisodeTarget(String browseEpisodeTarget) {
        this.browseEpisodeTarget = browseEpisodeTarget;
    }

    public void setBrowseEpisodeCode(String browseEpisodeCode) {
        this.browseEpisodeCode = browseEpisodeCode;
    }

    public void setTrailerData(String trailerData) {
        this.trailerData = trailerData;
    }

    public String getTrailerValue() {
        return trailerData;
    }

    public void setTrailerTarget(String trailerTarget) {
        this.trailerTarget = trailerTarget;
    }

    public String getTrailerTarget() {
        return trailerTarget;
    }

    public void setTrailerCode(String trailerCode) {
        this.trailerCode = trailerCode;
    }

    public void setSignInData(String signInData) {
        this.signInData = signInData;
    }

    public String getSignInValue() {
        return signInData;
    }

    public void setSignInTarget(String signInTarget) {
        this.signInTarget = signInTarget;
    }

    public void setSubscribeData(String subscribeData) {
        this.subscribeData = subscribeData;
    }

    /**
     * Only the subscribe text can be set here; getSubscribeDescription returns null on every
     * instance.
     */
    public String getSubscribeValue() {
        return subscribeData;
    }

    public void setWatchNowData(String watchNowData) {
        this.watchNowData = watchNowData;
    }

    public String getWatchNowValue() {
        return watchNowData;
    }

    public void setWatchNowCode(String watchNowCode) {
        this.watchNowCode = watchNowCode;
    }

    public void setWatchLiveData(String watchLiveData) {
        this.watchLiveData = watchLiveData;
    }

    public String getWatchLiveValue() {
        return watchLiveData;
    }

    public void setWatchLiveCode(String watchLiveCode) {
        this.watchLiveCode = watchLiveCode;
    }

    public void setExpiresTodayData(String expiresTodayData) {
        this.expiresTodayData = expiresTodayData;
    }

    /**
     * Reads expiresTodayData; the Text suffix differs from the Value getters, but the lookup is
     * the same.
     */
    public String getExpiresTodayText() {
        return expiresTodayData;
    }

    public void setAvailableData(String availableData) {
        this.availableData = availableData;
    }

    /**
     * Reads what setAvailableData stored, not setAvailableSoonLabelData. For example,
     * setAvailableData(a) followed by setAvailableSoonLabelData(b) makes this return a and
     * getAvailableSoonLabel return b.
     */
    public String getAvailableSoonValue() {
        return availableData;
    }

    public void setAvailableRecordData(String availableRecordData) {
        this.availableRecordData = availableRecordData;
    }

    /**
     * Returns what setAvailableRecordData stored, despite the Soon in the name.
     */
    public String getAvailableSoonRecordValue() {
        return availableRecordData;
    }

    public void setStreamNotAvailableData(String streamNotAvailableData) {
        this.streamNotAvailableData = streamNotAvailableData;
    }

    public String getStreamNotAvailableValue() {
        return streamNotAvailableData;
    }

    public void setAvailableSoonLabelData(String availableSoonLabelData) {
        this.availableSoonLabelData = availableSoonLabelData;
    }

    public String getAvailableSoonLabel() {
        return availableSoonLabelData;
    }

    /**
     * No setter assigns upgradeData, upgradeDescription, subscribeDescription or formCancelData,
     * so these four getters give null, and callers must handle that before showing any text.
     */
    public String getUpgradeValue() {
        return upgradeData;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public String getSubscribeDescription() {
        return subscribeDescription;
    }

    public String getFormCancelValue() {
        return formCancelData;
    }

    // The element codes, under the names the bottom dialog's click listeners read them by: each is
    // the key of the template response's "isDeeplinking_<code>" / "target_<code>" pair.
    public String getWatchNowTarget() {
        // Returns the value given to setWatchNowCode. After setWatchNowCode(c), the listener looks
        // up isDeeplinking_c and target_c.
        return watchNowCode;
    }

    public String getWatchLiveTarget() {
        return watchLiveCode;
    }

    /**
     * Reads startOverCode as set by setStartOverCode; the string from setStartOverTarget lives in
     * another field and is not returned here.
     */
    public String getStartOverTarget() {
        return startOverCode;
    }

    /**
     * Start over, start over live and start over past each have their own code, so setting one
     * leaves the others unchanged.
     */
    public String getStartOverLiveTarget() {
        return startOverLiveCode;
    }

    public String getStartOverPastTarget() {
        return startOverPastCode;
    }

    public String getResumeTarget() {
        return resumeCode;
    }

    /**
     * browseEpisodesCode and browseEpisodeCode are separate fields. This getter reads the plural
     * one and getBrowseEpisodeKey the singular; swapping them would send a click to the other
     * element's pair.
     */
    public String getBrowseEpisodesKey() {
        return browseEpisodesCode;
    }

    public String getBrowseEpisodeKey() {
        return browseEpisodeCode;
    }

    public String getWatchLatestEpisodeKey() {
        return watchLatestEpisodeCode;
    }

    /**
     * Reads the same field as getWatchLatestEpisodeKey, so both change together whenever
     * setWatchLatestEpisodeCode runs.
     */
    public String getNewDeeplinkKey() {
        return watchLatestEpisodeCode;
    }
}
