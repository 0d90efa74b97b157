/*
 * Request object holding case statistics filters (case name, organization, start and end time as
 * strings, organization ids, completion statuses); only caseName is marked for field-level
 * encryption handling.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
@EncryptDecryptData
public class CaseStatisticsReqDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible when fields change.
     */
    private static final long serialVersionUID = -5345452669485325038L;
    /**
     * 案件名称
     */
    @EncryptDecryptField
    private String caseName;
    /**
     * 机构名称
     */
    private String orgName;
    private String orgNewTypeCode;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 机构id列表
     */
    private List<Long> orgIds;
    /**
     * 完成状态
     */
    private List<String> completeCaseStatus;


}
