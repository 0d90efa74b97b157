/*
 * Declares dossier attachment operations: save one entry from a request, delete or reorder the
 * entries listed in a delete request, and list the catalogue attachments a request selects.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierDeleteRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;

import java.util.List;

public interface DocDossierDubboService {

    void saveDossier(DossierRequestDTO dossierRequestDTO);

    void deleteDossier(DossierDeleteRequestDTO dossierDeleteRequestDTO);

    List<DossierAttachment> selectDossierCatalogue(DossierRequestDTO dossierRequestDTO);

    void updateDossierSort(DossierDeleteRequestDTO dossierDeleteRequestDTO);
}
