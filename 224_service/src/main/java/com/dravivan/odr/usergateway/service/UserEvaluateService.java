/*
 * Declares user evaluation operations: listing, paging, saving, grade counts, per-organization
 * summaries and Excel export. Each export method writes into an OutputStream supplied by the
 * caller and returns nothing. Each one pairs with a list or page query that takes the same request
 * DTO, so both see the same filter. Paged queries return the framework PageInfo.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgUserEvalListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;

import java.io.OutputStream;
import java.util.List;

public interface UserEvaluateService {

    List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO dto);

    /**
     * Writes into the stream given by the caller; the filter DTO is the same one
     * getUserEvaluateList takes.
     */
    void exportUserEvaluateExcel(UserEvaluateListRequestDTO dto, OutputStream os);

    /**
     * Adds a list of String ids to the same filter DTO used by getUserEvaluateList.
     */
    List<UserEvaluateResponseDTO> getUserEvaluateByCheckList(UserEvaluateListRequestDTO dto,
            List<String> checkIds);

    PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(UserEvaluatePageListRequestDTO dto);

    /**
     * @Description: 保存用户评价
     */
    void saveUserEvaluate(UserEvaluateSaveRequestDTO requestDTO, String userId);

    /**
     * Returns one aggregate response instead of a list.
     */
    UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(UserEvaluateGradeCountRequestDTO dto);

    PageInfo<OrgUserEvaluateApiResDTO> getOrgUserEvalCountList(OrgUserEvalListRequestDTO dto);

    void exportOrgUserEvalCountExcel(OrgUserEvalListRequestDTO dto, OutputStream os);

    /**
     * Takes the API-layer request DTO directly, unlike the other methods, which take gateway
     * request DTOs.
     */
    List<UserEvalRatioApiResDTO> getUserEvalRatio(UserEvalRatioApiReqDTO dto);

    PageInfo<UserEvalListApiResDTO> getUserEvalListByOrgId(OrgUserEvalListRequestDTO dto);

    /**
     * Pairs with getUserEvalListByOrgId through the same OrgUserEvalListRequestDTO.
     */
    void exportUserEvalListByOrgId(OrgUserEvalListRequestDTO dto, OutputStream os);

    /**
     * Uses the same request type as getUserEvaluatePageList.
     */
    PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageListByUserId(UserEvaluatePageListRequestDTO dto);


}
