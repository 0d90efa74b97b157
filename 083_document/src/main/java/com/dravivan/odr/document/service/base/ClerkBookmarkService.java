package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.vo.BookmarkContentsVO;

import java.util.List;

public interface ClerkBookmarkService {

    /**
     * Builds bookmark contents for each confirm record's user and user type, carrying the image
     * bytes; fileExt chooses the Word or the PDF bookmarks.
     */
    List<BookmarkContentsVO> getBookmarkContents(String fileExt,Long lawCaseId,Long documentId,String documentType,byte[] imgBytes,List<DocWholeConfirm> confirmLst);
    List<DocTemplateSign> queryDocTemplateSign(Long documentId,String docType);
    /**
     * Returns the sign-template value for one user type of a document.
     */
    String getDocTemplateSignByUserType(Long documentId,String docType,String userType);
    String getDocTemplateSignAllOrder(Long documentId,String docType);
}
