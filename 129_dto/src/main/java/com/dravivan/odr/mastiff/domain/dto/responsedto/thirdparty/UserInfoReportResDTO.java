/*
 * Groups user statistics for a report. It holds two totals, registered and online, and five lists
 * of UserSimpleCountItem breakdowns: by sex, education status, politics status, top abilities and
 * work date.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.user.api.dto.UserSimpleCountItem;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UserInfoReportResDTO implements Serializable {

    private Integer registerNum;

    private Integer onlineNum;

    private List<UserSimpleCountItem> sexData;

    private List<UserSimpleCountItem> educationStatus;

    private List<UserSimpleCountItem> politicsStatus;

    private List<UserSimpleCountItem> abilityTop;

    private List<UserSimpleCountItem> workDate;
}
