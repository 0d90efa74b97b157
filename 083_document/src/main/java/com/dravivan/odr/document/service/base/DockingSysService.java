package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.dto.DockingDocMqDTO;

/**
 * 处理业务对接消息
 */
public interface DockingSysService {

    /**
     * 消费业务对接消息
     */
    void consumeDockingSysMQ(DockingDocMqDTO mqDTO);
}
