package com.zenvobex.love.entitys;

import java.io.Serializable;

/**
 * One block of an article: type "0" is a text paragraph, type "1" an image URL, both in ct.
 */
public class ContentBean implements Serializable {
    private String type;
    private String ct;

    public String getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
