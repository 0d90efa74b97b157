/*
 * Serializable response holding one workbench document's id, type, name, meeting id, Boolean
 * marker and a further id, with Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering them changes its
 * parameter list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WorkbenchDocStatusResDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 工作台列表id
     */
    private Long documentId;

    /**
     * 文档类型
     */
    private String documentType;

    /**
     * 文档名称
     */
    private String documentName;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 标记用
     */
    private Boolean status;

    private Long customDocMldId;


}
