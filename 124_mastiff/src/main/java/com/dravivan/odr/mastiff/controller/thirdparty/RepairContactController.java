/*
 * Exposes POST /mastiff/repair/repairContact, which validates the request body and passes it to
 * RepairContactService to repair lost contact.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.RepairContactRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.guangqing.RepairContactService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/mastiff/repair")
@RestController
public class RepairContactController {

	private static final Logger log = LoggerFactory.getLogger(RepairContactController.class);

	@Resource
	private RepairContactService repairContactService;
	
	@ApiOperation(value = "失联修复", notes = "失联修复")
    @RequestMapping(value = "/repairContact",method = RequestMethod.POST)
    public APIResult repairContact(@RequestBody @Valid  RepairContactRequestDTO dto)  {
        // The service returns the APIResult itself, so success or failure codes are decided there
        // rather than wrapped in APIResult.success as the other controllers do.
        return this.repairContactService.repair(dto);
    }
	
}
