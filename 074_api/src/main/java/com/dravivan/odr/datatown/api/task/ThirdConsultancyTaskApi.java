package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.datatown.api.common.ApiConst;
import com.dravivan.odr.datatown.api.dto.request.IntelligentChatCountReqDTO;

import java.time.LocalDate;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定时任务模块
 */
@RestController
@RequestMapping(ApiConst.URL_PREFIX + "/thirdConsultancyTaskApi")
public interface ThirdConsultancyTaskApi {

    /**
     * 定时任务统计三方咨询数据
     * @return 操作结果
     */
    @RequestMapping(value = "everyDayTaskToConsultancyStatistics", method = RequestMethod.POST)
    DubboResult everyDayTaskToConsultancyStatistics();

    /**
     * 定时任务统计智能聊天数据
     * @return 操作结果
     */
    @RequestMapping(value = "everyDayTaskIntelligentChatStatistics", method = RequestMethod.POST)
    DubboResult everyDayTaskIntelligentChatStatistics();

    /**
     * 按区域查询智能聊天数量
     *
     * @param intelligentChatCountReqDTO 查询条件
     * @return 智能聊天数量
     */
    @RequestMapping(value = "getIntelligentChatCountGroutByAreas", method = RequestMethod.POST)
    DubboResult<Integer> getIntelligentChatCountGroutByAreas(IntelligentChatCountReqDTO intelligentChatCountReqDTO);

    /**
     * 统计时间段内的三方咨询数据
     * @return 操作结果
     */
    @RequestMapping(value = "thirdConsultancyTask", method = RequestMethod.POST)
    DubboResult<Boolean> thirdConsultancyTask(@RequestParam("startDate") @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate startDate,
                                              @RequestParam("endDate") @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate endDate);
}
