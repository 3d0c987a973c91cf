/*
 * Builds one Room database named love.db for articles and wallpapers on first request and hands
 * out the two DAOs that read and write it.
 */
package com.zenvobex.love.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.utils.ContentConver;

/**
 * The app's database. The fragments query it in initView, so main-thread queries are allowed.
 */
@Database(entities = {ArticleEntity.class, WallpaperEntity.class}, version = 1, exportSchema = false)
@TypeConverters(ContentConver.class)
public abstract class DatabaseManager extends RoomDatabase {
    // Stays null until the first getInstance call; after that it is shared by every caller for the
    // life of the process.
    private static DatabaseManager instance;

    // Synchronized so two threads asking at once cannot each build a database; later calls return
    // the same object whatever Context they pass.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so an Activity passed in is
            // not pinned by the static field.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "love.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ArticleDao getArticleDao();

    public abstract WallpaperDao getWallpaperDao();
}
