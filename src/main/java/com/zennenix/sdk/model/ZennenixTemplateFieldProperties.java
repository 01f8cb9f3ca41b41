/*
 * Mutable style of a template field: a frame and font size and colours, kept as strings.
 */
package com.zennenix.sdk.model;

public class ZennenixTemplateFieldProperties {

    private ZennenixRect frame;
    /**
     * fontColor starts as #000000, so it has a value even when none is set; frame and the other
     * strings start null.
     */
    private String fontSize, fontColor = "#000000", backgroundColor;

    public ZennenixRect getFrame() {
        return frame;
    }

    public void setFrame(ZennenixRect frame) {
        this.frame = frame;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
