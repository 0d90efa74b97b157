/*
 * Request body that carries a list of batch document items, with accessors generated by Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.domain.dto.responsedto.BatchItemDocument;

import java.util.List;

import lombok.Data;

@Data
public class BatchDocumentReqDTO {

    private List<BatchItemDocument> documentList;
}
