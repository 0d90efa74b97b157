/*
 * Declares queries and a save for user evaluations: filtered lists, an Excel export, paged lists,
 * grade counts, per-case evaluation status, and organization-level ratios and listings. Three
 * methods share UserEvaluateListReqDTO, so the list, export and checked-list views read the same
 * filter type. The checked-list view also takes a list of user id strings. Saving returns a
 * Boolean in the result.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;

import java.util.ArrayList;
import java.util.List;

public interface UserEvaluateServiceApi {

    DubboResult<UserEvaluateResDTO> getUserEvaluateList(UserEvaluateListReqDTO userEvaluateListReqDTO);
    /**
     * Returns export rows as UserEvaluateExport objects; building the spreadsheet file happens
     * outside this contract.
     */
    DubboResult<ArrayList<UserEvaluateExport>> exportUserEvaluateExcel(UserEvaluateListReqDTO userEvaluateListReqDTO);
    DubboResult<UserEvaluateResDTO> getUserEvaluateByCheckList(UserEvaluateListReqDTO userEvaluateListReqDTO,List<String> userIdList);

    DubboResult<PageInfo<UserEvaluateDTO>> getUserEvaluatePageList(UserEvaluatePageListReqDTO userEvaluatePageListReqDTO);

    DubboResult<Boolean> saveUserEvaluate(UserEvaluateDTO userEvaluateDTO);

    /**
     * The single and list forms of the grade count each have their own request and response types.
     */
    DubboResult<UserEvaluateGradeCountResDTO> getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);


    DubboResult<UserEvaluateGradeCountListResDTO> getUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO);

    DubboResult<CaseIsEvaluateResDTO> getCaseIsEvaluate(CaseIsEvaluateReqDTO caseIsEvaluateReqDTO);

    /**
     * Shares CaseIsEvaluateResDTO with getCaseIsEvaluate but takes a list of UserEvaluateDTO
     * instead of a request DTO.
     */
    DubboResult<CaseIsEvaluateResDTO> getPetitionAgentIsEvaluate(List<UserEvaluateDTO> caseIsEvaluateReqList);
    
    /**
     * Returns per-organization counts as pages, whereas getUserEvalRatio returns an unpaged
     * ArrayList.
     */
    DubboResult<PageInfo<OrgUserEvaluateApiResDTO>> getOrgUserEvalCountList(OrgUserEvalListApiReqDTO orgUserEvalListApiReqDTO);
    
    DubboResult<ArrayList<UserEvalRatioApiResDTO>> getUserEvalRatio(UserEvalRatioApiReqDTO userEvalRatioApiReqDTO);

    DubboResult<PageInfo<UserEvalListApiResDTO>> getUserEvalListByOrgId(UserEvalListApiReqDTO userEvalListApiReqDTO);
}
