/*
 * Serializable holder for the applicant's and respondent's names and three mediator-role names,
 * with Lombok @Data generating getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.document.domain.base;

import java.io.Serializable;

import lombok.Data;

@Data
public class PersonNameObject implements Serializable {
    private static final long serialVersionUID = 5918910340836522490L;
    private String applicantName;
    private String respondentName;
    /**
     *  主持调解人
     */
    private String mediationName;
    /**
     * 辅助调解人
     */
    private String mediationHelpName;

    /**
     * 司法确认辅助调解人
     */
    private String mediationHelpTemName;

    /**
     * Leaves every name null until its setter is called.
     */
    public PersonNameObject(){}

    /**
     * Assigns the five names in declaration order without checks, so any of them may be null.
     */
    public PersonNameObject(String applicantName, String respondentName, String mediationName, String mediationHelpName, String mediationHelpTemName) {
        this.applicantName = applicantName;
        this.respondentName = respondentName;
        this.mediationName = mediationName;
        this.mediationHelpName = mediationHelpName;
        this.mediationHelpTemName = mediationHelpTemName;
    }
}
