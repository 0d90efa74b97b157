/*
 * Stores one draft object per user and module as a field in a shared Redis hash, with the field
 * name built by field. updateStatus reads through getData and writes back through addData, merging
 * the incoming values into what is stored.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.dto.TemporaryStorageDTO;
import com.dravivan.odr.usergateway.service.TemporaryStorageService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 暂存服务：每个用户每个模块一份暂存数据，存于Redis
 */
@Service
public class TemporaryStorageServiceImpl implements TemporaryStorageService {

    @Resource
    private RedisService redisService;

    private static String field(TemporaryStorageDTO dto) {
        // Example: userId 12 and module "case" give the field "12_case".
        return dto.getUserId() + "_" + dto.getModule();
    }

    @Override
    public void addData(TemporaryStorageDTO temporaryStorageDTO) {
        redisService.hSet(UserGatewayRedisKeyEnums.TEMPORARY_STORAGE, field(temporaryStorageDTO), temporaryStorageDTO);
    }

    @Override
    public void updateStatus(TemporaryStorageDTO temporaryStorageDTO) {
        // When nothing is stored, the incoming DTO is saved whole; otherwise only its non-null
        // data and status replace the stored values.
        TemporaryStorageDTO stored = getData(temporaryStorageDTO);
        if (stored == null) {
            addData(temporaryStorageDTO);
            return;
        }
        if (temporaryStorageDTO.getData() != null) {
            stored.setData(temporaryStorageDTO.getData());
        }
        if (temporaryStorageDTO.getStatus() != null) {
            stored.setStatus(temporaryStorageDTO.getStatus());
        }
        addData(stored);
    }

    @Override
    public TemporaryStorageDTO getData(TemporaryStorageDTO temporaryStorageDTO) {
        return redisService.hGet(UserGatewayRedisKeyEnums.TEMPORARY_STORAGE, field(temporaryStorageDTO));
    }
}
