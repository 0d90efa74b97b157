/*
 * Writes a suspect report by updating or selectively inserting it.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.entity.SuspectReport;

public interface SuspectGenerateService {

    void updateAndInsertSelective(SuspectReport detail);

}
