/*
 * Maps a key string to a list of Long senderId values; the list may be empty or null.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class EvidenceProviderResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private List<Long> senderId;

}
