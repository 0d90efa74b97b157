/*
 * Declares the personal-centre dashboard: paged to-do and done lists, their statistics from a
 * separate statistics request, a seven-day case-creation trend and today's court list, which take
 * no parameters, a user portrait with its paged case list, and a view of subordinate users'
 * mediations for a superior court.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessStatisticsRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserPortraitRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyBusinessStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SevenDaysCreationCaseRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodayCourtListResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodoStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitCaseResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitInfoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * userPortraitInfo is the only method here that needs the HttpServletRequest object and declares
 * throws Exception, so callers must handle a checked exception. myBusinessTodoList,
 * myBusinessDoneList and userPortraitCaseList all take MyBusinessRequestDTO, so a change to that
 * type affects all three. MyBusinessResponseDTO is imported from the requestdto package.
 */
public interface MyBusinessService {

    /**
     * 获取个人中心我的待办信息
     *
     * @param myBusinessRequestDTO 我的待办请求条件
     * @return 页面响应信息
     */
    PageInfo<MyBusinessResponseDTO> myBusinessTodoList(MyBusinessRequestDTO myBusinessRequestDTO);

    /**
     * 获取个人中心我的已办信息
     *
     * @param myBusinessRequestDTO 我的已办变更状态条件
     * @return 页面响应信息
     */
    PageInfo<MyBusinessResponseDTO> myBusinessDoneList(MyBusinessRequestDTO myBusinessRequestDTO);

    /**
     * 个人中心我的已办统计信息
     *
     * @param myBusinessRequestDTO 我的已办统计条件
     * @return 我的已办统计
     */
    MyBusinessStatisticsResponseDTO doneStatistics(MyBusinessStatisticsRequestDTO myBusinessRequestDTO);

    /**
     * 个人中心我的待办统计信息
     *
     * @param myBusinessRequestDTO 我的待办统计请求条件
     * @return 待办统计
     */
    TodoStatisticsResponseDTO todoStatistics(MyBusinessStatisticsRequestDTO myBusinessRequestDTO);

    /**
     * 应急调解近七天案件总量变化趋势
     *
     * @return 应急调解近七天创建案件数量
     */
    SevenDaysCreationCaseRespDTO sevenDaysCreationCase();

    /**
     * 今日庭审直播列表
     *
     * @return 今日庭审直播列表响应信息
     */
    TodayCourtListResDTO todayCourtList();

    /**
     * 用户画像 个人信息
     *
     * @return 用户画像 个人信息
     * @throws Exception
     */
    UserPortraitInfoResponseDTO userPortraitInfo(UserPortraitRequestDTO userPortraitRequestDTO, HttpServletRequest request) throws Exception;

    /**
     * 用户画像 案件分页列表
     *
     * @return 用户画像 案件分页列表
     */
    PageInfo<UserPortraitCaseResDTO> userPortraitCaseList(MyBusinessRequestDTO requestDTO);

    /**
     * 上级法庭查看各下级用户调解情况
     * @param getCaseInfoDTO
     * @return ArrayList<CaseListMicroResponseDTO>
     */
    ArrayList<CaseListMicroResponseDTO> mediationMeetingList(GetCaseInfoRequestDTO getCaseInfoDTO);



}
