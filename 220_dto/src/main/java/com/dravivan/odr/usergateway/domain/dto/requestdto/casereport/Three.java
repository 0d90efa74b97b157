/*
 * Serializable row that pairs three counts with signed rate strings such as "-12.50" and can be
 * converted to a Seven.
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
public class Three implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name = "镜湖区";
    private Integer num1 = 35;
    private String rate1 = "25.74";
    private Integer num2 = 40;
    private String rate2 = "-12.50";
    private Integer num3 = 40;
    private String rate3 = "-13.5";
    private Integer preAddNum = 3;

    /**
     * Copies name, num1 and num3, leaving out num2 and this row's preAddNum. With the defaults the
     * result holds 35 and 40 and gets preAddNum 3 from Seven's initializer. A null argument throws
     * NullPointerException.
     */
    public static Seven toSeven1(Three three){
       return new Seven(three.name,three.num1,three.num3);
    }

}
