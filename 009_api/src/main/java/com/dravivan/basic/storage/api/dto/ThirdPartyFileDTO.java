/*
 * Serializable Lombok data holder for one externally hosted document: its ID, name, download URL,
 * type and an index kept as text.
 */
package com.dravivan.basic.storage.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ThirdPartyFileDTO implements Serializable {

    private static final long serialVersionUID = 3021893597780332200L;

    private String documentFileId;

    private String documentFileName;

    private String downloadUrl;

    private String documentType;

    private String index;
}
