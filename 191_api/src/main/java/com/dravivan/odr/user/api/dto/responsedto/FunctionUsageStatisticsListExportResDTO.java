/*
 * One export row recording that a user with a given role used a named function at createTime.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FunctionUsageStatisticsListExportResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String functionName;

    private String roleName;

    private String userName;

    private Date createTime;
}
