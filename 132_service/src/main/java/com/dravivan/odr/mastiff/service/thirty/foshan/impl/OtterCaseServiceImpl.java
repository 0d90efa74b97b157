/*
 * Forwards mediation cases and their stored files to an external Otter HTTP API, reading the base
 * URL from the dictionary service on each call. saveCase serialises the request DTO to JSON with
 * fastjson, adds fixed source and status fields, and posts the result. uploadFile fetches each
 * file's bytes from storage, writes them to a File, and posts that file as a multipart form. Both
 * methods log the reply, and exceptions raised inside their try blocks are logged rather than
 * rethrown.
 */
package com.dravivan.odr.mastiff.service.thirty.foshan.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.util.FileUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.thirty.foshan.OtterCaseService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OtterCaseServiceImpl implements OtterCaseService {

    private static final Logger log = LoggerFactory.getLogger(OtterCaseServiceImpl.class);

    @Resource
    private DictionaryDubboService dictionaryDubboService;

    @Resource
    private StorageDubboService storageDubboService;

    @Override
    public void saveCase(MediationCaseRequestDTO requestDTO) {
        JSONObject json = (JSONObject) JSONObject.toJSON(requestDTO);
        // These fixed fields are added on top of the DTO's own properties: the request source is
        // marked ODR and the case status is set to the Chinese value for a newly created case.
        json.put("rqstsource", "ODR");
        json.put("cstatus", "新建");
        String url = dictionaryDubboService.getFoshanOtterApiUrl();
        // A failed POST is only logged, so the caller cannot tell whether the case was stored
        // remotely.
        try {
            String result = MyHttpClientUtils.sendHttpPost(url + "/otter/mastiff/case/saveCase",
                    json.toString());
            log.error("otter result is {}", result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public void uploadFile(BatchFilesRequestDTO batchFilesRequestDTO) {
        String url = dictionaryDubboService.getFoshanOtterApiUrl();
        // The same form parameters, case id and serial number, go with every file in the batch.
        Map<String, String> param = new HashMap<>();
        param.put("caseId", String.valueOf(batchFilesRequestDTO.getCaseId()));
        param.put("serialnum", "");

        List<FilesRequestDTO> files = batchFilesRequestDTO.getFiles();
        for (FilesRequestDTO fileReqDto : files) {
            // This lookup runs outside the try, so an exception here ends the loop and no later
            // files are sent.
            FileInfoResponseDTO sFile = storageDubboService.getFileInfo(fileReqDto.getFileId());

            // Each file goes in its own request and a failure is logged with that file's name, so
            // one failed upload does not stop the remaining ones.
            try {
                File file = FileUtils.getFile(sFile.getFileByte(), fileReqDto.getFileName());
                String result = MyHttpClientUtils.httpPostFormFile(url + "/otter/file/add", param, null, null, "file", file);
                log.error("otter result is {}", result);
            } catch (Exception e) {
                log.error("uploadFile error,fileName {},{}", fileReqDto.getFileName(), e);
            }
        }
    }


}
