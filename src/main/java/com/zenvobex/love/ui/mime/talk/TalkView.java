/*
 * View callback for the talk screen that receives the loaded message list.
 */
package com.zenvobex.love.ui.mime.talk;

import com.zenvobex.love.entitys.MsgEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TalkView extends BaseView {
    void onGetDataComplete(List<MsgEntity> messages);
}
