/*
 * Exposes POST endpoints under /userGateway/file that save, update, delete, page through and fetch
 * file template records by forwarding a FileInfo request body to the remote FileServiceApi. The
 * write operations return nothing. The two queries unwrap the DubboResult, assert success and then
 * non-null data through AssertUtils, and wrap the payload in APIResult.success. The methods are
 * independent of each other and share no state besides the injected service.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.FileServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.FileInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/file")
@Api
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    /**
     * Remote user-service client that does the actual work; this controller only checks a key
     * field and forwards the request body.
     */
    @Resource
    FileServiceApi fileServiceApi;

    /**-----------------------------------文件模板 starting-----------------------------------*/

    /**
     * 保存文件模版信息
     */
    @RequestMapping(value = "saveFileInfo", method = RequestMethod.POST)
    @ApiOperation(value = "保存文件模版的文件信息", response = String.class)
    public void saveFileInfo(@RequestBody @Valid FileInfo fileInfo) {
        // isBlank rejects null, empty and whitespace-only values, so a fileId of "  " fails here
        // before the service is called; saving keys on fileId, while delete and lookup require id
        // instead.
        if(StringUtils.isBlank(fileInfo.getFileId())) {
            throw new IllegalArgumentException("FileId must not null");
        }
        fileServiceApi.saveFileInfo(fileInfo);
    }

    /**
     * 更新文件模版信息
     */
    @RequestMapping(value = "updateFileInfo", method = RequestMethod.POST)
    @ApiOperation(value = "更新文件模版的文件信息", response = String.class)
    public void updateFileInfo(@RequestBody @Valid FileInfo fileInfo) {
        // Forwarded with no extra field checks; only the @Valid constraints declared on FileInfo
        // apply.
        fileServiceApi.updateFileInfo(fileInfo);
    }

    /**
     * 删除文件模版信息
     */
    @RequestMapping(value = "deleteFileInfo", method = RequestMethod.POST)
    @ApiOperation(value = "删除文件模版的文件信息", response = String.class)
    public void deleteFileInfo(@RequestBody @Valid FileInfo fileInfo) {
        // Only id is required here; the rest of the body is forwarded as received.
        if(null == fileInfo.getId()) {
            throw new IllegalArgumentException("id must not null");
        }
        fileServiceApi.deleteFileInfo(fileInfo);
    }

    /**
     * 分页查询文件模版信息
     */
    @RequestMapping(value = "queryFileInfoPage", method = RequestMethod.POST)
    @ApiOperation(value = "分页查询文件模版的文件信息", response = String.class)
    public APIResult queryFileInfoPage(@RequestBody @Valid FileInfo fileInfo) {
        
        DubboResult<PageInfo<FileInfo>> result = fileServiceApi.queryFileInfoPage(fileInfo);
        
        // Success is asserted before data presence, so a failed call reports UNEXCEPTED even when
        // its data is also null, and only a successful call with null data reports RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<FileInfo> pageInfo = result.getData();
        return APIResult.success(pageInfo);
    }

    /**
     * 根据id查询文件模版信息
     */
    @RequestMapping(value = "queryFileById", method = RequestMethod.POST)
    @ApiOperation(value = "根据id查询文件模版的文件信息", response = String.class)
    public APIResult queryFileById(@RequestBody @Valid FileInfo fileInfo) {
        if(null == fileInfo.getId()) {
            throw new IllegalArgumentException("id must not null");
        }
        // The whole FileInfo body is sent to the service, not just the id checked above.
        DubboResult<FileInfo> result = fileServiceApi.queryFileById(fileInfo);
        
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        
        FileInfo file = result.getData();
        return APIResult.success(file);
    }
    /**-----------------------------------文件模板 ending-----------------------------------*/
    
}
