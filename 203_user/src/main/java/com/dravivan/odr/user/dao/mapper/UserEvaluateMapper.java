/*
 * MyBatis mapper for user evaluations, with count and list pairs that share one request object per
 * screen, grade and score totals, an export query and an overall ratio query.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserEvaluate;

import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述: 用户评价的数据库交互类.
 */
@Mapper
public interface UserEvaluateMapper extends MyMapper<UserEvaluate> {

    /**
     * Primitive int: a null result makes MyBatis throw rather than return zero.
     */
    int getUserEvaluateCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    /**
     * Integer, so a null result reaches the caller; unbox only after a null check.
     */
    Integer getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    Integer getUserScoreCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    /**
     * Total for getUserEvaluatePageList; pass the same DTO so both see the same filters.
     */
    Integer getUserEvaluatePageCount(UserEvaluatePageListReqDTO userEvaluateGradeCountReqDTO);

    List<UserEvaluate> getUserEvaluatePageList(UserEvaluatePageListReqDTO userEvaluatePageListReqDTO);

    List<UserEvaluateExport> exportUserEvaluate(UserEvaluateListReqDTO reqDTO);

    List<UserEvaluate> getUserEvaluateByCheck(UserEvaluateListReqDTO reqDTO);

    /**
     * Count paired with getOrgUserEvalCountList on the same DTO.
     */
    int countOrgUserEval(OrgUserEvalListApiReqDTO reqDTO);

    List<OrgUserEvaluateApiResDTO> getOrgUserEvalCountList(OrgUserEvalListApiReqDTO reqDTO);

    /**
     * Count paired with getUserEvalListByOrgId on the same DTO.
     */
    int countUserEvalByOrgId(UserEvalListApiReqDTO reqDTO);

    List<UserEvalListApiResDTO> getUserEvalListByOrgId(UserEvalListApiReqDTO reqDTO);

    /**
     * Takes no arguments, so the statement alone fixes what the ratio covers.
     */
    List<UserEvalRatioApiResDTO> getUserEvalRatio();
}
