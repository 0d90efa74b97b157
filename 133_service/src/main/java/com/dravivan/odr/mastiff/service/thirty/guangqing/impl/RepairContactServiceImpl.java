/*
 * Spring service that maps a RepairContactRequestDTO onto a RepairContactReqDTO and sends it
 * through GuangQingPushApi.repair. It answers APIResult.success() once that call returns, without
 * reading what the call gives back.
 */
package com.dravivan.odr.mastiff.service.thirty.guangqing.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.RepairContactRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.guangqing.RepairContactService;
import com.dravivan.odr.referee.api.guangqing.GuangQingPushApi;
import com.dravivan.odr.referee.dto.requestdto.guangqing.RepairContactReqDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RepairContactServiceImpl implements RepairContactService{

    @Resource
    private GuangQingPushApi guangQingPushApi;

    @Override
    public APIResult repair(RepairContactRequestDTO dto) {

        RepairContactReqDTO req = new RepairContactReqDTO();

        // Field names differ between the two DTOs: phone goes to cell and idCard goes to id.
        req.setName(dto.getName());
        req.setCell(dto.getPhone());
        req.setId(dto.getIdCard());
        req.setUserId(dto.getUserId());

        guangQingPushApi.repair(req);

        return APIResult.success();
    }
}
