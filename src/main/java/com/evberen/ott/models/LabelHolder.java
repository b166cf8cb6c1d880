/*
 * Stores a label; the constructor keeps only its second argument.
 */
package com.evberen.ott.models;

import java.util.List;

public class LabelHolder {
    private String label;
    public LabelHolder(String arg, String label, List<DummyModel> models) {
        this.label = label;
    }
}
