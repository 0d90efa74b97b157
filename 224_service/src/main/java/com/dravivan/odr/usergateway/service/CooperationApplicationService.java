package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Entry applications. list, detail, examine and cancel all take ExamineDTO, while insert, storage
 * and batchInsert take CooperationApplicationDTO. Paging uses the pagehelper PageInfo. Write
 * methods return an APIResult rather than void, so the outcome reaches the caller through that
 * result.
 */
public interface CooperationApplicationService {

    /**
     * 查询入驻申请列表
     * @param examineDTO
     * @return
     */
    PageInfo<CooperationApplicationDTO> list(ExamineDTO examineDTO);

    /**
     * 查询入驻申请详情
     * @param examineDTO
     * @return
     */
    CooperationApplicationDTO detail(ExamineDTO examineDTO);

    /**
     * 同意或者拒绝申请
     * @param examineDTO
     * @return
     */
    APIResult examine(ExamineDTO examineDTO);

    /**
     * 入驻申请
     * @param cooperationApplicationDTO
     * @return
     */
    APIResult insert(CooperationApplicationDTO cooperationApplicationDTO);

    /**
     * 在线申请
     * @param requestDTO
     * @return
     */
    APIResult online(CooperationApplicationRequestOnlineDTO requestDTO);

    /**
     * 批量入驻申请
     * @param cooperationApplicationDTOList
     * @return
     */
    APIResult batchInsert(List<CooperationApplicationDTO> cooperationApplicationDTOList);

    /**
     * 取消入驻申请
     * @param examineDTO
     * @return
     */
    APIResult cancel(ExamineDTO examineDTO);

    /**
     * 暂存入驻申请
     * @param cooperationApplicationDTO
     * @return
     */
    APIResult storage(CooperationApplicationDTO cooperationApplicationDTO);

    /**
     * 根据用户id查询暂存状态数据
     * @param userId
     * @return
     */
    APIResult searchTemporary(String userId);

}
