/*
 * A mutable holder of four floats x, y, w and h, each 0 until set; Example reads one back after
 * setting a frame of 10;20;100;40.
 */
package com.zennenix.sdk.model;

public class ZennenixRect {

    private float x, y, w, h;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }
}
