/*
 * Provides two mediation-meeting operations that call remote APIs: one rejects a meeting name the
 * current user already uses under a schedule, the other fetches the mediation meeting list for a
 * business room. The duplicate check takes the user id from the JWT context of the current call.
 * Apart from the two injected API clients, the methods share no state.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.service.MediationMeetingSecondService;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationMeetingSecondServiceImpl implements MediationMeetingSecondService {

    private static final Logger log = LoggerFactory.getLogger(MediationMeetingSecondServiceImpl.class);
    @Resource
    private MediationRoomApi mediationRoomApi;
    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;

    /**
     * 校验当前用户在该排期下的会议名称是否重复
     *
     * @param dto
     */
    @Override
    public void checkNameAndScheduleId(CheckCaseInfoRequestDTO dto) {
        String userId = JWTContextUtil.getCurrentUserId();
        // The type is fixed to MEDIATION_MEETING, so the count covers only meetings of that type.
        String type = MediationMeetingTypeEnum.MEDIATION_MEETING.name();
        DubboResult<Integer> numResult = mediationRoomApi.checkNameAndScheduleId(dto.getName(), type, dto.getScheduleId(), userId);
        // If there is no result or no count, the check is skipped and the name is accepted.
        if (numResult == null || numResult.getData() == null) {
            return;
        }
        Integer caseNum = numResult.getData();
        // A count of 1 or more, such as one existing meeting with the same name, throws
        // NAME_IS_REPEAT; only 0 passes.
        AssertUtils.assertTrue(caseNum < 1, ErrorCode.NAME_IS_REPEAT, ErrorCode.NAME_IS_REPEAT.desc());
    }

    /**
     * A failed remote call throws RESULT_EMPTY, while a successful call returns its data as is,
     * which may be null.
     */
    @Override
    public ArrayList<CaseListMicroResponseDTO> mediationMeetingList(GetCaseInfoRequestDTO dto) {
        DubboResult<ArrayList<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.getMediationMeetingList(dto.getBizRoomId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        return dubboResult.getData();
    }
}
