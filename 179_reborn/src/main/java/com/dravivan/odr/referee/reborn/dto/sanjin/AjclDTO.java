/*
 * Serializable Lombok bean for one entry of AjxxDTO's ajcl list, with generated accessors,
 * builder, equality and toString.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 案件材料表
 *
 **/
@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class AjclDTO implements Serializable {
    private String wjmc;

    private String wjlj;

    private int cllx;

    public static void main(String[] args) {
        String extendJson="{\"xinShiYun\":\"{\\\"basicAutonomyPoint\\\":2}\",\"courtSpecialInvitation\":\"{}\",\"sanJinKey\":\"{\\\"ftbh\\\":\\\"8876\\\",\\\"dwbh\\\":\\\"36807\\\",\\\"fybh\\\":\\\"101\\\"}\"}";
        // Substring test on raw text, not a JSON parse, so it finds the key inside the escaped
        // nested string and prints true.
        System.out.println(extendJson.contains("ftbh"));
    }

}
