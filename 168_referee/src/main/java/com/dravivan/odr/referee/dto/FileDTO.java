/*
 * Describes one stored file: id, name, type, preview url, cited-party id and url, and a sign
 * string. Two convenience constructors fill the common id, name and preview trio; the second
 * chains to the first and then adds tdhFileId.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FileDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String citePartyId;

    private String citePartyUrl;

    private String fileId;

    private String fileName;

    private String fileType;

    private String previewUrl;

    private String sign;


    /**
     * Every field other than the three passed in stays null, including tdhFileId and
     * categoryMiddle.
     */
    public FileDTO(String fileId, String fileName, String previewUrl) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.previewUrl = previewUrl;
    }

    private String tdhFileId;

    private String categoryMiddle;

    public FileDTO(String fileId, String fileName, String previewUrl, String tdhFileId) {
        this(fileId, fileName, previewUrl);
        this.tdhFileId = tdhFileId;
    }
}
