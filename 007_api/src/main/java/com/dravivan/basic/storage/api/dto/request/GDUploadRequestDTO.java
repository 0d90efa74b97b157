/*
 * Serializable holder for a case name, user name, file name and download URL, with Lombok @Data
 * accessors. It is built either in one step through the four-argument constructor or empty and
 * filled by setters.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class GDUploadRequestDTO implements Serializable {

    private String citeCaseName;

    private String userName;

    private String fileName;

    private String downLoadUrl;

    public GDUploadRequestDTO(String citeCaseName, String userName, String fileName, String downLoadUrl) {
        this.citeCaseName = citeCaseName;
        this.userName = userName;
        this.fileName = fileName;
        this.downLoadUrl = downLoadUrl;
    }

    public GDUploadRequestDTO() {
    }
}
