/*
 * Serializable category card model holding a background resource, title, numeric key and view
 * count, so it can travel in intent extras.
 */
package com.zenvobex.love.entitys

import java.io.Serializable

class ClassesEntity : Serializable {
    constructor()

    constructor(resId: Int, title: String, key: Int, count: Int) {
        this.resId = resId
        this.title = title
        this.key = key
        this.count = count
    }

    var resId = -1
    var title = ""
    var key = 0
    var count = 0
}
