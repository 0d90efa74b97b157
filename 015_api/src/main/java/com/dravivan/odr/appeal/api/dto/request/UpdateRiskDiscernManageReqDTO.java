/*
 * Holds the fields sent to change one risk-recognition rule: its key id, two generic parameters,
 * the content text and the editing user's name.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改风险识别规则
 */
@Data
public class UpdateRiskDiscernManageReqDTO implements Serializable {
    /**
     * A fixed serial version keeps serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 参数1
     */
    private String param1;

    /**
     * 参数2
     */
    private String param2;

    /**
     * 内容
     */
    private String content;

    /**
     * 修改人
     */
    private String updateUser;
}
