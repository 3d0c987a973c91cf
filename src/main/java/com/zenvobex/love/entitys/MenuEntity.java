package com.zenvobex.love.entitys;

/**
 * A menu tile: its background drawable, name and viewer count.
 */
public class MenuEntity {
    private final int resId;
    private final String name;
    private final int count;

    public MenuEntity(int resId, String name, int count) {
        this.resId = resId;
        this.name = name;
        this.count = count;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
