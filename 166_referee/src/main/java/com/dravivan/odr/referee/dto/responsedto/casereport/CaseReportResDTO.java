package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseReportResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

}
