/*
 * Response wrapper holding a list of flow entries; Lombok @Data generates its getter, setter,
 * equals and toString.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QueryFlowListRespDTO implements Serializable {

    private static final long serialVersionUID = 6213494336647510597L;

    private List<FlowListRespDTO> flowList;
}
