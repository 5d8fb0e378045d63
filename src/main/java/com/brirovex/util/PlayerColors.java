/*
 * Pairs each of eight player slots with a libGDX color; index follows declaration order, so it
 * equals ordinal() for every constant.
 */
package com.brirovex.util;

import com.badlogic.gdx.graphics.Color;

public enum PlayerColors {
    RED(0, Color.RED),
    GREEN(1, Color.GREEN),
    BLUE(2, Color.ROYAL),
    YELLOW(3, Color.YELLOW),
    ORANGE(4, Color.ORANGE),
    PURPLE(5, Color.PURPLE),
    CYAN(6, Color.CYAN),
    PINK(7, Color.PINK);

    public final int index;
    public final Color color;

    PlayerColors(int index, Color color) {
        this.index = index;
        this.color = color;
    }
}
