/*
 * Pairs a time label with a meeting count. Lombok adds a no-arg constructor and an all-args
 * constructor taking timeName, then meetingNum, in declaration order.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MeetingInitNumResponseDTO implements Serializable {
    
    private static final long serialVersionUID = 4961091245875395644L;
    
    
    private String timeName;
    
    
    private Integer meetingNum;
}
