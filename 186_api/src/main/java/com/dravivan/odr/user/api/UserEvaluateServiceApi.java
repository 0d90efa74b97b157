/*
 * Declares evaluation operations: listing evaluations, paged listing, saving one evaluation,
 * counting by grade for one or many orgs and users, and checking whether a case, or all its
 * petition agents, have been evaluated. Every answer is wrapped in DubboResult.
 * getUserEvaluateGradeCountList and queryUserEvaluateGradeCountList take the same request type and
 * return the same response type, so a change to either DTO affects both.
 * getPetitionAgentIsEvaluate takes a list of UserEvaluateDTO, the type saveUserEvaluate accepts,
 * and reuses CaseIsEvaluateResDTO from getCaseIsEvaluate.
 */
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

public interface UserEvaluateServiceApi {


    /**
     * 根据组织id/调解员id/评级统计获取评价列表
     *
     * @param userEvaluateListReqDTO
     * @return
     */
    public DubboResult<UserEvaluateResDTO> getUserEvaluateList(UserEvaluateListReqDTO userEvaluateListReqDTO);

    /**
     *  根据调解员id、组织机构id、评价等级分页查询评论列表
     * @param userEvaluatePageListReqDTO
     * @return
     */
    public DubboResult<PageInfo<UserEvaluateDTO>> getUserEvaluatePageList(UserEvaluatePageListReqDTO userEvaluatePageListReqDTO);

    /**
     * 保存用户评价
     * @param userEvaluateDTO
     * @return
     */
    DubboResult<Boolean> saveUserEvaluate(UserEvaluateDTO userEvaluateDTO);

    /**
     *  根据orgId、userId、评价等级获取评价数量
     * @param userEvaluateGradeCountReqDTO
     * @return
     */
    DubboResult<UserEvaluateGradeCountResDTO> getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO);

    /**
     *根据orgIds、userIds、评价等级集合获取评价数量
     * @param userEvaluateGradeCountListReqDTO
     * @return
     */
    DubboResult<UserEvaluateGradeCountListResDTO> getUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO);

    /**
     * @param caseIsEvaluateReqDTO
     * @Description: 根据用户角色id，拿录音id，看这个案件是否评价 false:未评价 true:已评价
     */
    DubboResult<CaseIsEvaluateResDTO> getCaseIsEvaluate(CaseIsEvaluateReqDTO caseIsEvaluateReqDTO);

    /**
     * @param userEvaluateDTOList
     * @Description: 根据用户角色id，拿录音id，看这个案件委托代理人是否全部评价 false:未全部评价 true:全部评价
     */
    DubboResult<CaseIsEvaluateResDTO> getPetitionAgentIsEvaluate(List<UserEvaluateDTO> userEvaluateDTOList);

    /**
     * 根据用户id到调解员评价表中查询当前调解员的评价数据
     * @param userEvaluateGradeCountListReqDTO
     * @return
     */
    DubboResult<UserEvaluateGradeCountListResDTO> queryUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO);
}
