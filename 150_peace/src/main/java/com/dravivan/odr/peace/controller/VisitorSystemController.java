/*
 * Exposes a POST endpoint under /peace/visitorSystem that validates an appointment request body,
 * hands it to VisitorSystemService, and wraps the outcome or any exception in an APIResult.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.AddVisitSystemAppointmentRequestDTO;
import com.dravivan.odr.peace.service.VisitorSystemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/peace/visitorSystem")
@Api(value = "访客预约系统controller", tags = "访客预约系统controller")
public class VisitorSystemController {

    private static final Logger log = LoggerFactory.getLogger(VisitorSystemController.class);

    @Resource
    private VisitorSystemService visitorSystemService;

    @ApiOperation(value = "新增预约申请", notes = "新增预约申请")
    @RequestMapping(value = "/addApplyCaseUser", method = RequestMethod.POST)
    public APIResult addApplyCaseUser(@Valid @RequestBody AddVisitSystemAppointmentRequestDTO dto) {
        // Any exception from the service is caught here, so the client receives a failed APIResult
        // instead of an error propagated to Spring.
        try {
            return APIResult.success(visitorSystemService.addVisitorSystemCase(dto));
        } catch (Exception e) {
            log.error("新增预约申请功能失败{}", e.getMessage());
            // The exception object itself goes into the failed result, while only its message is
            // logged above.
            return APIResult.failed(e);
        }
    }

}
