package com.dravivan.odr.arbitration.producer;

import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;

/**
 * @className: DynamicRemindProducer
 * @description: 动态提醒
 **/
public interface DynamicRemindProducer {

    /**
     * 推送动态提醒消息，通知动态红点
     * @param personRedRemindRequestDTO 动态提醒参数
     */
    void personRedRemind(PersonRedRemindRequestDTO personRedRemindRequestDTO);
}
