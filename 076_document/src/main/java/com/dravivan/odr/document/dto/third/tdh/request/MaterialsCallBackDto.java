/*
 * Holds a materials callback payload with Lombok-generated accessors, constructors and builder,
 * and a method that assembles a fresh instance from case, court and material arguments.
 */
package com.dravivan.odr.document.dto.third.tdh.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class MaterialsCallBackDto {

    //标准案号
    private String baah;
    //法院代码
    private String fydm;
    //案号代码
    private String ahdm;
    private String yydm;
    //材料信息
    private List<MaterialsDto> cllist;
    private String sfssrj;

    /**
     * Builds a new object without reading this one's fields.
     */
    public MaterialsCallBackDto getNewMaterialsCallBackDto(Long courtCode, String caseNo, Long caseNoCode, String ygrzjhm, List<MaterialsDto> cllist){
        MaterialsCallBackDto materialsCallBackDto = new MaterialsCallBackDto();
        materialsCallBackDto.setBaah(caseNo);
        // String.valueOf on a null Long yields the text "null", not an empty field.
        materialsCallBackDto.setFydm(String.valueOf(courtCode));
        materialsCallBackDto.setAhdm(String.valueOf(caseNoCode));
        materialsCallBackDto.setYydm(ygrzjhm);
        // Every instance built here gets the value "1", whatever the arguments.
        materialsCallBackDto.setSfssrj("1");
        // The caller's list reference is stored directly, so later changes to that list show up
        // here.
        materialsCallBackDto.setCllist(cllist);
        return materialsCallBackDto;
    }
}
