package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.AppealRiskReqDTO;
import com.dravivan.odr.appeal.api.dto.request.RemoveAppealRiskReqDTO;
import com.dravivan.odr.appeal.api.dto.request.UpdateRiskDiscernManageReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealRiskResDTO;
import com.dravivan.odr.appeal.api.dto.response.RiskDiscernManageResDTO;

import java.util.ArrayList;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 风险识别管理
 *
 *
 */
@RestController
@RequestMapping("/appeal/riskDiscern")
public interface RiskServiceApi {

    /**
     * 获取风险预警指标列表
     * @return
     */
    @RequestMapping(value = "/getRiskDiscernManageList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<ArrayList<RiskDiscernManageResDTO>> getRiskDiscernManageList();

    /**
     * 修改风险预警指标
     * @param updateRiskDiscernManageReqDTO
     * @return
     */
    @RequestMapping(value = "/updateRiskDiscernManage", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<Long> updateRiskDiscernManage(@RequestBody UpdateRiskDiscernManageReqDTO updateRiskDiscernManageReqDTO);

    /**
     * 获取申诉风险列表
     * @param appealRiskReqDTO
     * @return
     */
    @RequestMapping(value = "/getAppealRiskList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<PageInfo<AppealRiskResDTO>> getAppealRiskList(@RequestBody AppealRiskReqDTO appealRiskReqDTO);

    /**
     * 解除申诉风险
     * @param removeAppealRiskReqDTO
     * @return
     */
    @RequestMapping(value = "/removeRisk", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult removeRisk(@RequestBody RemoveAppealRiskReqDTO removeAppealRiskReqDTO);
}
