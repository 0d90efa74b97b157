/*
 * Serializable Lombok attachment query whose filters cover case, id, file id, object type,
 * categories, roles, sign and user.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import java.util.List;

@Data
public class AttachmentListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryBig;

    private String fileId;

    private String objectType;

    private Long caseId;

    private String categoryMiddle;

    private Long id;

    /**
     * Written as java.util.List, but this is the same type as the imported List used by
     * categoryMiddleList.
     */
    private java.util.List<String> roles;

    private String sign;

    private Long userId;

    private List<String> categoryMiddleList;
}
