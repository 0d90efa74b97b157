/*
 * Forwards cooperation application calls to the remote API. List and detail return its value
 * directly, while examine, insert, online, batch insert and cancel turn the reply into an
 * APIResult through toResult. Drafts are handled locally through the temporary storage service.
 * storage serializes the whole DTO to JSON under its creating user and MODULE. searchTemporary
 * looks it up with the same pair and parses the JSON back.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.CooperationApplicationServiceApi;
import com.dravivan.odr.user.api.dto.TemporaryStorageDTO;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.dravivan.odr.usergateway.service.CooperationApplicationService;
import com.dravivan.odr.usergateway.service.TemporaryStorageService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 合作申请：转调用户服务的合作申请接口，暂存走暂存服务
 */
@Service
public class CooperationApplicationServiceImpl implements CooperationApplicationService {

    /**
     * storage and searchTemporary both key drafts by this value. A draft can be read back only
     * while both use the same string.
     */
    private static final String MODULE = "cooperationApplication";

    @Resource
    private CooperationApplicationServiceApi cooperationApplicationServiceApi;

    @Resource
    private TemporaryStorageService temporaryStorageService;

    /**
     * Success keeps the remote data. Failure keeps the remote code and message, so callers see the
     * remote side's own error.
     */
    private static APIResult toResult(DubboResult result) {
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(result.getCode(), result.getMessage());
    }

    @Override
    public PageInfo<CooperationApplicationDTO> list(ExamineDTO examineDTO) {
        // Returned as is, with no success check or unwrapping, unlike the APIResult methods below.
        return cooperationApplicationServiceApi.list(examineDTO);
    }

    @Override
    public CooperationApplicationDTO detail(ExamineDTO examineDTO) {
        return cooperationApplicationServiceApi.detail(examineDTO);
    }

    @Override
    public APIResult examine(ExamineDTO examineDTO) {
        return toResult(cooperationApplicationServiceApi.examine(examineDTO));
    }

    @Override
    public APIResult insert(CooperationApplicationDTO cooperationApplicationDTO) {
        return toResult(cooperationApplicationServiceApi.insert(cooperationApplicationDTO));
    }

    @Override
    public APIResult online(CooperationApplicationRequestOnlineDTO requestDTO) {
        return toResult(cooperationApplicationServiceApi.online(requestDTO));
    }

    @Override
    public APIResult batchInsert(List<CooperationApplicationDTO> cooperationApplicationDTOList) {
        return toResult(cooperationApplicationServiceApi.batchInsert(cooperationApplicationDTOList));
    }

    @Override
    public APIResult cancel(ExamineDTO examineDTO) {
        return toResult(cooperationApplicationServiceApi.cancel(examineDTO));
    }

    @Override
    public APIResult storage(CooperationApplicationDTO cooperationApplicationDTO) {
        TemporaryStorageDTO dto = new TemporaryStorageDTO();
        // The draft is keyed by the DTO's creator, so searchTemporary finds it only when given
        // that same user id.
        dto.setUserId(cooperationApplicationDTO.getCreateUser());
        dto.setModule(MODULE);
        // The whole DTO is stored as one JSON string. Fields added to the DTO later are saved and
        // restored automatically.
        dto.setData(JSON.toJSONString(cooperationApplicationDTO));
        temporaryStorageService.addData(dto);
        // Success is reported once addData returns without throwing.
        return APIResult.success();
    }

    @Override
    public APIResult searchTemporary(String userId) {
        TemporaryStorageDTO dto = new TemporaryStorageDTO();
        dto.setUserId(userId);
        dto.setModule(MODULE);
        TemporaryStorageDTO stored = temporaryStorageService.getData(dto);
        // When no draft is stored, the result is a success with null data, not a failure.
        // Otherwise the stored JSON is parsed back into a CooperationApplicationDTO.
        return APIResult.success(stored == null ? null : JSON.parseObject(stored.getData(), CooperationApplicationDTO.class));
    }
}
