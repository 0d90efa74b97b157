/*
 * Describes one emotion entry in a response, adding a display colour and a code to the name and
 * value held by CommonSimpleDTO. It can be built from raw strings, or from an EmotionEnum constant
 * plus an integer count.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.common.enums.EmotionEnum;
import com.dravivan.odr.mastiff.domain.dto.CommonSimpleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 情绪响应
 * </p>
 *
 */
@ApiModel(description = "情绪")
public class EmotionResponseDTO extends CommonSimpleDTO implements Serializable {

  private String color;

  @ApiModelProperty(notes = "情绪code(happiness 高兴；fear 恐惧；surprise 惊讶；anger 愤怒；disgust 厌恶；sadness 悲伤；neutral平静)",
      example = "happiness")
  private String code;

  public EmotionResponseDTO() {}

  /**
   * Name and value go to the parent, while code and colour stay here, so the argument order
   * differs from the field layout.
   */
  public EmotionResponseDTO(String name, String code, String value, String color) {
    super(name, value);
    this.color = color;
    this.code = code;
  }

  /**
   * The integer is stored as text, so 3 becomes "3". A null emotionEnum or value throws
   * NullPointerException.
   */
  public EmotionResponseDTO(EmotionEnum emotionEnum, Integer value) {
    super(emotionEnum.getName(), value.toString());
    this.color = emotionEnum.getColor();
    this.code = emotionEnum.getCode();
  }

  @Override
  public String toString() {
    // The parent's toString is appended after this class's fields, separated by a space.
    return "EmotionResponseDTO{" + "color='" + color + '\'' + ", code='" + code + '\'' + '}' + " "
        + super.toString();
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getColor() {
    return color;
  }

  public String getCode() {
    return code;
  }

}
