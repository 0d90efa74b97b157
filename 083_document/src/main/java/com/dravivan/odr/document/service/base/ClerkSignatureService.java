package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.Document;

public interface ClerkSignatureService {

    /**
     * Signs the document as the mediator identified by baseId.
     */
    DocSyntheticObject signForMeiator(Long baseId, String userType, String realName, Document document);

    /**
     * Signs the document as an ordinary party of the given user type.
     */
    DocSyntheticObject signForNormalUsers(Long docId, String userType, Document doc, String userName);

}
