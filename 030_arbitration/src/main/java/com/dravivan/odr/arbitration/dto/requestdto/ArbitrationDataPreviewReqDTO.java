/*
 * Request type with no parameters declared, so it carries nothing beyond its class identity.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 仲裁数据预览按机构统计请求参数
 */
@Data
public class ArbitrationDataPreviewReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
