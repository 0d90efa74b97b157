/*
 * Serializable holder of three Integer values, with accessors, equals, hashCode and toString
 * generated by Lombok.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Data
public class UserDataPreviewResDTO implements Serializable{

  /**
   * Boxed Integer fields stay null until set, so callers must handle missing values.
   */
  Integer userRegist;
  
  Integer orgNums;
  
  Integer meditors;
  
}
