package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 案件其他信息接口
 *
 */
@Valid
public interface MediationAdditionalInfoApi {

    /**
     * 获取调解文件
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long lawCaseId);

    /**
     * 获取调解会议
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> getMediationMeetings(Long lawCaseId, boolean mediated);

    /**
     * 获取调解工作台（调解文件、会议记录）
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long lawCaseId, Long userId, Boolean zfMediation);

    /**
     * 获取未完成会议信息
     */
    DubboResult<PageMeetingInfoResDTO> getUnfinishedMeetings(Long lawCaseId, int offset, int size);

    /**
     * 获取未确认的文件信息
     */
    DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocuments(Long lawCaseId, int offset, int size);

    /**
     * 统计未完成的调解会议
     */
    DubboResult countUnfinishedMeeting(Long lawCaseId);

    /**
     * 统计未确认的调解文书
     */
    DubboResult countUnconfirmedDocument(Long lawCaseId);

}
