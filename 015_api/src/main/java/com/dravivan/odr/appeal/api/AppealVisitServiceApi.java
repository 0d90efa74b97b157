/*
 * Declares the remote calls for appeal follow-up visits. One call saves a visit result and returns
 * a Long. One lists the visit records for a single appeal, taking a CommonAppealIdReqDTO. One
 * returns a page of pending visits. Each method is a POST route that reads a JSON request body,
 * declares a JSON response and wraps its payload in DubboResult. The record list is typed as a
 * concrete ArrayList, while the pending list comes back as a PageInfo page.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealVisitReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealVisitReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealVisitRecordResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealVisitResDTO;

import java.util.ArrayList;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The type-level mapping is joined to each method's path, so saveAppealVisit is served at
 * /appeal/appealVisit/saveAppealVisit. Changing the prefix moves all three routes together.
 */
@RestController
@RequestMapping("/appeal/appealVisit")
public interface AppealVisitServiceApi {

    /**
     * 保存回访结果
     * @param saveAppealVisitReqDTO
     * @return
     */
    @RequestMapping(value = "/saveAppealVisit", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<Long> saveAppealVisit( @RequestBody SaveAppealVisitReqDTO saveAppealVisitReqDTO);

    /**
     * 获取回访记录列表
     * @param commonAppealIdReqDTO
     * @return
     */
    @RequestMapping(value = "/getAppealVisitRecordList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<ArrayList<AppealVisitRecordResDTO>> getAppealVisitRecordList(@RequestBody CommonAppealIdReqDTO commonAppealIdReqDTO);

    /**
     * 获取待办回访列表
     * @param appealVisitReqDTO
     * @return
     */
    @RequestMapping(value = "/getAppealVisitList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<PageInfo<AppealVisitResDTO>> getAppealVisitList(@RequestBody AppealVisitReqDTO appealVisitReqDTO);
}
