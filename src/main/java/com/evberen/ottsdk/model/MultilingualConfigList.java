/*
 * Maps the language-code keys of a JSON object (ENG, HIN, MAL, BEN, FRE, TEL, TAM) to one Configs
 * object each through Gson. A language missing from the JSON leaves its field null, so callers
 * must handle null from whichever getter they use.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.user.Configs;

public class MultilingualConfigList {

    /**
     * The Java field names are only labels; the annotation strings are the JSON keys that decide
     * which Configs gets filled.
     */
    @SerializedName("ENG")
    @Expose
    private Configs english;
    @SerializedName("HIN")
    @Expose
    private Configs hindi;
    @SerializedName("MAL")
    @Expose
    private Configs malayalam;
    @SerializedName("BEN")
    @Expose
    private Configs bengali;
    @SerializedName("FRE")
    @Expose
    private Configs french;
    /**
     * Read and written under "TEL"; its setter is named setTel while its getter is getTelugu.
     */
    @SerializedName("TEL")
    @Expose
    private Configs telugu;
    @SerializedName("TAM")
    @Expose
    private Configs tamil;

    public Configs getBengali() {
        return bengali;
    }

    public Configs getEnglish() {
        return english;
    }

    public Configs getFrench() {
        return french;
    }

    public Configs getHindi() {
        return hindi;
    }

    public Configs getMalayalam() {
        return malayalam;
    }

    public Configs getTamil() {
        return tamil;
    }

    public Configs getTelugu() {
        return telugu;
    }

    public void setBengali(Configs bengali) {
        this.bengali = bengali;
    }

    public void setEnglish(Configs english) {
        this.english = english;
    }

    public void setFrench(Configs french) {
        this.french = french;
    }

    public void setHindi(Configs hindi) {
        this.hindi = hindi;
    }

    public void setMalayalam(Configs malayalam) {
        this.malayalam = malayalam;
    }

    public void setTamil(Configs tamil) {
        this.tamil = tamil;
    }

    public void setTel(Configs telugu) {
        this.telugu = telugu;
    }

}
