/*
 * A label with its name, description, type code and type name, creating and updating users with
 * java.util.Date times, an Integer status, and a Boolean isChecked that is null unless set.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(description = "LabelResponseDTO")
public class LabelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String labelDesc;

    private String labelName;

    private String createUser;

    private Date createTime;

    private Long id;

    private String updateUser;

    private Integer status;

    private Date updateTime;

    private String type;

    private String typeName;

    private String appname;

    private Boolean isChecked;
}
