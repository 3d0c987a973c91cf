/*
 * Captures List<MsgEntity> as a runtime type so that Gson can parse a JSON array into it.
 */
package com.zenvobex.love.ui.mime.talk

import com.google.gson.reflect.TypeToken
import com.zenvobex.love.entitys.MsgEntity

internal class MsgListTypeToken : TypeToken<List<MsgEntity>>()
