/*
 * Describes one signing slot of a document template: the owning template ID, the sign mark, the
 * signer's user type and its place in the signing order; Lombok generates accessors, a builder and
 * constructors.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class DocTemplateSign extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 文档模板ID
     */
    private Long docTempId;
    /**
     * 签字标记
     */
    private String signMark;
    /**
     * 用户类型
     */
    private String userType;
    /**
     * 签名顺序
     */
    private Integer signOrder;


}
