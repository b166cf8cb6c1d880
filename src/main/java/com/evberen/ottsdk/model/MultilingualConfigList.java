package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;
import com.evberen.ottsdk.model.user.Configs;

public class MultilingualConfigList {

    @c("ENG")
    @a_2
    private Configs english;
    @c("HIN")
    @a_2
    private Configs hindi;
    @c("MAL")
    @a_2
    private Configs malayalam;
    @c("BEN")
    @a_2
    private Configs bengali;
    @c("FRE")
    @a_2
    private Configs french;
    @c("TEL")
    @a_2
    private Configs telugu;
    @c("TAM")
    @a_2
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
