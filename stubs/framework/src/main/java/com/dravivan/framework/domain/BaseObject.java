// Replaces the maker's shared framework library class BaseObject.
package com.dravivan.framework.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/** Common columns of a stored object: id, status, who and when created/updated, remark. */
@Data
public class BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer status;
    private String createUser;
    private Date createTime;
    private String updateUser;
    private Date updateTime;
    private String remark;
}
