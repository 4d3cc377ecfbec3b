/*
 * Mutable holder of a single string, handed to ObjectCallback.onSuccess as its result.
 */
package app.ble.device;

public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
