/*
 * Serializable row holding a name, two counts and preAddNum, which can be built by Lombok or by
 * the three-argument constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Seven implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name = "镜湖区";
    private Integer num1 = 50;
    private Integer num2 = 100;
    private Integer preAddNum = 3;

    /**
     * Field initializers run before this body, so preAddNum stays 3 while the arguments replace
     * the other fields; ("x", 1, 2) gives preAddNum 3.
     */
    public Seven(String name, Integer num1, Integer num2){
        this.name = name;
        this.num1 = num1;
        this.num2 = num2;
    }
}
