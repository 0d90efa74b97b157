/*
 * Request to put a document template on or off the shelf, giving the template id and the target
 * status.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书模板上下架请求参数
 */
@Data
public class DocTempSimpleShelveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 模板id */
    private Long id;

    /** 上下架状态 */
    private Integer onlineStatus;
}
