package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.Document;

public interface ClerkSignatureService {

    /**
     * Signs the document as the mediator identified by userId, with signature image imgId.
     */
    DocSyntheticObject signForMeiator(Long userId, String userType, String imgId, Document document);

    /**
     * Signs the document as an ordinary party, with signature image imgId and the party's opinion.
     */
    DocSyntheticObject signForNormalUsers(Long userId, String imgId, Document doc, String docOpinion);

}
