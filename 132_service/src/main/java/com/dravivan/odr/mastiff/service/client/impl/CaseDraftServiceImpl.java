/*
 * Builds a mediation case draft from a client request and passes it to the remote draft service,
 * or forwards a draft deletion. For a save, the request is converted first. If a mediator ID is
 * given, that mediator is looked up and added as a participant. Creator data is then taken from
 * the JWT of the current request before the insert. A null mediator lookup or a null new case ID
 * stops the call with an error code.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftDelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseDraftService;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CaseDraftServiceImpl implements CaseDraftService {

    @Resource
    private CaseDraftDubboService caseDraftDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ServicePersonDubboService servicePersonDubboService;

    @Override
    public Long saveCaseDraft(MediationCaseDraftRequestDTO dto) {
        // Any mediator below is appended to the personnel list of this converted request, so that
        // list must be non-null whenever a mediator ID is given.
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        // 指定调解员
        if (Objects.nonNull(dto.getMediatorId())) {
            // The mediator is looked up by ID alone, with the first argument null. A null result
            // stops the save with RESULT_IS_NULL before anything is inserted.
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, dto.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setName(mediatorInfo.getUserName());
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            reqDTO.getPersonnelList().add(mediator);
            // The mediator's name is kept both as a participant entry and as the case's mediator
            // name.
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }

        // The creator ID is the JWT user ID parsed as a Long, so a non-numeric ID throws
        // NumberFormatException before the insert.
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);

        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // 案件新增人的角色为纠纷登记员
        reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        // 案件录入来源：通用化接口
        reqDTO.setOrigin(PlatformEnums.MASTIFF_API.name());

        // A null case ID from the remote insert becomes SAVE_CASE_FAIL; otherwise the new draft's
        // ID is returned.
        Long caseId = caseDraftDubboService.insertMediationCaseDraft(reqDTO);
        AssertUtils.assertNotNull(caseId, ErrorCode.SAVE_CASE_FAIL, "{save.case.fail}");
        return caseId;
    }

    @Override
    public void deleteCaseDraft(MediationCaseDraftDelRequestDTO dto) {
        // Only the case ID and roles are copied across, and nothing is checked here before the
        // remote delete.
        MediationCaseDraftDelReqDTO reqDTO = new MediationCaseDraftDelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setRoles(dto.getRoles());
        caseDraftDubboService.deleteCaseDraft(reqDTO);
    }

}
