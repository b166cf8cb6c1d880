/*
 * A row description whose meaning depends on which constructor built it; fields a constructor does
 * not set keep Java defaults (null, 0, false). Rows with a header answer getSectionId, getTitle
 * and getSubtitle from the header, and package rows answer from their own sectionType and
 * packageId. cards holds the row's cards, banners or purchase items as one raw List, read back
 * untyped by getCards or as purchase items by getItems.
 */
package com.evberen.ott.widget;

import com.evberen.ott.fragments.PaymentsFragment;

import java.util.List;

/**
 * One row of a rail list: a section with its header and cards, a banner row, a native ad slot
 * (widget type 1) or a package row of the payments screens with its purchase items.
 */
public class MenuItemWidget {
    private int widgetType;
    private Object adObject;
    private String sectionType;
    private HeaderItemWithControls menuItem;
    /**
     * Raw type: nothing checks what the list holds, so readers must know which constructor filled
     * it.
     */
    private List cards;
    private String packageId;
    private boolean subscribed;
    private boolean mobile;
    private boolean ad;
    private boolean nativeAd;
    private String adStyle;
    /**
     * Starts true; no method here changes it.
     */
    private boolean visible = true;
    private int selectedPosition;

    /** An ad row: its type and the loaded ad. */
    public MenuItemWidget(int widgetType, Object adObject) {
        this.widgetType = widgetType;
        this.adObject = adObject;
    }

    /** A section row of the given pane type. */
    public MenuItemWidget(String sectionType, HeaderItemWithControls menuItem, List cards) {
        this.sectionType = sectionType;
        this.menuItem = menuItem;
        this.cards = cards;
    }

    /** A banner row. */
    public MenuItemWidget(HeaderItemWithControls menuItem, List banners) {
        // The header's data type becomes the row's section type, so a null header gives a row with
        // no type.
        this(menuItem != null ? menuItem.getDataType() : null, menuItem, banners);
    }

    /** A package row: the package's name, its id or message, whether it is subscribed, whether it uses the phone layout (null: no). */
    public MenuItemWidget(String sectionType, String packageId, boolean subscribed, Boolean mobile,
                          List<PaymentsFragment.PurchaseItem> items) {
        this.sectionType = sectionType;
        this.packageId = packageId;
        this.subscribed = subscribed;
        // Unboxed with a null check, so a null Boolean means false rather than a
        // NullPointerException.
        this.mobile = mobile != null && mobile;
        this.cards = items;
    }

    /** The selected purchase items of a package category. */
    public MenuItemWidget(List<PaymentsFragment.PurchaseItem> items) {
        // Only the cards list is set; the type, header and package fields stay null or false.
        this.cards = items;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public Object getAdObject() {
        return adObject;
    }

    public String getSectionType() {
        return sectionType;
    }

    public HeaderItemWithControls getMenuItem() {
        return menuItem;
    }

    public HeaderItemWithControls getHeader() {
        return menuItem;
    }

    public String getSectionId() {
        // Example: a package row built with packageId "P1" and no header answers "P1" here, as
        // getSubtitle does, while getTitle answers its sectionType.
        return menuItem != null ? menuItem.getSectionCode() : packageId;
    }

    public String getTitle() {
        return menuItem != null ? menuItem.getTitle() : sectionType;
    }

    public String getSubtitle() {
        return menuItem != null ? menuItem.getDataType() : packageId;
    }

    public List getCards() {
        return cards;
    }

    @SuppressWarnings("unchecked")
    public List<PaymentsFragment.PurchaseItem> getItems() {
        return cards;
    }

    public String getPackageId() {
        return packageId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /** Whether the package row uses the phone layout (the payments rows read it under this name). */
    public boolean getImageUrl() {
        return mobile;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
