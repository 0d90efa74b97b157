package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.third.request.SuDisputeResultReqDTO;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 江苏第三方Api
 *
 */
@RestController
@RequestMapping("/appeal/suThird")
public interface SuThirdServiceApi {

    /**
     * 推送解纷数据到江苏平台
     * @param commonIdReqDTO
     * @return
     */
    @RequestMapping(value = "/pushJiangSuJieFenInfo", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public  DubboResult pushJiangSuJieFenInfo(@RequestBody CommonIdReqDTO commonIdReqDTO);

    /**
     * 保存江苏平台纠纷处理结果数据
     * @param suDisputeResultReqDTO
     * @return
     */
    @RequestMapping(value = "/saveAppealResult", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult saveAppealResult(@RequestBody SuDisputeResultReqDTO suDisputeResultReqDTO);

}
