/*
 * Holds the fields submitted when a document template is saved through simple editing; Lombok
 * supplies accessors, a no-argument constructor and an all-field constructor whose parameters
 * follow field declaration order.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.dto.DocTempSignDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文书模板简易编辑保存接口
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocTempSimpleSaveReqDTO implements Serializable {

    private static final long serialVersionUID = -2857007135154160717L;

    /**
     * Unlike onlineStatus, docType and docName, this field is not validated, so it may arrive
     * null.
     */
    private Long docTempId;

    @NotNull(message = "文书模板是否启用标识不能为空")
    private Integer onlineStatus;

    @NotBlank(message = "文书模板类型不能为空")
    private String docType;

    @NotBlank(message = "文书模板名称不能为空")
    private String docName;

    private String docContent;

    private Long userId;

    private String userName;

    private Boolean downloadFlag;

    private List<DocTempSignDTO> docSigns;

}
