/*
 * Holds one grade with its count and its share, all as strings.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserEvalRatioApiResDTO implements Serializable {

    private String grade;
    
    private String gradeSum;
    
    private String ratio;
}
