/*
 * Declares three maintenance calls under /appeal/test that rewrite stored appeal data. One updates
 * appeal status for a batch of ids and returns an ArrayList of Long values. Another sets the
 * assign flag on historical cases. The last changes waiting appeals to the pending-acceptance
 * status.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonIdsReqDTO;

import java.util.ArrayList;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * setHistoryAssignFlag takes no parameters, so the records it changes are chosen by the
 * implementation, not the caller. The other two methods read their ids from a JSON body, one
 * through CommonIdsReqDTO and one through CommonIdReqDTO.
 */
@RestController
@RequestMapping("/appeal/test")
public interface TestServiceApi {
    /**
     * 修改历史案件申诉状态
     * @param commonIdsReqDTO
     * @return
     */
    @RequestMapping(value = "/updateAppealStatus", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<ArrayList<Long>> updateAppealStatus(@RequestBody CommonIdsReqDTO commonIdsReqDTO);

    /**
     * 修改历史案件分配标识
     * @return
     */
    @RequestMapping(value = "/setHistoryAssignFlag", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult setHistoryAssignFlag();

    /**
     * 修改B端和C端待申诉状态为待受理
     * @param commonIdReqDTO
     * @return
     */
    @RequestMapping(value = "/updateWaitAcceptAppeal", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult updateWaitAcceptAppeal(@RequestBody CommonIdReqDTO commonIdReqDTO);

}
