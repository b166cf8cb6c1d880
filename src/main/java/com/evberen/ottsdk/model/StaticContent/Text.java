/*
 * Holds one item of a ContactDetail's text list: an address, a contact string and a country name.
 * Gson fills them from the address, contact and country_name keys.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Text {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("contact")
    private String contact;
    /**
     * Read from the snake_case key country_name; a missing key leaves it null.
     */
    @Expose
    @SerializedName("country_name")
    private String countryName;

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
