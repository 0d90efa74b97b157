/*
 * Label request holding an id, name, description, an Integer status, a type code and name, an app
 * name, and creator and updater names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LabelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private Long id;

    private String labelDesc;

    private String labelName;

    private Integer status;

    private String updateUser;

    private String appName;

    private String type;

    private String typeName;

}
