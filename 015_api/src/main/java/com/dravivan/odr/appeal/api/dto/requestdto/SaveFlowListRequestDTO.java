/*
 * Serializable request to save an appeal's flow list; its elements reuse the response type
 * FlowListRespDTO rather than a separate request type.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.odr.appeal.api.dto.responsedto.FlowListRespDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveFlowListRequestDTO implements Serializable {

    private static final long serialVersionUID = 7458536545463976769L;
    
    private Long appealId;
    
    private List<FlowListRespDTO> flowList;
}
