// Stand-in for library SimplifySpan (cn.iwgang.simplifyspan): not served by the registry.
package cn.iwgang.simplifyspan.unit;

/** A piece of text, plain or in its own colour, optionally bold. */
public class SpecialTextUnit {
    private final String text;
    private final Integer textColor;
    private boolean textBold;

    public SpecialTextUnit(String text) {
        this.text = text;
        this.textColor = null;
    }

    public SpecialTextUnit(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public SpecialTextUnit useTextBold() {
        textBold = true;
        return this;
    }

    public String getText() {
        return text;
    }

    /** The text's colour, or null to keep the view's colour. */
    public Integer getTextColor() {
        return textColor;
    }

    public boolean isTextBold() {
        return textBold;
    }
}
