/*
 * Serializable request naming the appeal whose flow list is wanted; Lombok supplies accessors, an
 * empty constructor and an all-field constructor.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryFlowListReqDTO implements Serializable {

    private static final long serialVersionUID = 7458536545463976769L;
    
    private Long appealId;
  
}
