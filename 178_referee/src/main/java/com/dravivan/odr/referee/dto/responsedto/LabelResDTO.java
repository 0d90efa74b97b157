/*
 * Label record with name, description, type, status, a checked marker and creation and update
 * audit fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class LabelResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appname;

    private Date createTime;

    private String createUser;

    private Long id;

    private String labelDesc;

    private String labelName;

    private Integer status;

    /**
     * Boxed Boolean, so Lombok generates getIsChecked and setIsChecked rather than isChecked-style
     * accessors.
     */
    private Boolean isChecked;

    private String type;

    private String typeName;

    private Date updateTime;

    private String updateUser;

}
