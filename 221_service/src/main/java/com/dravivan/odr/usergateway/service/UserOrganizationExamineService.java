package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.github.pagehelper.PageInfo;

/**
 * PageInfo here is com.github.pagehelper.PageInfo, not the framework PageInfo used by the other
 * services, so the two must not be mixed. getExamineData takes its time bounds as String and its
 * paging as boxed Integer, so any of them may be null. publishExamine and examine report their
 * result as a String.
 */
public interface UserOrganizationExamineService {

    /**
     * 组织机构审核
     *
     * @param examine 组织审核请求DTO
     * @return 操作结果
     */
    String publishExamine(UserOrganizationExamine examine);

    /**
     * 机构审核-组织审核
     *
     * @param examine 组织审核请求DTO
     * @return 操作结果
     */
    String examine(UserOrganizationExamine examine);

    /**
     * 查询机构审核列表
     *
     * @param orgName 机构名称
     * @param operator 发起人
     * @param status 审核状态
     * @param startTime 发送时间开始
     * @param endTime 发送时间结束
     * @param pageNum 页码
     * @param pageSize 数量
     * @return 机构审核列表
     */
    PageInfo<UserOrganizationExamine> getExamineData(String orgName, String operator, Integer status,
                                                     String startTime, String endTime, Integer pageNum, Integer pageSize);

    /**
     * 查询机构审核历史
     *
     * @param orgExamineId 机构审核id
     * @param operatorId 操作人id
     * @param pageNum 页码
     * @param pageSize 数量
     * @return 机构审核历史
     */
    PageInfo<UserOrganizationExamineHistory> getExamineHistoryData(String orgExamineId, Long operatorId,
                                                                   Integer pageNum, Integer pageSize);

}
