/*
 * Room type converters that store a List of ContentBean as one JSON string column and rebuild the
 * list from it. Both directions use the shared Gson instance.
 */
package com.zenvobex.love.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.zenvobex.love.entitys.ContentBean;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {
    @TypeConverter
    public String objectToString(List<ContentBean> languages) {
        return GsonInstance.getInstance().getGson().toJson(languages);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String languages) {
        // The TypeToken keeps the generic element type, so Gson builds ContentBean items rather
        // than maps.
        Type listType = new TypeToken<List<ContentBean>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(languages, listType);
    }
}
