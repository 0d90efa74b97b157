/*
 * Serves the training material list and the delivery of single stored files for the gateway. The
 * paged query passes the validated request body to TrainingCataloguesService, together with the
 * caller's id and person type read from the JWT context, and the service does the filtering. The
 * file endpoint looks up a stored file through FileStorageApi and writes its bytes straight into
 * the servlet response. The path's type segment decides the Content-Disposition header.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.IOUtils;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TrainingCataloguesRequestDTO;
import com.dravivan.odr.usergateway.service.TrainingCataloguesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Controller
@RestController
@Api(value = "培训材料相关", tags = { "培训材料相关" })
@RequestMapping("/userGateway/trainingcatalogues")
public class TrainingCataloguesController {

    private static final Logger log = LoggerFactory.getLogger(TrainingCataloguesController.class);


    // Service that runs the paged training material query; the controller keeps no state of its
    // own beyond these two injected beans.
    @Resource
    private TrainingCataloguesService trainingCataloguesService;
    // Remote file storage client that supplies both the file name and the full file content for
    // the download endpoint.
    @Resource
    private FileStorageApi fileStorageApi;

    @RequestMapping(value = "queryTrainingAttachmentPage", method = {RequestMethod.POST })
    @ApiOperation(value = "培训材料列表", notes = "培训材料列表")
    public PageInfo<TrainingCataloguesResDTO> queryTrainingAttachmentPage(@RequestBody @Valid TrainingCataloguesRequestDTO trainingCataloguesRequestDTO){
        // Long.valueOf parses the JWT user id, so a non-numeric id throws here before the service
        // is reached.
        return trainingCataloguesService.queryTrainingAttachmentList(trainingCataloguesRequestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), JWTContextUtil.getPersonType());
    }


    @RequestMapping(value = "downloadAndLook/{type}/{fileId}", method = { RequestMethod.GET, RequestMethod.POST })
    @ApiOperation(hidden = false, value = "文件预览")
    public void downloadAndLook(@PathVariable("type") String type,@PathVariable("fileId") String fileId, HttpServletResponse response){
        // Only getData is used from the result, so a failed lookup only shows up later as a null
        // data object.
        DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        ServletOutputStream outputStream=null;
        try {
            // Reads the UTF-8 bytes of the name back as ISO-8859-1 characters, so the header,
            // written as ISO-8859-1, carries the original UTF-8 bytes unchanged. A null data
            // object or name throws here and ends in the catch below.
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"),"iso-8859-1");
            if("DOWNLOAD".equals(type)) {
                response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            }else if("LOOKATTACHMENT".equals(type)) {
                // Carries no attachment directive, which leaves the browser free to show the file
                // instead of saving it.
                response.addHeader("Content-Disposition", "fileName=\"" + filenameIso + "\"");
            }else{
                // Any other type value returns before the stream is opened, so the client gets an
                // empty body.
                return;
            }
            //获取响应文件输出流
            outputStream = response.getOutputStream();
            // The whole file is held in memory as one byte array and written in a single call.
            outputStream.write(data.getFileByte());
        } catch (Exception e) {
            // Failures are only logged with the file id; this method sends the client no error
            // status.
            log.error("下载文件时发生异常:fileId_{}", fileId,e);
        }finally {
            // Runs on every path, including the early return, when outputStream is still null.
            IOUtils.close(outputStream);
        }
    }

}
