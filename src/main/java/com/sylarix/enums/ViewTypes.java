package com.sylarix.enums;

/**
 * ViewTypes is enumeration class for the row types of the paged lists; the loading row is type 2.
 */
public enum ViewTypes {

    /**
     * DATA VIEW
     */
    DATA_VIEW(1);

    private final int id;

    ViewTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
