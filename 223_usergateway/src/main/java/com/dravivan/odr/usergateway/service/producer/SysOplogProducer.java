/*
 * Declares the contract for publishing a user operation record message.
 */
package com.dravivan.odr.usergateway.service.producer;

import com.dravivan.odr.user.api.dto.SysOplogMqDTO;

public interface SysOplogProducer {
    
    /**
     * 用户操作记录
     */
    void sysOplogRecord(SysOplogMqDTO msgDTO);

}
