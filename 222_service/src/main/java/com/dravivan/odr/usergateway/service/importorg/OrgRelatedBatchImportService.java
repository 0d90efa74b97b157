/*
 * Declares the entry point that imports an uploaded Excel file, with the category choosing which
 * import runs.
 */
package com.dravivan.odr.usergateway.service.importorg;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.service.enums.OrgImportCategoryEnum;

import org.springframework.web.multipart.MultipartFile;

public interface OrgRelatedBatchImportService {
    APIResult batchImport(MultipartFile excelFile, OrgImportCategoryEnum type);
}
