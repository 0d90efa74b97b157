package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserImportErrorLogReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private Boolean flag;

    private Date createTime;

    private String createUser;

    private String personType;

    private String remark;
}
