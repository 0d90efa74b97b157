/*
 * Assessment result over an evaluation cycle for the subject named by applicableObject, userName
 * and orgName: case counts, comment count, three component scores, a total score and a level.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;

import java.io.Serializable;

import lombok.Data;

@Data
public class CapacityAssessmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String evaluateCycleStart;

    private String evaluateCycleEnd;

    private ApplicableObjectEnums applicableObject;

    private String userName;

    private String orgName;

    /**
     * mediatedNum and mediationSuccNum are Strings while the neighbouring counts are Integers, so
     * arithmetic across them needs parsing first.
     */
    private String mediatedNum;

    private Integer mediatingNum;

    private String mediationSuccNum;

    private Integer commentNum;

    private Integer completionScore;

    private Integer satisfactionScore;

    private Integer successScore;

    private Integer score;

    private Integer level;

    private Integer acceptedNum;

    private Integer acceptingNum;

    private Integer acceptedSuccNum;

    private Integer docAddressNum;
}
