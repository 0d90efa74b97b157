package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;

/**
 * 日程服务
 * 
 */
public interface ScheduleService {
    /**
     * 新增日程
     * 
     * @param seheduleDTO
     */
    void insert(ScheduleRequestDTO seheduleDTO);

    /**
     * 修改日程
     * 
     * @param seRequestDTO
     */
    void update(ScheduleRequestDTO seRequestDTO);

    /**
     * 获取列表日程
     * 
     * @param seRequestDTO
     * @return
     */
    APIResult list(ScheduleRequestDTO seRequestDTO);

    /**
     * 查询案件
     * 
     * @param userId
     * @return
     */
    APIResult getCase(String userId);

    /**
     * 案件总数
     * 
     * @param userId
     * @return
     */
    APIResult caseTotal(String userId);

    /**
     * 个人信息
     * 
     * @param userId
     * @return
     */
    APIResult userInfo(String userId);

    /**
     * 个人中心
     * 
     * @param userId
     * @return
     */
    APIResult dashboard(String userId);
    
    /**
     * 推荐应用   排序判重
     *
     * @return APIResult
     */
    APIResult recommendAppList();
    
    /**
     * 日历上显示哪天是有日程的
     * @param userId
     * @param month
     * @return
     */
    APIResult calendar(String userId,String month);

}
