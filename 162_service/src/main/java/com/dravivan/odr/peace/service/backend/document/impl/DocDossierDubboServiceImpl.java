/*
 * Turns dossier requests into DossierAttachment records and passes each one to the remote document
 * API, one call per record. Saving copies the matching request properties and sets status 0.
 * Deleting sends status 1 for each listed id instead of removing anything itself. Reordering
 * numbers the entries per category in list order. The catalogue query passes only the meeting id.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierDeleteRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.service.backend.document.DocDossierDubboService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DocDossierDubboServiceImpl implements DocDossierDubboService {

    private static final Logger log = LoggerFactory.getLogger(DocDossierDubboServiceImpl.class);
    @Resource
    private DocDossierApi docDossierApi;

    @Override
    public void saveDossier(DossierRequestDTO dossierRequestDTO) {
        DossierAttachment dossierAttachment = new DossierAttachment();
        // Properties are copied by matching name and type, and status is set afterwards so it is 0
        // whatever the copy put there.
        BeanUtils.copyProperties(dossierRequestDTO, dossierAttachment);
        dossierAttachment.setStatus(0);
        log.info("DossierRequestDTO is :{}", JSON.toJSONString(dossierAttachment));
        docDossierApi.saveDossier(dossierAttachment);
    }

    @Override
    public void deleteDossier(DossierDeleteRequestDTO dossierDeleteRequestDTO) {
        List<DossierRequestDTO> dossierList = dossierDeleteRequestDTO.getDossierList();
        // A null list throws NullPointerException, and an empty list makes no API call. Entries
        // are sent one at a time, so a failure midway leaves the earlier calls already sent.
        for (DossierRequestDTO dossierRequestDTO : dossierList
        ) {
            DossierAttachment dossierAttachment = new DossierAttachment();
            dossierAttachment.setId(dossierRequestDTO.getId());
            dossierAttachment.setUpdateUser(dossierDeleteRequestDTO.getUserName());
            dossierAttachment.setStatus(1);
            dossierAttachment.setUpdateTime(new Date());
            docDossierApi.deleteDossier(dossierAttachment);
        }

    }

    @Transactional
    @Override
    public void updateDossierSort(DossierDeleteRequestDTO dossierDeleteRequestDTO) {
        List<DossierRequestDTO> dossierList = dossierDeleteRequestDTO.getDossierList();
        // Each of the three categories keeps its own counter, so positions restart at 0 per
        // category; e.g. entries of categories A, B, A get docSort 0, 0, 1.
        int ztDoc = 0;
        int qsDoc = 0;
        int zjDoc = 0;
        for (DossierRequestDTO dossierRequestDTO : dossierList
        ) {
            DossierAttachment dossierAttachment = new DossierAttachment();
            dossierAttachment.setId(dossierRequestDTO.getId());
            dossierAttachment.setUpdateUser(dossierDeleteRequestDTO.getUserName());
            dossierAttachment.setCategoryMiddle(dossierRequestDTO.getCategoryMiddle());
            dossierAttachment.setUpdateTime(new Date());
            if ("主体材料".equals(dossierRequestDTO.getCategoryMiddle())) {
                dossierAttachment.setDocSort(ztDoc++);
            } else if ("起诉状".equals(dossierRequestDTO.getCategoryMiddle())) {
                dossierAttachment.setDocSort(qsDoc++);
            } else if ("证据材料".equals(dossierRequestDTO.getCategoryMiddle())) {
                dossierAttachment.setDocSort(zjDoc++);
            }
            // Entries of any other category are still sent, with docSort left unset.
            docDossierApi.updateDossierSort(dossierAttachment);
        }
    }

    @Override
    public List<DossierAttachment> selectDossierCatalogue(DossierRequestDTO dossierRequestDTO) {
        // Only the meeting id is read; other request fields are ignored.
        return docDossierApi.selectDossierCatalogue(dossierRequestDTO.getMeetingId());
    }
}
