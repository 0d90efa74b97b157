package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.entity.Document;

import java.util.Map;

public interface DocxGzzcService {
    /**
     * Builds the template data map for the adjust record; docName is not read.
     */
    public Map<String, Object> buildDataMapForAdjustRecordDocx(Document doc,String docName);
}
