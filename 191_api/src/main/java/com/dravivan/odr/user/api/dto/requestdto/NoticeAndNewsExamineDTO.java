package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class NoticeAndNewsExamineDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String informationType;

    private String organization;

    private Date createTime;

    private String status;

    private Integer version;

    private Date updateTime;

    private Integer viewNumber;

    /**
     * Typed as Object, so its shape depends on whatever the caller stores in it.
     */
    private Object data;
}
