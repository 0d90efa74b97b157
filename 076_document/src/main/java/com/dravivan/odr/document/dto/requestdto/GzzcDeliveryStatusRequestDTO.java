/*
 * Request for the delivery status of a business object for a user. The document details are passed
 * as a list of string-to-string maps.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 送达状态请求参数
 */
@Data
public class GzzcDeliveryStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 业务对象类型 */
    private String objectType;

    /** 用户id */
    private Long userId;

    /** 文书信息 */
    private List<Map<String,String>> docInfo;
}
