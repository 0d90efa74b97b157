/*
 * Request locating a document by big and middle category, object type, case, string file id and
 * name, and personnel id, with a sign value and the acting user's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DocAddressReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryBig;

    private String categoryMiddle;

    private String objectType;

    private Long caseId;

    private String fileId;

    private String fileName;

    private Long personnelId;

    private String sign;

    private Long userId;

    private String userName;

}
