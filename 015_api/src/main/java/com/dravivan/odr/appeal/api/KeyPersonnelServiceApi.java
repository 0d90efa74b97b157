/*
 * Declares the remote calls for key personnel records. A single call both creates and edits a
 * record, and it returns an InsertKeyPersonnelResDTO. The other calls fetch a detail, delete by id
 * and return a Long, page through the records, and page through their log entries. All five are
 * POST routes under /appeal/keyPersonnel that read a JSON request body and declare a JSON
 * response. Each wraps its payload in DubboResult, and both list calls return PageInfo pages.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.request.GetKeyPersonnelDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.KeyPersonnelReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryKeyPersonnelListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryKeyPersonnelLogListReqDTO;
import com.dravivan.odr.appeal.api.dto.response.InsertKeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.response.KeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelLogListResDTO;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Method paths here have no leading slash, while other interfaces in this package write values
 * such as /saveAppealVisit. Spring joins either form to the type-level prefix with a slash, so
 * getKeyPersonnelDetail is served at /appeal/keyPersonnel/keyPersonnelDetail. Callers must use
 * those route values, which differ from the Java method names, so renaming a method does not move
 * its route.
 */
@RestController
@RequestMapping("/appeal/keyPersonnel")
public interface KeyPersonnelServiceApi {

    /**
     * 新增或编辑重点人员信息
     * @param keyPersonnelReqDTO
     * @return
     */
    @RequestMapping(value = "insertAndEditKeyPersonnel", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    DubboResult<InsertKeyPersonnelResDTO> insertAndEditKeyPersonnel(@RequestBody KeyPersonnelReqDTO keyPersonnelReqDTO);

    /**
     * 获取重点人员详情
     * @param getKeyPersonnelDetailReqDTO
     * @return
     */
    @RequestMapping(value = "keyPersonnelDetail", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    DubboResult<KeyPersonnelResDTO> getKeyPersonnelDetail(@RequestBody GetKeyPersonnelDetailReqDTO getKeyPersonnelDetailReqDTO);

    /**
     * 删除重点人员信息
     * @param commonIdReqDTO
     * @return
     */
    @RequestMapping(value = "keyPersonnelDelete", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    DubboResult<Long> keyPersonnelDelete(@RequestBody CommonIdReqDTO commonIdReqDTO);

    /**
     * 重点人员列表
     * @param queryKeyPersonnelListReqDTO
     * @return
     */
    @RequestMapping(value = "queryKeyPersonnelList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    DubboResult<PageInfo<QueryKeyPersonnelListResDTO>> queryKeyPersonnelList(@RequestBody QueryKeyPersonnelListReqDTO queryKeyPersonnelListReqDTO);

    /**
     * 重点人员日志列表
     * @param queryKeyPersonnelLogListReqDTO
     * @return
     */
    @RequestMapping(value = "queryKeyPersonnelLogList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    DubboResult<PageInfo<QueryKeyPersonnelLogListResDTO>> queryKeyPersonnelLogList(@RequestBody QueryKeyPersonnelLogListReqDTO queryKeyPersonnelLogListReqDTO);
}
