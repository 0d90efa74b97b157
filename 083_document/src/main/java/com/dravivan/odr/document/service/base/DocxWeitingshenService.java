/*
 * Builds template data maps for adjust record Word files, in a plain form and a Tdhyaohao form.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.entity.Document;

import java.util.Map;

public interface DocxWeitingshenService {

    Map<String, Object> buildDataMapForAdjustRecordDocx(Document doc, String docName);

    Map<String, Object> buildDataMapForTdhyaohaoAdjustRecordDocx(Document doc, String docName);
}
