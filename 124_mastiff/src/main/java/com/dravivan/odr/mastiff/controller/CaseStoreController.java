/*
 * Exposes the case library over REST under /mastiff/case/store. Each handler copies the incoming
 * body into the referee-side request DTO by matching property names and passes it to
 * CaseStoreService. Results are copied back into response DTOs and wrapped in APIResult. The
 * handlers share no state beyond the injected service.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseStoreRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseStoreResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseStoreService;
import com.dravivan.odr.referee.dto.requestdto.CaseStoreReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStoreResDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: CaseStoreController</p>
 * <p>Description: 案例库接口</p>
 */
@RestController
@RequestMapping(value = "/mastiff/case/store")
public class CaseStoreController {
    private static final Logger log = LoggerFactory.getLogger(CaseStoreController.class);

    /**
     * Injected by the container. Every handler delegates its work to this service and adds no
     * logic of its own.
     */
    @Resource
    private CaseStoreService caseStoreService;

    /**
     * 保存案例库
     *
     * @param reqDTO 请求参数
     * @return APIResult<Void>
     */
    @ApiOperation(value = "保存案例库", notes = "保存案例库")
    @RequestMapping(value = "/saveCaseStore", method = RequestMethod.POST)
    public APIResult insertCaseStore(@RequestBody CaseStoreRequestDTO reqDTO) {

        CaseStoreReqDTO caseStoreReqDTO = new CaseStoreReqDTO();

        // Spring's copyProperties copies only properties whose names and types match on both
        // classes. Any field the target lacks is silently dropped, so new request fields must
        // exist on both DTOs to reach the service.
        BeanUtils.copyProperties(reqDTO, caseStoreReqDTO);

        caseStoreService.insertCaseStore(caseStoreReqDTO);

        return APIResult.success();

    }

    /**
     * 查询案例库
     *
     * @param reqDTO 请求参数
     * @return APIResult<PageInfo < CaseStoreResponseDTO>>
     */
    @ApiOperation(value = "查询案例库", notes = "查询案例库")
    @RequestMapping(value = "/selectCaseStoreList", method = RequestMethod.POST)
    public APIResult selectCaseStoreList(@RequestBody CaseStoreRequestDTO reqDTO) {

        CaseStoreReqDTO caseStoreReqDTO = new CaseStoreReqDTO();

        BeanUtils.copyProperties(reqDTO, caseStoreReqDTO);

        PageInfo<CaseStoreResDTO> page = caseStoreService.selectCaseStoreList(caseStoreReqDTO);

        // Converts each service-side result into the response type, one element at a time, keeping
        // the page's order.
        List<CaseStoreResponseDTO> result = page.getList().stream().map(res -> {

            CaseStoreResponseDTO caseStoreResponseDTO = new CaseStoreResponseDTO();

            BeanUtils.copyProperties(res, caseStoreResponseDTO);

            return caseStoreResponseDTO;

        }).collect(Collectors.toList());

        // The total count comes from the service page, but the page number and size are echoed
        // from the request. For example, a request for page 2 with size 10 and 35 matching rows
        // yields PageInfo(10 items, 35, 2, 10).
        PageInfo<CaseStoreResponseDTO> pageInfo = new PageInfo<>(result, page.getTotalRows(), reqDTO.getPageNo(), reqDTO.getPageSize());

        return APIResult.success(pageInfo);

    }


    /**
     * 通过id查询案例详情
     *
     * @param id 案例主键
     * @return APIResult<CaseStoreResponseDTO>
     */
    @ApiOperation(value = "案例库详情", notes = "案例库详情")
    @GetMapping(value = "/selectCaseStoreById/{id}")
    public APIResult selectCaseStoreById(@PathVariable("id") Integer id) {

        // Spring's copyProperties asserts a non-null source. If the service returns null, the copy
        // below fails with an exception rather than producing an empty response.
        CaseStoreResDTO caseStoreResDTO = caseStoreService.selectCaseStoreById(id);

        CaseStoreResponseDTO caseStoreResponseDTO = new CaseStoreResponseDTO();

        BeanUtils.copyProperties(caseStoreResDTO, caseStoreResponseDTO);

        return APIResult.success(caseStoreResponseDTO);

    }

    /**
     * 通过id更新案例库
     *
     * @param reqDTO 请求参数
     * @return APIResult<Void>
     */
    @ApiOperation(value = "更新案例库", notes = "更新案例库")
    @RequestMapping(value = "/updateCaseStoreById", method = RequestMethod.POST)
    public APIResult updateCaseStoreById(@RequestBody CaseStoreRequestDTO reqDTO) {

        CaseStoreReqDTO caseStoreReqDTO = new CaseStoreReqDTO();

        // The target id travels inside the body and is copied like any other property. This path,
        // unlike the status path, takes no id variable.
        BeanUtils.copyProperties(reqDTO, caseStoreReqDTO);

        caseStoreService.updateCaseStoreById(caseStoreReqDTO);

        return APIResult.success();

    }


    /**
     * 通过id更新案例状态
     *
     * @param id     案例主键
     * @param status 案例状态
     * @return APIResult<Void>
     */
    @ApiOperation(value = "更新案例状态", notes = "更新案例状态")
    @PutMapping(value = "/updateCaseStoreStatus/{id}/{status}")
    public APIResult updateCaseStoreStatus(@PathVariable("id") Integer id, @PathVariable("status") Integer status) {

        // The acting user's name is read from the JWT context and passed along with id and status.
        // Both path segments bind to Integer, so a non-numeric segment fails binding before this
        // call runs.
        caseStoreService.updateCaseStoreStatus(id, status, JWTContextUtil.getCurrentUserName());

        return APIResult.success();

    }

}
