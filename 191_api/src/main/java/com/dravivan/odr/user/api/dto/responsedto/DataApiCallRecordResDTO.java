/*
 * Log entry for one data API call: module, api type, success flag and creation time.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DataApiCallRecordResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String moduleName;

    private String apiType;

    /**
     * Boxed Boolean may be null as well as true or false, and Lombok names its accessors
     * getIsSuccess and setIsSuccess.
     */
    private Boolean isSuccess;

    private Date createTime;
}
