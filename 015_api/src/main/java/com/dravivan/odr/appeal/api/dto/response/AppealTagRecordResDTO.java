/*
 * Describes one tag placed on an appeal: the response node, the linked special-channel message or
 * supervision, the supervision count within that node, the tag type and repeat number, the tag
 * time and extra JSON data.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AppealTagRecordResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;
    /** 申诉id */
    private Long appealId;
    /** 响应环节 */
    private String responseNode;
    /** 特殊通道消息id */
    private Long messageId;
    /** 督办id */
    private Long superviseId;
    /** 本环节第几次督办 */
    private Integer superviseNum;
    /** 申诉标签类型 */
    private String tagType;
    /** 申诉串号 */
    private String repeatNo;
    /** 打标签时间 */
    private Date tagTime;
    /** 扩展字段 */
    private String extendJson;
}
