/*
 * Describes an uploaded file by string id, name and path. The three-argument constructor sets all
 * of them, and @NoArgsConstructor keeps an empty constructor alongside it, since declaring one
 * removes Java's default.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FileUploadRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private String filePath;

    public FileUploadRequestDTO(String fileId, String fileName, String filePath) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
