/*
 * Video file reference with format, id, name and url; unlike ApplyDocument, it has no fileType.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyVideo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileFormat;

    private String fileId;

    private String fileName;

    private String fileUrl;

}
