/*
 * Declares exporting a case's progress by case id and storing the export's state, remark and file.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

public interface ExportLawProgressService {

    void exportCaseProgress(Long caseId);

    void saveProgressExportState(Long caseId, String exportState, String exportRemark, String exportFile);

}
