package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.AppealSuperviseSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayedWorkOrderStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.request.RealTimeReqDTO;
import com.dravivan.odr.appeal.api.dto.request.TodaySuperviseDataReqDTO;
import com.dravivan.odr.appeal.api.dto.request.WorkOderSuperviseStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealSuperviseRecordResDTO;
import com.dravivan.odr.appeal.api.dto.response.DelayedWorkOrderStatisticResDTO;
import com.dravivan.odr.appeal.api.dto.response.RealTimeResDTO;
import com.dravivan.odr.appeal.api.dto.response.TodaySuperviseDataResDTO;
import com.dravivan.odr.appeal.api.dto.response.WorkOderSuperviseStatisticResDTO;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 全区案件监督
 *
 */
@RestController
@RequestMapping("/appeal/supervise")
public interface SuperviseServiceApi {

    /**
     * 获取县局、全区当天的案件监督统计
     * @param todaySuperviseDataReqDTO
     * @return
     */
    @RequestMapping(value = "/getTodaySuperviseData", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<TodaySuperviseDataResDTO> getTodaySuperviseData(@RequestBody @Valid TodaySuperviseDataReqDTO todaySuperviseDataReqDTO);

    /**
     * 获取名下待办工单的统计情况
     * @param workOderSuperviseStatisticReqDTO
     * @return
     */
    @RequestMapping(value = "/getWorkOderSupervise", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<WorkOderSuperviseStatisticResDTO> getWorkOderSupervise(@RequestBody @Valid WorkOderSuperviseStatisticReqDTO workOderSuperviseStatisticReqDTO);

    /**
     * 获取名下待办工单的超期统计情况
     * @param delayedWorkOrderStatisticReqDTO
     * @return
     */
    @RequestMapping(value = "/getDelayWorker", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<DelayedWorkOrderStatisticResDTO> getDelayWorker(@RequestBody @Valid DelayedWorkOrderStatisticReqDTO delayedWorkOrderStatisticReqDTO);

    /**
     * 获取截访实时统计的相关数据
     * @param realTimeReqDTO
     * @return
     */
    @RequestMapping(value = "/getRealTimeStatic", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<RealTimeResDTO> getRealTimeStatic(@RequestBody @Valid RealTimeReqDTO realTimeReqDTO);

    /**
     * 获取案件督办详情
     * @param id
     * @return
     */
    @RequestMapping(value = "/getAppealSuperviseRecord", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<AppealSuperviseRecordResDTO> getAppealSuperviseRecord(@RequestParam(name = "id") Long id);

    /**
     * 案件督办
     * @param appealSuperviseSaveReqDTO
     * @return
     */
    @RequestMapping(value = "/saveAppealSuperviseRecord", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult saveAppealSuperviseRecord(@RequestBody @Valid AppealSuperviseSaveReqDTO appealSuperviseSaveReqDTO);

}
