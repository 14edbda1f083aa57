/*
 * Pairs an int type with an optional string, elses; the one-argument constructor leaves elses
 * null.
 */
package com.alverio.qqytzb.bean;

public class TestCircle {

    private int type;
    private String elses;

    public TestCircle(int type) {
        this.type = type;
    }

    public TestCircle(int type, String elses) {
        this.type = type;
        this.elses = elses;
    }

    /**
     * elses is printed inside quotes, so a null value shows as elses='null'.
     */
    @Override
    public String toString() {
        return "TestCircle{" +
                "type=" + type +
                ", elses='" + elses + '\'' +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getElses() {
        return elses;
    }

    public void setElses(String elses) {
        this.elses = elses;
    }
}
