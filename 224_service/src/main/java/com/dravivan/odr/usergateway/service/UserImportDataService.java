/*
 * Declares imports that read organization and staff records from an InputStream into ArrayLists of
 * import DTOs. createOrgReqDTO separately turns rows, given as lists of strings, plus a raw title
 * Map into organization add DTOs.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgImportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserImportReqDTO;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 用户导入数据service
 */
public interface UserImportDataService {

    ArrayList<BackstageOrgImportReqDTO> importOrgByExcel(InputStream inputStream);

    ArrayList<BackstageUserImportReqDTO> importStaffUserByExcel(InputStream inputStream);

    List<BackstageOrganizationAddReqDTO> createOrgReqDTO(List<List<String>> rowsList, Map titleMap);

}
