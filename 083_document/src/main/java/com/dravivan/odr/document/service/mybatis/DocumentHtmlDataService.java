/*
 * Declares building a document's first HTML text from a request.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.dto.requestdto.GetDocHtmlReqDTO;

public interface DocumentHtmlDataService {

    /**
     * 首次获取html数据
     */
    String firstGetDocData(GetDocHtmlReqDTO reqDto);

}
