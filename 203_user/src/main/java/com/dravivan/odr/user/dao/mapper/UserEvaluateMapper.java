package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserEvaluate;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述: 用户评价的数据库交互类.
 */
@Mapper
public interface UserEvaluateMapper extends MyMapper<UserEvaluate> {

    /**
     * Returns primitive int, so the statement must always yield a number.
     */
    int getUserEvaluateCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    /**
     * Returns Integer, which can be null; unboxing without a check throws NullPointerException.
     */
    Integer getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    /**
     * Returns Integer, which can be null; check it before doing arithmetic.
     */
    Integer getUserScoreCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    Integer getUserEvaluatePageCount(UserEvaluatePageListReqDTO userEvaluateGradeCountReqDTO);

    List<UserEvaluate> getUserEvaluatePageList(UserEvaluatePageListReqDTO userEvaluatePageListReqDTO);
}
