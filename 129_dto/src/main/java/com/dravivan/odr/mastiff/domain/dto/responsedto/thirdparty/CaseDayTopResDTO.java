package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.referee.dto.CaseDayDTO;

import java.util.List;

import lombok.Data;

/**
 * 时效
 */
@Data
public class CaseDayTopResDTO {
    //平均时效日
    private Integer averageDay;
    //时效排行
    private List<CaseDayDTO> caseDayTop;
}
