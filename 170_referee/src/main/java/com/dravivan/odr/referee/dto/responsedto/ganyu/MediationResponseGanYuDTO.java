/*
 * Flattens a MediationListResDTO and a list of CaseMeetingListResDTO into one response object of
 * plain strings, counters and meeting links. The three-argument constructor does all the work in
 * one pass. It resolves the mediation type's display name, joins party and agent names into comma
 * lists, formats the creation date, picks the active progress step, the first mediator and a
 * 60-day countdown, then copies each meeting that has not ended into the inner
 * CaseMeetingListResGanYuDTO with a join link built from the given base url. The other members are
 * accessors plus field-by-field equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.ganyu;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

public class MediationResponseGanYuDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable across recompiles while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 121939184063727210L;

    private Long caseId;

    private String disputeType;

    private String caseNo;

    /**
     * Holds the enum's display name from getName(), not the raw code carried by the source DTO.
     */
    private String mediationType;

    /**
     * Comma-separated names of all applicants with empty names skipped; "" when there are none,
     * never null after the three-argument constructor.
     */
    private String applicantName;

    /**
     * Joined independently of applicantName, so the n-th agent here need not belong to the n-th
     * applicant there.
     */
    private String applicantAgentName;

    private String respondentName;

    private String respondentAgentName;

    private String disputeContent;

    /**
     * Creation date as a "yyyy-MM-dd" string, without the time of day.
     */
    private String createTime;

    private String orgName;

    /**
     * Days left in a 60-day window counted from creation, floored at 0; stays null when the
     * progress list is empty or the creation time is null.
     */
    private Integer downCount;

    /**
     * First mediator's name, or "" when none was found.
     */
    private String mediator;

    /**
     * Name of the active progress step; null when no step is active or there is no progress list.
     */
    private String currentProgress;

    /**
     * Only meetings whose status is not "END", each carrying a ready join link.
     */
    private List<CaseMeetingListResGanYuDTO> meetingList;

    /**
     * Leaves every field null, including mediator and meetingList, which the other constructor
     * never leaves null; callers using this one must fill fields through the setters.
     */
    public MediationResponseGanYuDTO() {

    }

    /**
     * Both mediationListResDTO and meetingListResDTOS must be non-null, since both are
     * dereferenced without a check; an empty meeting list yields an empty meetingList. url is the
     * base each join link starts with and is appended as given.
     */
    public MediationResponseGanYuDTO(MediationListResDTO mediationListResDTO, List<CaseMeetingListResDTO> meetingListResDTOS, String url) {
        this.caseId = mediationListResDTO.getCaseId();
        this.disputeType = mediationListResDTO.getDisputeTypeName();
        this.caseNo = mediationListResDTO.getCaseNo();
        // A mediation type that is no MediationTypeEnum constant name leaves mediationType null.
        MediationTypeEnum mediationTypeEnum = EnumUtils.getEnum(MediationTypeEnum.class, mediationListResDTO.getMediationType());
        if (mediationTypeEnum != null) {
            this.mediationType = mediationTypeEnum.getName();
        }
        // Names are joined by hand: a comma is prepended only once something is already in the
        // result, and empty names add nothing, so no leading, trailing or doubled commas appear.
        // Example: names "A", "", "B" give "A,B"; an empty first name followed by "B" gives "B".
        String applicantName = "";
        String applicantAgentName = "";
        //申请人
        if (!CollectionUtils.isEmpty(mediationListResDTO.getApplicants())) {
            for (MediationCasePersonnelDTO applicant : mediationListResDTO.getApplicants()) {
                if (StringUtils.isNotEmpty(applicantName)) {
                    applicantName = applicantName + (StringUtils.isEmpty(applicant.getName()) ? "" : "," + applicant.getName());
                } else {
                    applicantName = applicantName + (StringUtils.isEmpty(applicant.getName()) ? "" : applicant.getName());
                }
                // Agent names accumulate separately from party names. Example: applicants (A, no
                // agent) and (B, agent X) give applicantName "A,B" and applicantAgentName "X".
                if (StringUtils.isNotEmpty(applicantAgentName)) {
                    applicantAgentName = applicantAgentName + (StringUtils.isEmpty(applicant.getAgentName()) ? "" : "," + applicant.getAgentName());
                } else {
                    applicantAgentName = applicantAgentName + (StringUtils.isEmpty(applicant.getAgentName()) ? "" : applicant.getAgentName());
                }
            }
        }
        this.applicantName = applicantName;
        this.applicantAgentName = applicantAgentName;
        //被申请人
        String respondentName = "";
        String respondentAgentName = "";
        if (!CollectionUtils.isEmpty(mediationListResDTO.getRespondents())) {
            for (MediationCasePersonnelDTO respondent : mediationListResDTO.getRespondents()) {
                if (StringUtils.isNotEmpty(respondentName)) {
                    respondentName = respondentName + (StringUtils.isEmpty(respondent.getName()) ? "" : "," +respondent.getName());
                } else {
                    respondentName = respondentName + (StringUtils.isEmpty(respondent.getName()) ? "" : respondent.getName());
                }
                if (StringUtils.isNotEmpty(respondentAgentName)) {
                    respondentAgentName = respondentAgentName + (StringUtils.isEmpty(respondent.getAgentName()) ? "" : "," +respondent.getAgentName());
                } else {
                    respondentAgentName = respondentAgentName + (StringUtils.isEmpty(respondent.getAgentName()) ? "" : respondent.getAgentName());
                }
            }
        }
        this.respondentName = respondentName;
        this.respondentAgentName = respondentAgentName;
        this.disputeContent =mediationListResDTO.getDisputeContent();
        // Only the date part survives here; downCount below works from the original Date, not from
        // this string.
        this.createTime = Java8DateUtil.formatter(mediationListResDTO.getCreateTime(), "yyyy-MM-dd");
        this.orgName = mediationListResDTO.getOrgName();
        // mediator and downCount are computed only inside this block, so a case with no progress
        // entries gets mediator "" from the default at the end and a null downCount, even when
        // mediators or a creation time exist.
        if(!CollectionUtils.isEmpty(mediationListResDTO.getProgress())) {
            // Each active entry overwrites the previous one, so with several active steps the last
            // one in list order wins.
            for (MediationCaseProgressDTO progress : mediationListResDTO.getProgress()) {
                if (progress.getIsActive()) {
                    this.currentProgress = progress.getProgressName();
                }
            }
            if(!CollectionUtils.isEmpty(mediationListResDTO.getMediators())){
                // Only the first mediator in the list is shown. Each element is expected to be a
                // MediationActualResDTO, or the implicit cast fails.
                this.mediator = mediationListResDTO.getMediators().get(0).getName();
            }
            if(mediationListResDTO.getCreateTime() != null) {
                // Elapsed whole days: the millisecond difference divided by 86,400,000 truncates,
                // so 10 days and 23 hours counts as 10. The product 1000*60*60*24 fits in an int,
                // and the long quotient is cast to int afterwards.
                int day = (int)((System.currentTimeMillis() -mediationListResDTO.getCreateTime().getTime()) / (1000 * 60 * 60 * 24));
                // Example: day 10 gives 50, day 60 gives 0, and day 75 gives 0 rather than a
                // negative count.
                this.downCount = day > 60 ? 0 : 60 - day;
            }
        }
        // Built fresh, so the result holds its own list, independent of meetingListResDTOS.
        List<CaseMeetingListResGanYuDTO> meetingList = new ArrayList<>();
        for(CaseMeetingListResDTO caseMeetingListResDTO:meetingListResDTOS){
            // The literal comes first, so a null status doesn't throw and such meetings are kept;
            // only an exact "END" is skipped.
            if("END".equals(caseMeetingListResDTO.getMeetingStatus())){
                continue;
            }
            // A non-static inner class, so each element created here is bound to this enclosing
            // instance.
            CaseMeetingListResGanYuDTO caseMeetingListResGanYuDTO = new CaseMeetingListResGanYuDTO();
            // copyProperties copies values between properties with matching names and compatible
            // types; url is set after the copy, so whatever was copied into it is replaced.
            BeanUtils.copyProperties(caseMeetingListResDTO,caseMeetingListResGanYuDTO);
            // Values are appended unencoded, and a null id appends the text "null". Example:
            // meetingVideoId "r1", lawCaseId 5 and id 9 give the suffix
            // "/meeting.html#/mediator?roomid=r1&caseid=5&meetingid=9&gylogin=1" after url.
            StringBuffer sb = new StringBuffer().append(url)
                    .append("/meeting.html#/mediator?roomid=").append(caseMeetingListResGanYuDTO.getMeetingVideoId())
                    .append("&caseid=").append(caseMeetingListResGanYuDTO.getLawCaseId())
                    .append("&meetingid=").append(caseMeetingListResGanYuDTO.getId())
                    .append("&gylogin=1");
            caseMeetingListResGanYuDTO.setUrl(sb.toString());
            meetingList.add(caseMeetingListResGanYuDTO);
        }
        this.meetingList = meetingList;
        // Runs last, so every path above ends with mediator as "" rather than null: a missing
        // progress list, an empty mediator list, or a first mediator whose name is null.
        if (this.mediator == null){
            this.mediator = "";
        }
    }

    public Long getCaseId() {
        return this.caseId;
    }

    public String getDisputeType() {
        return this.disputeType;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    public String getMediationType() {
        return this.mediationType;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    public String getApplicantAgentName() {
        return this.applicantAgentName;
    }

    public String getRespondentName() {
        return this.respondentName;
    }

    public String getRespondentAgentName() {
        return this.respondentAgentName;
    }

    public String getDisputeContent() {
        return this.disputeContent;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getDownCount() {
        return this.downCount;
    }

    public String getMediator() {
        return this.mediator;
    }

    public String getCurrentProgress() {
        return this.currentProgress;
    }

    public List<CaseMeetingListResGanYuDTO> getMeetingList() {
        return this.meetingList;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantAgentName(String applicantAgentName) {
        this.applicantAgentName = applicantAgentName;
    }

    public void setRespondentName(String respondentName) {
        this.respondentName = respondentName;
    }

    public void setRespondentAgentName(String respondentAgentName) {
        this.respondentAgentName = respondentAgentName;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setDownCount(Integer downCount) {
        this.downCount = downCount;
    }

    public void setMediator(String mediator) {
        this.mediator = mediator;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setMeetingList(List<CaseMeetingListResGanYuDTO> meetingList) {
        this.meetingList = meetingList;
    }

    /**
     * Two objects are equal only when each passes the other's canEqual and all fifteen fields are
     * pairwise equal, with two nulls counting as equal. meetingList is compared with List.equals,
     * which relies on the inner class's equals element by element and on list order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationResponseGanYuDTO)) return false;
        final MediationResponseGanYuDTO other = (MediationResponseGanYuDTO) o;
        // Asking other.canEqual(this) keeps equals symmetric when a subclass overrides canEqual to
        // reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        final Object this$applicantName = this.getApplicantName();
        final Object other$applicantName = other.getApplicantName();
        if (this$applicantName == null ? other$applicantName != null : !this$applicantName.equals(other$applicantName))
            return false;
        final Object this$applicantAgentName = this.getApplicantAgentName();
        final Object other$applicantAgentName = other.getApplicantAgentName();
        if (this$applicantAgentName == null ? other$applicantAgentName != null : !this$applicantAgentName.equals(other$applicantAgentName))
            return false;
        final Object this$respondentName = this.getRespondentName();
        final Object other$respondentName = other.getRespondentName();
        if (this$respondentName == null ? other$respondentName != null : !this$respondentName.equals(other$respondentName))
            return false;
        final Object this$respondentAgentName = this.getRespondentAgentName();
        final Object other$respondentAgentName = other.getRespondentAgentName();
        if (this$respondentAgentName == null ? other$respondentAgentName != null : !this$respondentAgentName.equals(other$respondentAgentName))
            return false;
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$downCount = this.getDownCount();
        final Object other$downCount = other.getDownCount();
        if (this$downCount == null ? other$downCount != null : !this$downCount.equals(other$downCount)) return false;
        final Object this$mediator = this.getMediator();
        final Object other$mediator = other.getMediator();
        if (this$mediator == null ? other$mediator != null : !this$mediator.equals(other$mediator)) return false;
        final Object this$currentProgress = this.getCurrentProgress();
        final Object other$currentProgress = other.getCurrentProgress();
        if (this$currentProgress == null ? other$currentProgress != null : !this$currentProgress.equals(other$currentProgress))
            return false;
        final Object this$meetingList = this.getMeetingList();
        final Object other$meetingList = other.getMeetingList();
        if (this$meetingList == null ? other$meetingList != null : !this$meetingList.equals(other$meetingList))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for instances of this class, so
     * equals then fails in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationResponseGanYuDTO;
    }

    /**
     * Folds each field's hash into result with multiplier 59 in declaration order, using 43 for
     * null, so objects equal under equals get equal hashes. Example: with only caseId 1 set, the
     * first step gives 1*59+1 = 60, and each later null field applies result*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $mediationType = this.getMediationType();
        result = result * PRIME + ($mediationType == null ? 43 : $mediationType.hashCode());
        final Object $applicantName = this.getApplicantName();
        result = result * PRIME + ($applicantName == null ? 43 : $applicantName.hashCode());
        final Object $applicantAgentName = this.getApplicantAgentName();
        result = result * PRIME + ($applicantAgentName == null ? 43 : $applicantAgentName.hashCode());
        final Object $respondentName = this.getRespondentName();
        result = result * PRIME + ($respondentName == null ? 43 : $respondentName.hashCode());
        final Object $respondentAgentName = this.getRespondentAgentName();
        result = result * PRIME + ($respondentAgentName == null ? 43 : $respondentAgentName.hashCode());
        final Object $disputeContent = this.getDisputeContent();
        result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $downCount = this.getDownCount();
        result = result * PRIME + ($downCount == null ? 43 : $downCount.hashCode());
        final Object $mediator = this.getMediator();
        result = result * PRIME + ($mediator == null ? 43 : $mediator.hashCode());
        final Object $currentProgress = this.getCurrentProgress();
        result = result * PRIME + ($currentProgress == null ? 43 : $currentProgress.hashCode());
        final Object $meetingList = this.getMeetingList();
        result = result * PRIME + ($meetingList == null ? 43 : $meetingList.hashCode());
        return result;
    }

    /**
     * Lists every field; meetingList renders through each element's own toString.
     */
    @Override
    public String toString() {
        return "MediationResponseGanYuDTO(caseId=" + this.getCaseId() + ", disputeType=" + this.getDisputeType() + ", caseNo=" + this.getCaseNo() + ", mediationType=" + this.getMediationType() + ", applicantName=" + this.getApplicantName() + ", applicantAgentName=" + this.getApplicantAgentName() + ", respondentName=" + this.getRespondentName() + ", respondentAgentName=" + this.getRespondentAgentName() + ", disputeContent=" + this.getDisputeContent() + ", createTime=" + this.getCreateTime() + ", orgName=" + this.getOrgName() + ", downCount=" + this.getDownCount() + ", mediator=" + this.getMediator() + ", currentProgress=" + this.getCurrentProgress() + ", meetingList=" + this.getMeetingList() + ")";
    }

    /**
     * Non-static inner class: an instance can only be created through an enclosing
     * MediationResponseGanYuDTO and holds a reference to it, so serializing an element also
     * serializes the enclosing object.
     */
    public class CaseMeetingListResGanYuDTO implements Serializable {
        private Long id;

        private Long lawCaseId;

        private String meetingVideoId;

        private String joinUserName;

        /**
         * Written as "yyyy-MM-dd HH:mm:ss" in the GMT+8 zone when Jackson serializes this object,
         * whatever the server's default zone.
         */
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
        private Date orderTime;

        /**
         * Set by the enclosing constructor after the property copy; holds the join link for this
         * meeting.
         */
        private String url;

        public Long getId() {
            return this.id;
        }

        public Long getLawCaseId() {
            return this.lawCaseId;
        }

        public String getMeetingVideoId() {
            return this.meetingVideoId;
        }

        public String getJoinUserName() {
            return this.joinUserName;
        }

        public Date getOrderTime() {
            return this.orderTime;
        }

        public String getUrl() {
            return this.url;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLawCaseId(Long lawCaseId) {
            this.lawCaseId = lawCaseId;
        }

        public void setMeetingVideoId(String meetingVideoId) {
            this.meetingVideoId = meetingVideoId;
        }

        public void setJoinUserName(String joinUserName) {
            this.joinUserName = joinUserName;
        }

        public void setOrderTime(Date orderTime) {
            this.orderTime = orderTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Compares all six fields; the enclosing instance is not compared, so equal meetings under
         * different outer objects are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CaseMeetingListResGanYuDTO)) return false;
            final CaseMeetingListResGanYuDTO other = (CaseMeetingListResGanYuDTO) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$lawCaseId = this.getLawCaseId();
            final Object other$lawCaseId = other.getLawCaseId();
            if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId))
                return false;
            final Object this$meetingVideoId = this.getMeetingVideoId();
            final Object other$meetingVideoId = other.getMeetingVideoId();
            if (this$meetingVideoId == null ? other$meetingVideoId != null : !this$meetingVideoId.equals(other$meetingVideoId))
                return false;
            final Object this$joinUserName = this.getJoinUserName();
            final Object other$joinUserName = other.getJoinUserName();
            if (this$joinUserName == null ? other$joinUserName != null : !this$joinUserName.equals(other$joinUserName))
                return false;
            final Object this$orderTime = this.getOrderTime();
            final Object other$orderTime = other.getOrderTime();
            if (this$orderTime == null ? other$orderTime != null : !this$orderTime.equals(other$orderTime))
                return false;
            final Object this$url = this.getUrl();
            final Object other$url = other.getUrl();
            if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
            return true;
        }

        /**
         * Plays the same role as the enclosing class's canEqual, keeping element equality
         * symmetric under subclassing.
         */
        protected boolean canEqual(Object other) {
            return other instanceof CaseMeetingListResGanYuDTO;
        }

        /**
         * Same scheme as the enclosing hashCode over the six fields; it stays consistent with
         * equals because neither uses the enclosing instance.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $lawCaseId = this.getLawCaseId();
            result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
            final Object $meetingVideoId = this.getMeetingVideoId();
            result = result * PRIME + ($meetingVideoId == null ? 43 : $meetingVideoId.hashCode());
            final Object $joinUserName = this.getJoinUserName();
            result = result * PRIME + ($joinUserName == null ? 43 : $joinUserName.hashCode());
            final Object $orderTime = this.getOrderTime();
            result = result * PRIME + ($orderTime == null ? 43 : $orderTime.hashCode());
            final Object $url = this.getUrl();
            result = result * PRIME + ($url == null ? 43 : $url.hashCode());
            return result;
        }

        /**
         * Shows the six fields but not the enclosing instance, so printing the outer meetingList
         * does not recurse back into the outer object.
         */
        @Override
        public String toString() {
            return "MediationResponseGanYuDTO.CaseMeetingListResGanYuDTO(id=" + this.getId() + ", lawCaseId=" + this.getLawCaseId() + ", meetingVideoId=" + this.getMeetingVideoId() + ", joinUserName=" + this.getJoinUserName() + ", orderTime=" + this.getOrderTime() + ", url=" + this.getUrl() + ")";
        }
    }
}
