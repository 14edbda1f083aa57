/*
 * Immutable: value is set once by the constructor, as GreenDaoUtils.show builds one per row.
 */
package com.alverio.qqytzb.bean.greendao;

/**
 * One saved search word.
 */
public class SearchHistroy {
    private final String value;

    public SearchHistroy(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
