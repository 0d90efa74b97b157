/*
 * Serves case label endpoints under /mastiff/lawCase/label: saving which labels are bound to a
 * case, and listing a case's labels with their checked state. Both endpoints convert between this
 * module's request and response DTOs and the referee DTOs that LawCaseLabelService works with. No
 * state is kept between calls.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseLabelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseLabelRelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseLabelResponseDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseLabelService;
import com.dravivan.odr.referee.dto.requestdto.LawCaseLabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 案件标签 前端控制器
 * </p>
 */
@RequestMapping("/mastiff/lawCase/label")
@RestController
@Api(tags = "案件标签", value = "案件标签")
public class LawCaseLabelController {

    private static final Logger log = LoggerFactory.getLogger(LawCaseLabelController.class);

    @Resource
    private LawCaseLabelService lawCaseLabelService;

    @ApiOperation(value = "保存案件标签", notes = "保存案件标签")
    @RequestMapping(value = "/saveLawCaseLabelRel", method = RequestMethod.POST, produces = "application/json")
    public APIResult saveLawCaseLabelRel(@RequestBody LawCaseLabelRequestDTO lawCaseLabelRequestDTO) {
        // Only the case id and label ids are copied into the service DTO. The body has no @Valid,
        // so null fields are passed on unchecked.
        LawCaseLabelReqDTO lawCaseLabelReqDTO = new LawCaseLabelReqDTO();
        lawCaseLabelReqDTO.setLawCaseId(lawCaseLabelRequestDTO.getLawCaseId());
        lawCaseLabelReqDTO.setLabelIds(lawCaseLabelRequestDTO.getLabelIds());
        lawCaseLabelService.saveLawCaseLabelRel(lawCaseLabelReqDTO);
        // The service call returns nothing, so success is reported unless it throws.
        return APIResult.success();
    }

    @RsaSecurity
    @ApiOperation(value = "通过案件ID查询绑定的标签", notes = "通过案件ID查询绑定的标签")
    @RequestMapping(value = "/getLawCaseLabelByCaseId/{caseId}", method = RequestMethod.GET, produces = "application/json")
    public APIResult getLawCaseLabelByCaseId(@PathVariable("caseId") Long caseId) {
        // The labels list of this result is streamed directly, so the service must return a
        // non-null result with a non-null labels list.
        LawCaseLabelResDTO lawCaseLabelResDTO = lawCaseLabelService.getLawCaseLabelByCaseId(caseId);
        LawCaseLabelResponseDTO lawCaseLabelResponseDTO = new LawCaseLabelResponseDTO();
        lawCaseLabelResponseDTO.setLawCaseId(caseId);
        // Each label becomes a response row with its id, name, checked flag and status. Every row
        // is stamped with the requested caseId, not a value from the service.
        List<LawCaseLabelRelResponseDTO> lawCaseLabelRelResponseDTOs = lawCaseLabelResDTO.getLabels().stream().map(res -> {
            LawCaseLabelRelResponseDTO lawCaseLabelRelResponseDTO = new LawCaseLabelRelResponseDTO();
            lawCaseLabelRelResponseDTO.setLabelId(res.getId());
            lawCaseLabelRelResponseDTO.setLabelName(res.getLabelName());
            lawCaseLabelRelResponseDTO.setIsChecked(res.getIsChecked());
            lawCaseLabelRelResponseDTO.setLawCaseId(caseId);
            lawCaseLabelRelResponseDTO.setStatus(res.getStatus());
            return lawCaseLabelRelResponseDTO;
        }).collect(Collectors.toList());
        lawCaseLabelResponseDTO.setLabels(lawCaseLabelRelResponseDTOs);
        // Clients receive the label rows as a bare list, in the order the service returned them.
        return APIResult.success(lawCaseLabelRelResponseDTOs);
    }
}
