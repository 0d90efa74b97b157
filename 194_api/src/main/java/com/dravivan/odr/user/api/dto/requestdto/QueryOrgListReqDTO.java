package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * Title: QueryOrgListReqDTO
 * </p>
 * <p>
 * Description: 机构信息
 * </p>
 *
 */
@Data
public class QueryOrgListReqDTO implements Serializable {

    /**
     * gradeLevel is a primitive int, so an omitted level arrives as 0, never null.
     */
    private static final long serialVersionUID = -2158179749933938688L;

    /**
     * 组织类型编号（域值）
     */
    private String typeCode;

    /**
     * 区域编号（域值）
     */
    private String areaCode;

    /**
     * 层级
     */
    private int gradeLevel;

}
