/*
 * Pairs one page of document records with a total record count for paged listings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.document.DocumentInfoResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageDocumentInfoResDTO implements Serializable{
    private static final long serialVersionUID = 4493458207670069778L;
    private List<DocumentInfoResDTO> documentInfoResDTOs;
    /**
     * Meant as the count across all pages, separate from the list size; as a primitive it reads
     * zero when unset.
     */
    private int totalRecords;
}
