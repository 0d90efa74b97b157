package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.service.SyncCaseService;
import com.dravivan.odr.referee.api.sync.SyncCaseApi;
import com.dravivan.odr.referee.dto.requestdto.sync.SyncCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.sync.SyncCaseResponseDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SyncCaseServiceImpl implements SyncCaseService {

    @Resource
    private SyncCaseApi syncCaseApi;

    @Override
    public SyncCaseResponseDTO getCaseInfo(SyncCaseRequestDTO syncCaseRequestDTO) {
        DubboResult<SyncCaseResponseDTO> result = syncCaseApi.syncCaseInfo(syncCaseRequestDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }
}
