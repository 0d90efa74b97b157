package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class NoticeAndNewsManageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String informationType;

    private Date createTime;

    private String status;

    private Integer version;

    private Integer viewNumber;

    /**
     * Typed as Object, so any value can be stored; readers must cast it.
     */
    private Object data;

    private Date updateTime;
}
