/*
 * Exposes POST endpoints under /mastiff/tend/analyse that serve case statistics: caseNum per
 * yearMonth, a success rate, mediation-type and dispute-type shares, and two organisation
 * rankings. Every endpoint follows the same path. It copies the incoming mastiff request DTO into
 * the referee-layer request DTO, passes it to the injected LawCaseTendAnalyseService, then
 * converts each returned row into a mastiff response DTO and wraps the list in APIResult.success.
 * The injected service is the only shared state and no per-request state is kept, so the endpoints
 * can be called in any order.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseTendAnalyseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseTendAnalyseOrgTopResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseTendAnalyseResponseDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseTendAnalyseService;
import com.dravivan.odr.referee.dto.requestdto.LawCaseTendAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseOrgTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/tend/analyse")
@RestController
@Api(tags = "领导驾驶舱", value = "领导驾驶舱")
public class LawCaseTendAnalyseController {

    private static final Logger log = LoggerFactory.getLogger(LawCaseTendAnalyseController.class);

    @Resource
    private LawCaseTendAnalyseService lawCaseTendAnalyseService;

    @ApiOperation(value = "案件走势分析", notes = "案件走势分析")
    @RequestMapping(value = "/labelUseAnalyse", method = RequestMethod.POST, produces = "application/json")
    public APIResult labelUseAnalyse(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        // Spring BeanUtils copies, through getters and setters, each property whose name and type
        // match between the two DTO classes. A field present only in the mastiff request DTO is
        // silently dropped, so a new filter field must be added to both classes.
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        // The service result is streamed directly, so it must not be null; an empty list yields an
        // empty JSON array.
        ArrayList<LawCaseTendAnalyseResDTO> result = lawCaseTendAnalyseService.caseTrendAnalysisBarChart(lawCaseTendAnalyseReqDTO);
        // Builds the response row by hand instead of using copyProperties, so only caseNum and
        // yearMonth reach the client and any other field of the referee row is not returned.
        List<LawCaseTendAnalyseResponseDTO> list = result.stream().map(res -> {
            LawCaseTendAnalyseResponseDTO lawCaseTendAnalyseResponseDTO = new LawCaseTendAnalyseResponseDTO();
            lawCaseTendAnalyseResponseDTO.setCaseNum(res.getCaseNum());
            lawCaseTendAnalyseResponseDTO.setYearMonth(res.getYearMonth());
            return lawCaseTendAnalyseResponseDTO;
        }).collect(Collectors.toList());
        return APIResult.success(list);
    }

    @ApiOperation(value = "成功率", notes = "成功率")
    @RequestMapping(value = "/successRate", method = RequestMethod.POST, produces = "application/json")
    public APIResult successRate(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        // The rate arrives as a String already formatted by the service and is returned unchanged,
        // with no conversion step here.
        String result = lawCaseTendAnalyseService.successRate(lawCaseTendAnalyseReqDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "调解类型占比", notes = "调解类型占比")
    @RequestMapping(value = "/mediationTypeRate", method = RequestMethod.POST, produces = "application/json")
    public APIResult mediationTypeRate(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        ArrayList<LawCaseTendAnalyseOrgTopResDTO> result = lawCaseTendAnalyseService.mediationTypeRate(lawCaseTendAnalyseReqDTO);
        List<LawCaseTendAnalyseOrgTopResponseDTO> list = result.stream().map(res -> {
            LawCaseTendAnalyseOrgTopResponseDTO lawCaseTendAnalyseOrgTopResponseDTO = new LawCaseTendAnalyseOrgTopResponseDTO();
            // Copies field by field, matching by name and type. The same copy is repeated in
            // disputeTypeRate, orgTopTen and orgSuccessTopTen, because all four service methods
            // return LawCaseTendAnalyseOrgTopResDTO rows and all four responses share one response
            // class.
            BeanUtils.copyProperties(res, lawCaseTendAnalyseOrgTopResponseDTO);
            return lawCaseTendAnalyseOrgTopResponseDTO;
        }).collect(Collectors.toList());
        return APIResult.success(list);
    }

    @ApiOperation(value = "纠纷类型占比", notes = "纠纷类型占比")
    @RequestMapping(value = "/disputeTypeRate", method = RequestMethod.POST, produces = "application/json")
    public APIResult disputeTypeRate(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        // Reuses the organisation-row DTO for a type share, so the response shape is identical to
        // mediationTypeRate; only the service method differs.
        ArrayList<LawCaseTendAnalyseOrgTopResDTO> result = lawCaseTendAnalyseService.disputeTypeRate(lawCaseTendAnalyseReqDTO);
        List<LawCaseTendAnalyseOrgTopResponseDTO> list = result.stream().map(res -> {
            LawCaseTendAnalyseOrgTopResponseDTO lawCaseTendAnalyseOrgTopResponseDTO = new LawCaseTendAnalyseOrgTopResponseDTO();
            BeanUtils.copyProperties(res, lawCaseTendAnalyseOrgTopResponseDTO);
            return lawCaseTendAnalyseOrgTopResponseDTO;
        }).collect(Collectors.toList());
        return APIResult.success(list);
    }

    @ApiOperation(value = "机构前10", notes = "机构前10")
    @RequestMapping(value = "/orgTopTen", method = RequestMethod.POST, produces = "application/json")
    public APIResult orgTopTen(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        // Any cut-off to ten entries happens inside the service; the controller converts every row
        // it receives without trimming or sorting.
        ArrayList<LawCaseTendAnalyseOrgTopResDTO> result = lawCaseTendAnalyseService.orgTopTen(lawCaseTendAnalyseReqDTO);
        List<LawCaseTendAnalyseOrgTopResponseDTO> list = result.stream().map(res -> {
            LawCaseTendAnalyseOrgTopResponseDTO lawCaseTendAnalyseOrgTopResponseDTO = new LawCaseTendAnalyseOrgTopResponseDTO();
            BeanUtils.copyProperties(res, lawCaseTendAnalyseOrgTopResponseDTO);
            return lawCaseTendAnalyseOrgTopResponseDTO;
        }).collect(Collectors.toList());
        return APIResult.success(list);
    }

    @ApiOperation(value = "机构调解成功前十", notes = "机构调解成功前十")
    @RequestMapping(value = "/orgSuccessTopTen", method = RequestMethod.POST, produces = "application/json")
    public APIResult orgSuccessTopTen(@RequestBody LawCaseTendAnalyseRequestDTO lawCaseTendAnalyseRequestDTO) {
        LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO = new LawCaseTendAnalyseReqDTO();
        BeanUtils.copyProperties(lawCaseTendAnalyseRequestDTO, lawCaseTendAnalyseReqDTO);
        // Same conversion as orgTopTen. Row order from the service is kept because
        // Collectors.toList preserves stream order.
        ArrayList<LawCaseTendAnalyseOrgTopResDTO> result = lawCaseTendAnalyseService.orgSuccessTopTen(lawCaseTendAnalyseReqDTO);
        List<LawCaseTendAnalyseOrgTopResponseDTO> list = result.stream().map(res -> {
            LawCaseTendAnalyseOrgTopResponseDTO lawCaseTendAnalyseOrgTopResponseDTO = new LawCaseTendAnalyseOrgTopResponseDTO();
            BeanUtils.copyProperties(res, lawCaseTendAnalyseOrgTopResponseDTO);
            return lawCaseTendAnalyseOrgTopResponseDTO;
        }).collect(Collectors.toList());
        return APIResult.success(list);
    }
}
