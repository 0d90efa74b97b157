/*
 * Reads mediation materials, meetings and workbench document status for one case, and pages and
 * counts of unfinished meetings and unconfirmed documents for one user. The paged methods take
 * pageNum and pageSize as primitive ints, so both must always be given. The count methods return
 * an untyped DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.document.MediationDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationAdditionalInfoApi {

    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);

    /**
     * unfinishedMeeting is a primitive boolean, so callers must always choose the filter
     * explicitly.
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> getMediationMeetings(Long caseId, boolean unfinishedMeeting);

    /**
     * docId and ifOutApi are wrapper types and may be passed as null.
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long caseId, Long docId, Boolean ifOutApi);

    /**
     * 获取未完成的调解
     * @param userId 用户id
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 会议
     */
    DubboResult<PageMeetingInfoResDTO> getUnfinishedMeetings(Long userId, int pageNum, int pageSize);

    /**
     * 获取待确认的文书
     * @param userId 用户id
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 文书
     */
    DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocuments(Long userId, int pageNum, int pageSize);
    
    
    /**
     * （外部）获取当事人用户待确认文书
     */
    DubboResult<PageDocumentInfoResDTO> getUnconfirmedDocumentsV2(MediationDocumentReqDTO mediationDocumentReq);

    /**
     * （外部）获取当事人用户未完成调解数量
     */
    DubboResult countUnfinishedMeeting(Long userId);

    /**
     * （外部）获取当事人用户待确认文书数量
     */
    DubboResult countUnconfirmedDocument(Long userId);
}
