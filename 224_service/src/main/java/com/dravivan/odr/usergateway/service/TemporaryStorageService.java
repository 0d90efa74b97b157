package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.TemporaryStorageDTO;

/**
 * 暂存数据服务
 */

public interface TemporaryStorageService {


    /**
     * 添加暂存信息
     *
     * @param temporaryStorageDTO
     */
    void addData(TemporaryStorageDTO temporaryStorageDTO);

    /**
     * 更改表单状态为完成
     *
     * @param temporaryStorageDTO
     */
    void updateStatus(TemporaryStorageDTO temporaryStorageDTO);

    /**
     * 获取暂存信息
     *
     * @param temporaryStorageDTO
     * @return
     */
	TemporaryStorageDTO getData(TemporaryStorageDTO temporaryStorageDTO);
}
