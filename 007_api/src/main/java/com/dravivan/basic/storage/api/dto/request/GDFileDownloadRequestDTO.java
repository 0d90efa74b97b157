/*
 * Serializable request pairing a list of file URL entries with a lawCaseId string.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GDFileDownloadRequestDTO implements Serializable {

    private ArrayList<FileUrlRequestDTO> urls;

    private String lawCaseId;
    
}
