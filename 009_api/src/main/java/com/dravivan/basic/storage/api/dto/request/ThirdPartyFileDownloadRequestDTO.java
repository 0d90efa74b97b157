/*
 * Serializable Lombok data request pairing a case identifier with the file URLs to fetch for it.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ThirdPartyFileDownloadRequestDTO implements Serializable {

    private String lawCaseId;

    private List<FileUrlRequestDTO> urls;
}
