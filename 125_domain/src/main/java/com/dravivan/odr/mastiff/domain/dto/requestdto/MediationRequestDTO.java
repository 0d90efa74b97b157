/*
 * Serializable bean that carries a request's paging values, enum and id list filters, region codes
 * and time-range strings, with no logic of its own.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality and the string form.
 */
@Data
@ApiModel(description = "MediationRequestDTO")
public class MediationRequestDTO implements Serializable {

    /**
     * Declared explicitly, so Java will not compute a new value when the fields change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed types keep an unset value null rather than 0.
     */
    private Integer pageSize;

    private Integer pageIndex;

    private String roleType;

    private String creatorType;

    private String countDownDays;

    private String disputeType;

    private List<String> keyWord;

    private List<CaseProgressEnum> caseProgresses;

    private List<CaseStatusEnum> caseStatuss;

    private List<Long> orgIds;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    /**
     * Both register-time bounds are plain strings, and nothing here checks their format or order.
     */
    private String startRegisterTime;

    private String endRegisterTime;

    private String showFlag;

    private String pageable;

    private Integer draft;

    private String caseType;

    private String origin;

    private String mediationType;

    private Long queryOrgId;

    private Integer approvalType;

    private String partyName;

    private Integer actionType;
}
