/*
 * Carries the fields a client sends to save a document template, checked by Bean Validation only
 * when a validator runs on it. docId and bizId must be non-null and at least 1, onlineStatus must
 * be non-null, and the business, type, name, content and tenant strings must be non-blank.
 * docUserType, the app module fields, parentDocId and docTempOrgs have no constraints. Lombok
 * generates accessors, equals, hashCode, toString and two constructors; the all-arguments
 * constructor takes fields in declaration order, so reordering fields changes its signature.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.dto.DocTempOrgDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 模板保存
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocTempSaveReqDTO implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible field changes;
     * changing it makes existing serialized data unreadable.
     */
    private static final long serialVersionUID = -2857007135154160717L;

    /**
     * 文书模板ID
     */
    @NotNull(message = "文书模板ID不能为空")
    @Min(value = 1, message = "值非法")
    private Long docId;

    /**
     * 文书模板是否启用标识
     */
    @NotNull(message = "文书模板是否启用标识不能为空")
    private Integer onlineStatus;

    /**
     * 业务类型ID
     */
    @NotNull(message = "业务类型ID不能为空")
    @Min(value = 1, message = "值非法")
    private Long bizId;

    /**
     * 业务类型Code(数据字典)
     */
    @NotBlank(message = "业务类型Code不能为空")
    private String bizCode;

    /**
     * 业务类型Name(数据字典)
     */
    @NotBlank(message = "业务类型Name不能为空")
    private String bizName;

    /**
     * 文书模板类型(数据字典)
     */
    @NotBlank(message = "文书模板类型不能为空")
    private String docType;

    /**
     * 文书模板名称
     */
    @NotBlank(message = "文书模板名称不能为空")
    private String docName;

    /**
     * 文书模板内容
     */
    @NotBlank(message = "文书模板内容不能为空")
    private String docContent;

    /**
     * 文书模板用户类型
     */
    private String docUserType;

    /**
     * 文书模板生效可用App编码(数据字典)
     */
    private String appModuleCode;

    /**
     * 文书模板生效可用App名称(数据字典)
     */
    private String appModuleName;

    /**
     * 父级模板ID
     */
    private Long parentDocId;

    /**
     * 所属租户Code
     */
    @NotBlank(message = "租户标识不能为空")
    private String platformCode;

    /**
     * 所属租户Name
     */
    @NotBlank(message = "租户标识不能为空")
    private String platformName;

    /**
     * 文书模板机构关联表
     */
    private List<DocTempOrgDTO> docTempOrgs;

}
