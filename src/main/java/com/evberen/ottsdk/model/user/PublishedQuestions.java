/*
 * A chapter with its genre and the list of Questions that Gson reads from the "questions" array,
 * parsing each element as a Questions object.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishedQuestions {

    @SerializedName("chapterName")
    @Expose
    private String chapterName;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * Null, not empty, when the key is missing. The getter returns this same list, so callers
     * share it with the object.
     */
    @SerializedName("questions")
    @Expose
    private List<Questions> questions = null;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

}
