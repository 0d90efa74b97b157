/*
 * Holds one case material file's categories, file id and name, optional raw bytes, uploader,
 * access settings and opinions on several aspects as a serializable Lombok bean; with no
 * constructor annotations it has only the implicit no-argument constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMaterialResDTO implements Serializable{

    private static final long serialVersionUID = 8828835570650670169L;

    private Long id;

    private String categoryBig;

    private String categoryMiddle;

    private String sign;

    private String fileId;

    private String fileName;

    /**
     * When set, the raw file content is written out with the rest of the bean on serialization.
     */
    private byte[] fileByte;

    private String userName;

    private Long userId;

    private String previewUrl;

    private String permitUserIds;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean accessible;

    private String accessibleUsers;

    private String validity;

    private String validityOpinion;

    private String authenticity;

    private String authenticityOpinion;

    private String relevance;

    private String relevanceOpinion;

    private String allowOppugnUserType;

    private String totalOpinion;

    private String tdhFileId;

    private String imgFileId;

    private java.util.Date updateTime;

    private String seeRole;
    
}
