/*
 * Carries the four string fields of a closing-document delivery callback. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and Serializable lets instances be serialized.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 结案文书送达异步回调接口DTO
 */
@Data
public class CloseCaseBookReqDTO implements Serializable {
	/**
	 * Fixed serialization version: changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1792479607314556083L;
	/**
     * 案号代码
     */
    private String ahdm;

    /**
     *  结案方式
     *  01-调解成功
     *  02-调解不成功且不存在其他需要进一步处理的情形
     *  03-调解不成功且存在其他进一步处理渠道
     */
    private String jafs;

    /**
     * 送达附件文书名称
     */
    private String jawsmc;

    /**
     * 送达附件文件名（*.pdf）
     */
    private String jawswj;

    /**
     * 送达附件文书各式参数表
     */
    private String jawsgs;
}
