/*
 * Stores and reads articles grouped by the type key they were fetched under: a capped list for
 * display, a count for the type, and a batch insert.
 */
package com.zenvobex.love.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenvobex.love.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {
    /**
     * With no ORDER BY, which rows the limit keeps is up to SQLite.
     */
    @Query("SELECT * FROM ArticleEntity WHERE type = :type LIMIT :limit")
    List<ArticleEntity> queryList(String type, int limit);

    @Query("SELECT COUNT(*) FROM ArticleEntity WHERE type = :type")
    int queryCount(String type);

    @Insert
    void insert(List<ArticleEntity> list);
}
