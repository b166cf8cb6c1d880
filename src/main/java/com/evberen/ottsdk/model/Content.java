/*
 * Models a page's content pane two ways: Gson builds it from JSON by the serialized names, and
 * Android's Parcel passes it between components. The tree runs from Content to a list of DataRow,
 * from each DataRow to a list of Elements, and from each Elements to one Properties. Every level
 * writes its children after its own fields, so one parcel carries the whole tree. In each class
 * the Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content pane of a page: a title, a background and rows of elements (text, buttons, markers).
 */
public class Content implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("backgroundImage")
    private String backgroundImage;
    /**
     * Null when the key is absent from the JSON; writeTypedList keeps that null, so after a Parcel
     * round trip the list comes back null rather than empty.
     */
    @Expose
    @SerializedName("dataRows")
    private List<DataRow> dataRows;

    /**
     * No-argument constructor used by Gson and by callers; every field stays null until
     * deserialization fills it.
     */
    public Content() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<DataRow> getDataRows() {
        return dataRows;
    }

    /**
     * Reads three strings and then the row list, rebuilt with DataRow.CREATOR, in the order
     * writeToParcel writes them; if one side changes and the other does not, every later field
     * reads the wrong bytes.
     */
    protected Content(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.backgroundImage = in.readString();
        this.dataRows = in.createTypedArrayList(DataRow.CREATOR);
    }

    /**
     * 0 means the parceled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.backgroundImage);
        dest.writeTypedList(this.dataRows);
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    /**
     * A row of the pane, holding its number, a type string and its elements.
     */
    public static class DataRow implements Parcelable {
        @Expose
        @SerializedName("rowNumber")
        private Integer rowNumber;
        @Expose
        @SerializedName("rowDataType")
        private String rowDataType;
        @Expose
        @SerializedName("elements")
        private List<Elements> elements;

        public DataRow() {
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getRowDataType() {
            return rowDataType;
        }

        public List<Elements> getElements() {
            return elements;
        }

        protected DataRow(Parcel in) {
            // rowNumber is a boxed Integer, so it goes through writeValue and readValue, which
            // store a type tag and keep a null that writeInt could not hold.
            this.rowNumber = (Integer) in.readValue(Integer.class.getClassLoader());
            this.rowDataType = in.readString();
            this.elements = in.createTypedArrayList(Elements.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.rowNumber);
            dest.writeString(this.rowDataType);
            dest.writeTypedList(this.elements);
        }

        public static final Creator<DataRow> CREATOR = new Creator<DataRow>() {
            @Override
            public DataRow createFromParcel(Parcel source) {
                return new DataRow(source);
            }

            @Override
            public DataRow[] newArray(int size) {
                return new DataRow[size];
            }
        };
    }

    /**
     * One element of a row; data and target are strings passed through as the server sends them,
     * and properties nests a further Parcelable.
     */
    public static class Elements implements Parcelable {
        @Expose
        @SerializedName("elementType")
        private String elementType;
        @Expose
        @SerializedName("elementSubtype")
        private String elementSubtype;
        @Expose
        @SerializedName("data")
        private String data;
        @Expose
        @SerializedName("target")
        private String target;
        @Expose
        @SerializedName("properties")
        private Properties properties;

        public Elements() {
        }

        public String getElementType() {
            return elementType;
        }

        public String getElementSubtype() {
            return elementSubtype;
        }

        public String getData() {
            return data;
        }

        public String getTarget() {
            return target;
        }

        public Properties getProperties() {
            return properties;
        }

        protected Elements(Parcel in) {
            this.elementType = in.readString();
            this.elementSubtype = in.readString();
            this.data = in.readString();
            this.target = in.readString();
            // readParcelable needs a class loader to find Properties.CREATOR, and it returns null
            // when writeToParcel wrote a null properties.
            this.properties = in.readParcelable(Properties.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.elementType);
            dest.writeString(this.elementSubtype);
            dest.writeString(this.data);
            dest.writeString(this.target);
            // writeParcelable writes the class name before the object, which lets readParcelable
            // pick the right CREATOR; a null properties writes only a null marker.
            dest.writeParcelable(this.properties, flags);
        }

        public static final Creator<Elements> CREATOR = new Creator<Elements>() {
            @Override
            public Elements createFromParcel(Parcel source) {
                return new Elements(source);
            }

            @Override
            public Elements[] newArray(int size) {
                return new Elements[size];
            }
        };
    }

    /**
     * Holds isDeeplinking as a string, not a boolean, so callers must compare its text themselves.
     */
    public static class Properties implements Parcelable {
        @Expose
        @SerializedName("isDeeplinking")
        private String isDeeplinking;

        public Properties() {
        }

        public String getIsDeeplinking() {
            return isDeeplinking;
        }

        protected Properties(Parcel in) {
            this.isDeeplinking = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isDeeplinking);
        }

        public static final Creator<Properties> CREATOR = new Creator<Properties>() {
            @Override
            public Properties createFromParcel(Parcel source) {
                return new Properties(source);
            }

            @Override
            public Properties[] newArray(int size) {
                return new Properties[size];
            }
        };
    }
}
