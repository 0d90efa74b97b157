package com.dravivan.odr.mastiff.domain.dto.responsedto;

/**
 * 待办事备注
 **/
public class UpComingReamrkResponseDTO {
}
