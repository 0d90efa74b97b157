/*
 * Packages a case's evidence records into one court file download request and passes it to the
 * storage API, logging on entry and then logging the case id with the number of evidences sent.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.CourtFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.EvidenceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Evidence;
import com.dravivan.odr.mastiff.service.thirty.topcourt.AsyncService;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AsyncServiceImpl implements AsyncService {

    private static final Logger log = LoggerFactory.getLogger(AsyncServiceImpl.class);
    @Autowired
    FileStorageApi fileStorageApi;

    @Override
    public void getFileAsyncDownload(Long caseId, ArrayList<Evidence> evidences) {

        log.info("=====enter this===");

        CourtFileDownloadRequestDTO temp = new CourtFileDownloadRequestDTO();
        temp.setCaseId(caseId);

        ArrayList<EvidenceRequestDTO> lists = new ArrayList<>();
        // An empty list still produces a request with no evidences; a null list fails here, before
        // any storage call.
        evidences.forEach(e -> {
            EvidenceRequestDTO tt = new EvidenceRequestDTO();
            // Copies only properties whose names and types match between Evidence and
            // EvidenceRequestDTO; any others stay unset.
            BeanUtils.copyProperties(e, tt);
            lists.add(tt);
        });
        temp.setEvidences(lists);
        // Runs only after every evidence is converted, so the request carries the complete list.
        fileStorageApi.courtFilesDownload(temp);

        log.info("===caseId:,{}=size::=,{}===========", caseId, temp.getEvidences().size());


    }
}
