/*
 * Serializable signature record: id, status, remark, the signature file's URL, and who created and
 * last updated it and when.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

@Data
public class UserExtSingnatureInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private Long id;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;

    private String signatureFileUrl;
}
