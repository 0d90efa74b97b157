/*
 * Serializable request holder pairing imported organization rows with an area code and a template
 * name; Lombok generates the accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.OrgDataImportBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 机构数据导入校验DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgDataCheckReqDTO implements Serializable {
    private static final long serialVersionUID = -8717989158591093471L;
    /**
     * Declared as a concrete ArrayList, so the setter and the all-args constructor accept only
     * ArrayList instances.
     */
    private ArrayList<OrgDataImportBean> orgDataList;
    private String platformAreaCode;

    private String templateName;
}
