/*
 * Returns a confidentiality promise after it is submitted: the document id, who confirmed it, the
 * promise text and its agreed status.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 提交保密承诺返回完整数据dto
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationPromiseGetResDTO implements Serializable {

    /**
     * Explicit serialization id that keeps serialized forms readable across rebuilds.
     */
    private static final long serialVersionUID = 2763857461448263390L;
    /**
     * 待办的消息综合id
     */
    private Long docId;
    /**
     * 确认人名字
     */
    private String confirmName;
    /**
     * 保密承诺信息
     */
    private String content;
    /**
     * 保密承诺信息(已同意,未同意)
     */
    private String confirm;


}
