/*
 * Records one operation on a document template for a single organisation, linking orgId and
 * orgName to a template by docTempId with its online status and time. Lombok generates the
 * accessors and builder, and equals/hashCode ignore the inherited BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 文书模板操作明细表
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class DocTemplateDetail extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     *机构名称
     */
    private String orgName;

    /**
     *机构ID
     */
    private Long orgId;

    /**
     *文书ID
     */
    private Long docTempId;

    /**
     *上线状态
     */
    private Integer onlineStatus;

    /**
     *上线/下线时间
     */
    private Date onlineTime;
}
