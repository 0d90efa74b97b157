package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * officerAreaCodes is a raw Map, so its key and value types are not checked at compile time.
 * createOrgReqDTO takes Excel rows as lists of cell strings.
 */
public interface UserImportDataService {

    /**
     * 导入调解组织
     *
     * @param inputStream      输入流
     * @param officerAreaCodes 导入人员行政区划
     */
    void importOrgByExcel(InputStream inputStream, Map officerAreaCodes);

    /**
     * 导入工作人员数据
     *
     * @param inputStream 输入流
     */
    void importStaffUserByExcel(InputStream inputStream);

    /**
     * 创建机构请求体
     *
     * @param data             Excel数据
     * @param officerAreaCodes 导入人员行政区划
     */
    List<BackstageOrganizationAddReqDTO> createOrgReqDTO(List<List<String>> data, Map officerAreaCodes);

}
