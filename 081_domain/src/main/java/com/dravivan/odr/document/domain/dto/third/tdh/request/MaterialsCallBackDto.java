/*
 * Carries three string codes, a material list and a flag, with Lombok-generated accessors, builder
 * and equality, plus a method that fills a new instance.
 */
package com.dravivan.odr.document.domain.dto.third.tdh.request;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MaterialsCallBackDto {

  /* 法院代码
   */
  private String fydm;

  /*案号代码
   */
  private String ahdm;

  /*应用代码
   */
  private String yydm;

  /*材料列表
   */
  private List<MaterialsDto> cllist;

  private String sfssrj;

  /**
   * Reads nothing from the instance it is called on and always returns a separate new object with
   * the flag set to "1".
   */
  public MaterialsCallBackDto getNewMaterialsCallBackDto(Long fydm, Long ahdm,
      String yydm, List<MaterialsDto> materialList) {
    MaterialsCallBackDto dto = new MaterialsCallBackDto();
    // A null Long becomes the text "null" here, not a null field.
    dto.setFydm(String.valueOf(fydm));
    dto.setAhdm(String.valueOf(ahdm));
    dto.setYydm(yydm);
    dto.setSfssrj("1");
    dto.setCllist(materialList);
    return dto;
  }

}
