/*
 * Bundles a third-party person id, a user id, the name of whoever enters the case-filing form and
 * an upload permission flag into one serializable request object with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRecordNameUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = -3747728149641132116L;
    /**
     * 第三方人员id
     */
    private Long personId;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 立案表录入人名称
     */
    private String recordName;
    /**
     * 是否可以上传立案表
     */
    private Boolean canUpload;
}
