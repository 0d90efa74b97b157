/*
 * Contract for assembling the data of each kind of clerk document from a Document and producing
 * its file. Most methods return one ClerkFileObjectDTO; the commitment book is built from an
 * object id and type and returns a list.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.List;

/**
 * 组装各类文书的数据并生成文件
 */
public interface ClerkGenerateDataService {

    ClerkFileObjectDTO buildMediationBookInfo(Document document);

    ClerkFileObjectDTO buildUndisputedFactInfo(Document document);

    ClerkFileObjectDTO buildNoDissentMediationSchemeInfo(Document document);

    ClerkFileObjectDTO buildJudicialConfirmBookInfo(Document document);

    ClerkFileObjectDTO buildRecordBookInfo(Document document);

    List<ClerkFileObjectDTO> buildCommitmentBookInfo(Long objId, String objType);

    ClerkFileObjectDTO buildDissentBookInfo(Document document);
}
