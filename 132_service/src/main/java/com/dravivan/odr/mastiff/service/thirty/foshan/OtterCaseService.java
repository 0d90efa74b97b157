/*
 * Declares two outbound operations to the Otter endpoint: pushing a mediation case, and pushing a
 * batch of that case's stored files.
 */
package com.dravivan.odr.mastiff.service.thirty.foshan;

import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;

public interface OtterCaseService {

    void saveCase(MediationCaseRequestDTO requestDTO);

    void uploadFile(BatchFilesRequestDTO batchFilesRequestDTO);

}
