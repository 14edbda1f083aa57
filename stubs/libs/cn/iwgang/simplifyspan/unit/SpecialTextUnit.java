// Stand-in for library SimplifySpan (cn.iwgang.simplifyspan): not served by the registry.
package cn.iwgang.simplifyspan.unit;

/** A piece of plain text. */
public class SpecialTextUnit {
    private final String text;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
