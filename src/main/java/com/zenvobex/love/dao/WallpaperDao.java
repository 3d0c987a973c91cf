/*
 * Stores and reads wallpapers grouped by their kind string: a count, a capped list and a batch
 * insert.
 */
package com.zenvobex.love.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenvobex.love.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Query("SELECT COUNT(*) FROM WallpaperEntity WHERE kind = :kind")
    long countByKind(String kind);

    /**
     * The parameters run limit first, then kind, the reverse of ArticleDao.queryList.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind LIMIT :limit")
    List<WallpaperEntity> queryByKind(int limit, String kind);

    @Insert
    void insert(List<WallpaperEntity> list);
}
