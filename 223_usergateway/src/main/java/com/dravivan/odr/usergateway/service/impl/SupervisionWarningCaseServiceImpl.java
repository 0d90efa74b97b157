/*
 * Forwards supervision actions on mediation cases to two remote services and unwraps their
 * results. Every remote call goes through data, which turns an unsuccessful result into an
 * ILLEGAL_PARAMETER failure carrying the remote message, so callers see only the payload.
 * supervise and urge both build the same add request and differ only in the type label they store.
 * reply targets an existing record by its id, and superviseList reads a case's records back as
 * SupervisionDataDTO objects.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.SupervisionWarningCaseApi;
import com.dravivan.odr.referee.api.WarningSupervisionApi;
import com.dravivan.odr.referee.dto.SupervisionCaseListDTO;
import com.dravivan.odr.referee.dto.SupervisionWarningCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO;
import com.dravivan.odr.user.api.dto.SupervisionDataDTO;
import com.dravivan.odr.usergateway.service.SupervisionWarningCaseService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 催办督办：预警案件与督办记录均取自调解服务
 */
@Service
public class SupervisionWarningCaseServiceImpl implements SupervisionWarningCaseService {

    @Resource
    private SupervisionWarningCaseApi supervisionWarningCaseApi;

    @Resource
    private WarningSupervisionApi warningSupervisionApi;

    /**
     * Unwraps a remote result. The payload may still be null when the call succeeded, so callers
     * that iterate over it must check for null.
     */
    private static <T> T data(DubboResult<T> result) {
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public PageInfo<SupervisionWarningCaseDTO> getSupervisionWarningCase(SupervisionCaseListDTO supervisionCaseListDTO) {
        return data(supervisionWarningCaseApi.getMediationCase(supervisionCaseListDTO));
    }

    private void add(SupervisionDataDTO superviseDTO, String superviseType) {
        AddSupervisionReqDTO req = new AddSupervisionReqDTO();
        req.setCaseId(superviseDTO.getCaseId());
        req.setCreateUser(superviseDTO.getDbr());
        // The creation time is stamped here in the gateway rather than taken from the incoming
        // DTO.
        req.setCreateTime(new Date());
        req.setSuperviseType(superviseType);
        // The payload is discarded; the call goes through data only so that a failed add surfaces
        // as an error.
        data(warningSupervisionApi.addSupervision(req));
    }

    @Override
    public void supervise(SupervisionDataDTO superviseDTO) {
        add(superviseDTO, "督办");
    }

    @Override
    public void urge(SupervisionDataDTO superviseDTO) {
        add(superviseDTO, "催办");
    }

    @Override
    public void reply(SupervisionDataDTO superviseDTO) {
        SupervisionReplyReqDTO req = new SupervisionReplyReqDTO();
        req.setSuperviseId(superviseDTO.getId());
        req.setOpinion(superviseDTO.getOpinion());
        data(warningSupervisionApi.replySupervision(req));
    }

    @Override
    public List<SupervisionDataDTO> superviseList(SupervisionDataDTO superviseDTO) {
        List<SupervisionDataDTO> list = new ArrayList<>();
        List<DisplaySupervisionResDTO> records = data(warningSupervisionApi.displaySupervision(superviseDTO.getCaseId()));
        if (records != null) {
            for (DisplaySupervisionResDTO record : records) {
                SupervisionDataDTO dto = new SupervisionDataDTO();
                // Copies only properties whose names and types match between the two DTOs; fields
                // the response lacks stay unset.
                BeanUtils.copyProperties(record, dto);
                list.add(dto);
            }
        }
        return list;
    }
}
