/*
 * Serializable Lombok file entry with an id, name, middle category, preview URL and a Boolean
 * flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachFilesReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryMiddle;

    private String fileId;

    private String fileName;

    /**
     * As a boxed Boolean, its accessors are getFlag and setFlag, and it is null when unset.
     */
    private Boolean flag;

    private String previewUrl;

}
