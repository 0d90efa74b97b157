/*
 * Receives data pushed from an outside platform and hands each batch unchanged to
 * IntranetPushService. One endpoint lists per-table push times for a named platform. Three others
 * accept organizations, mediators and cases, each wrapped in the generic IntranetPushDataReqDTO
 * with the record type as its type argument. The save endpoints return an empty success result, so
 * the reply carries no data back to the pusher.
 */
package com.dravivan.odr.mastiff.controller.intranet;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.IntranetPushService;
import com.dravivan.odr.referee.dto.IntranetPushTableDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetPushDataReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetUserReqDTO;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mastiff/intranetPush")
@Api(value = "内网上报数据接口", tags = {"内网上报数据接口"})
public class IntranetPushController {
    private static final Logger log = LoggerFactory.getLogger(IntranetPushController.class);


    @Resource
    private IntranetPushService intranetPushService;

    @PostMapping(value = "/listTablePushTime")
    public APIResult listTablePushTime(@RequestParam String thirdPlatform) {
        // Printed to standard output rather than through the class logger.
        System.out.println("IntranetPushController.getTablePushTime ==》" + thirdPlatform);
        List<IntranetPushTableDTO> pushTableList = intranetPushService.listTablePushTime(thirdPlatform);
        return APIResult.success(pushTableList);
    }

    @PostMapping(value = "/pushOrganization")
    public APIResult pushOrganization(@RequestBody IntranetPushDataReqDTO<IntranetOrganizationReqDTO> requestDTO) {
        intranetPushService.saveOrganizationFromThird(requestDTO);
        return APIResult.success();
    }

    @PostMapping(value = "/pushMediator")
    public APIResult pushMediator(@RequestBody IntranetPushDataReqDTO<IntranetUserReqDTO> requestDTO) {
        // Mediators go through the service's user-saving path, typed as IntranetUserReqDTO.
        intranetPushService.saveUserFromThird(requestDTO);
        return APIResult.success();
    }

    @PostMapping(value = "/pushCase")
    public APIResult pushCase(@RequestBody IntranetPushDataReqDTO<IntranetCaseReqDTO> requestDTO) {
        // Cases use the same wrapper as organizations and mediators, differing only in the record
        // type.
        intranetPushService.saveCaseFromThird(requestDTO);
        return APIResult.success();
    }


}
