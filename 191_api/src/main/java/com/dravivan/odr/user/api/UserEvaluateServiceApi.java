/*
 * Declares remote operations on user evaluations: list by case, page by filter, save, grade
 * statistics for one user or for all mediators of an organization, and checks whether a case or a
 * set of agent evaluations is already evaluated. saveUserEvaluate takes a UserEvaluateDTO, and
 * getPetitionAgentIsEvaluate takes a list of the same type, so one DTO serves both as a new
 * evaluation and as a lookup key. Export, organization counts, per-organization lists, ratios and
 * a check-list query are defaults that throw UnsupportedOperationException unless overridden.
 */
package com.dravivan.odr.user.api;

import java.util.ArrayList;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;

import java.util.List;

public interface UserEvaluateServiceApi {

    /**
     * 根据案件ID查询评价列表
     */
    DubboResult<UserEvaluateResDTO> getUserEvaluateList(UserEvaluateListReqDTO userEvaluateListReqDTO);

    /**
     * 根据条件分页查询评价列表
     */
    DubboResult<PageInfo<UserEvaluateDTO>> getUserEvaluatePageList(UserEvaluatePageListReqDTO userEvaluateListReqDTO);

    /**
     * 评价
     */
    DubboResult<Boolean> saveUserEvaluate(UserEvaluateDTO userEvaluateDTO);

    /**
     * 获取评分用户评分统计
     */
    DubboResult<UserEvaluateGradeCountResDTO> getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateListReqDTO);

    /**
     * 根据oaOrgCode获取机构的所有调解员的评分统计
     */
    DubboResult<UserEvaluateGradeCountListResDTO> getUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO);

    /**
     * 根据caseCode已经userType获取是否已评价
     */
    DubboResult<CaseIsEvaluateResDTO> getCaseIsEvaluate(CaseIsEvaluateReqDTO caseIsEvaluateReqDTO);

    /**
     * 根据代理人的caseCode已经userType获取是否已评价
     */
    DubboResult<CaseIsEvaluateResDTO> getPetitionAgentIsEvaluate(List<UserEvaluateDTO> userEvaluateDTOReqList);

    /**
     * It reuses UserEvaluateListReqDTO, the filter of getUserEvaluateList, and returns the export
     * rows as an ArrayList of UserEvaluateExport.
     */
    default DubboResult<ArrayList<UserEvaluateExport>> exportUserEvaluateExcel(UserEvaluateListReqDTO userEvaluateListReqDTO) {
    	throw new UnsupportedOperationException("exportUserEvaluateExcel is not provided by this user service");
    }

    /**
     * It returns a PageInfo page of OrgUserEvaluateApiResDTO, unlike
     * getUserEvaluateGradeCountList, which returns a single list DTO.
     */
    default DubboResult<PageInfo<OrgUserEvaluateApiResDTO>> getOrgUserEvalCountList(OrgUserEvalListApiReqDTO orgUserEvalListApiReqDTO) {
    	throw new UnsupportedOperationException("getOrgUserEvalCountList is not provided by this user service");
    }

    /**
     * It returns a PageInfo page of UserEvalListApiResDTO for the filter in the request.
     */
    default DubboResult<PageInfo<UserEvalListApiResDTO>> getUserEvalListByOrgId(UserEvalListApiReqDTO userEvalListApiReqDTO) {
    	throw new UnsupportedOperationException("getUserEvalListByOrgId is not provided by this user service");
    }

    /**
     * It returns an unpaged ArrayList of UserEvalRatioApiResDTO.
     */
    default DubboResult<ArrayList<UserEvalRatioApiResDTO>> getUserEvalRatio(UserEvalRatioApiReqDTO userEvalRatioApiReqDTO) {
    	throw new UnsupportedOperationException("getUserEvalRatio is not provided by this user service");
    }

    /**
     * It takes the getUserEvaluateList filter plus user ids as Strings, where most user ids in
     * these interfaces are Long, and returns the same UserEvaluateResDTO type.
     */
    default DubboResult<UserEvaluateResDTO> getUserEvaluateByCheckList(UserEvaluateListReqDTO userEvaluateListReqDTO,List<String> userIdList) {
    	throw new UnsupportedOperationException("getUserEvaluateByCheckList is not provided by this user service");
    }
}
