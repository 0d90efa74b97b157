/*
 * Declares evaluation operations: listing evaluations either whole or as a PageInfo page, saving
 * an evaluation for a user id, and counting by grade. It also pages and exports judge evaluations
 * and fetches one evaluation's detail. The request and response types come from the gateway's own
 * DTO package, except for the detail call, which uses the user-center UserEvaluateDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeEvaluateResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public interface UserEvaluateService {

    List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO requestDTO);

    PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(
            UserEvaluatePageListRequestDTO requestDTO);

    /**
     * The user id arrives as a String here, whereas the other services in this package declare
     * Long user ids, so callers may need to convert.
     */
    void saveUserEvaluate(UserEvaluateSaveRequestDTO requestDTO, String userId);

    UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(
            UserEvaluateGradeCountRequestDTO requestDTO);

    PageInfo<JudgeEvaluateResponseDTO> getJudgeEvaluateList(
            JudgeEvaluateListRequestDTO requestDTO);

    /**
     * This takes the same JudgeEvaluateListRequestDTO as getJudgeEvaluateList, so one filter
     * object can drive both the paged list and the .xls workbook.
     */
    HSSFWorkbook exportJudgeEvaluateList(JudgeEvaluateListRequestDTO requestDTO);

    /**
     * The request and the result share the user-center UserEvaluateDTO type rather than separate
     * request and response DTOs.
     */
    UserEvaluateDTO getEvaluateDetail(UserEvaluateDTO requestDTO);

}
