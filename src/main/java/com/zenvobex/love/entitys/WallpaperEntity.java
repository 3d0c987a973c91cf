package com.zenvobex.love.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A stored wallpaper; kind tells which list it belongs to.
 */
@Entity
public class WallpaperEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String imgUrl;
    public String kind;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
