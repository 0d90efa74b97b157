package com.dravivan.odr.user.api;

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

/**
 * 用户评价服务器
 *
 */
public interface UserEvaluateServiceApi {

    /**
     * 根据请求参数获取用户评价列表
     *
     * @param doEvaluateReqDTO 评价请求dto
     * @return 评价结果
     */
    DubboResult<UserEvaluateResDTO> getUserEvaluateList(UserEvaluateListReqDTO doEvaluateReqDTO);

    /**
     * 根据请求参数获取用户评价列表分页
     *
     * @param doEvaluatePageListReqDTO 评价分页请求dto
     * @return 评价分页结果
     */
    DubboResult<PageInfo<UserEvaluateDTO>> getUserEvaluatePageList(UserEvaluatePageListReqDTO doEvaluatePageListReqDTO);

    /**
     * 保存评价
     *
     * @param doUserEvaluateDTO 保存评价dto
     * @return 保存结果
     */
    DubboResult<Boolean> saveUserEvaluate(UserEvaluateDTO doUserEvaluateDTO);

    /**
     * 获取一个用户评价的列表页面
     *
     * @param doEvaluateGradeCountReqDTO 列表页面
     * @return 评价列表分页
     */
    DubboResult<UserEvaluateGradeCountResDTO> getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO doEvaluateGradeCountReqDTO);

    /**
     * 机构评价列表分页
     *
     * @param doEvaluateGradeCountListReqDTO 机构评价列表分页
     * @return 列表分页
     */
    DubboResult<UserEvaluateGradeCountListResDTO> getUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO doEvaluateGradeCountListReqDTO);

    /**
     * 查询是否已评价方法(调解，调解协议)
     *
     * @param caseIsEvaluateReqDTO 是否已评价请求dto
     * @return 查询结果
     */
    DubboResult<CaseIsEvaluateResDTO> getCaseIsEvaluate(CaseIsEvaluateReqDTO caseIsEvaluateReqDTO);

    /**
     * 是否已评价
     *
     * @param caseId   案件id
     * @param objectId 被评对象id
     * @param cycleId  评价周期
     * @return 是否已评价
     */
    DubboResult<Boolean> checkIsEvaluate(String caseId, Long objectId, Long cycleId);

    /**
     * 获取申请人评价
     *
     * @param userEvaluateDTOS 评价dto列表
     * @return 查询结果
     */
    DubboResult<CaseIsEvaluateResDTO> getPetitionAgentIsEvaluate(List<UserEvaluateDTO> userEvaluateDTOS);
}
