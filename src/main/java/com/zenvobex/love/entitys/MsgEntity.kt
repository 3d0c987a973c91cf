/*
 * Holder for one three-line conversation; each line stays null until Gson fills it.
 */
package com.zenvobex.love.entitys

class MsgEntity {
    var content1: String? = null
    var content2: String? = null
    var content3: String? = null
}
