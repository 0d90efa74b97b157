package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * list and detail return their DTOs directly, with no DubboResult wrapper to check. batchInsert
 * takes a whole list from offline entry, while insert handles one online application.
 */
public interface CooperationApplicationServiceApi {

    /**
     * 查询合作申请列表(分页)
     *
     * @param cooperationApplicationDTO
     * @return
     */
    PageInfo<CooperationApplicationDTO> list(ExamineDTO cooperationApplicationDTO);

    /**
     * 查询合作申请详情
     *
     * @param examineDTO
     * @return
     */
    CooperationApplicationDTO detail(ExamineDTO examineDTO);

    /**
     * 审核
     * @param examineDTO
     * @return
     */
    DubboResult examine(ExamineDTO examineDTO);


    /**
     * 线上新增机构-申请单
     *
     * @param organizationApplyReqDto
     * @return
     */
    DubboResult insert(CooperationApplicationDTO organizationApplyReqDto);

    /**
     * 申请后处理-共通
     *
     * @param organizationApplyReqDto
     * @return
     */
    DubboResult online(CooperationApplicationRequestOnlineDTO organizationApplyReqDto);

    /**
     * 线下新增机构-申请单
     *
     * @param excelDTO
     */
    DubboResult batchInsert(List<CooperationApplicationDTO> excelDTO);

    /**
     * 停用
     *
     * @param examineDTO
     * @return
     */
    DubboResult cancel(ExamineDTO examineDTO);

}
