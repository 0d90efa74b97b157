package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.vo.BookmarkContentsVO;

import java.util.List;

public interface ClerkBookmarkService {

    /**
     * Builds bookmark contents from the document bytes for one user, user type and document type.
     */
    List<BookmarkContentsVO> getBookmarkContents(String docType,Long documentId,Long userId,String userType,byte[] byteArray,List<DocWholeConfirm> confirmCaseDetail);
    List<DocTemplateSign> queryDocTemplateSign(Long documentId,String docType);
    /**
     * Returns the sign-template value for one user type of a document.
     */
    String getDocTemplateSignByUserType(Long documentId,String docType,String userType);
    String getDocTemplateSignAllOrder(Long documentId,String docType);
}
