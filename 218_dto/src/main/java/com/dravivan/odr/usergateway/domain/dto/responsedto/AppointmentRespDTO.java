/*
 * Groups appointment records into lists, one per state named in the field comments: bookings,
 * awaiting assignment, face-to-face meetings, voice calls, awaiting mediation, return visits,
 * pushes and follow-ups. Lombok @Data supplies the accessors, but the lists start as null.
 * initList must run before any element is added.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.AppointmentBookingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AppointmentWaitAssResDTO;

import java.util.ArrayList;

import lombok.Data;

@Data
public class AppointmentRespDTO {


    /**
     * 备注列表 预约单列表
     */
    private ArrayList remarkList;
    /**
     * The comment above remarkList also names this booking list. remarkList is a raw ArrayList, so
     * its element type is not checked.
     */
    private ArrayList<AppointmentBookingResDTO> bookList;
    /**
     * 待分配申请
     */
    private ArrayList<AppointmentWaitAssResDTO> waitAssignList;

    /**
     * 已约面谈
     */
    private ArrayList<AppointmentMeetingResDTO> meetingList;
    /**
     * 已约语音
     */
    private ArrayList<AppointmentMeetingResDTO> voiceList;

    /**
     * 企业调解
     * 待调解申请
     */
    private ArrayList<AppointmentWaitAssResDTO> waitMedList;
    /**
     * 待回访
     */
    private ArrayList<AppointmentWaitAssResDTO> visitList;
    /**
     * 待推送
     */
    private ArrayList<AppointmentWaitAssResDTO> waitPushList;
    /**
     * 待跟进
     */
    private ArrayList<AppointmentWaitAssResDTO> orgWaitFollOWList;
    /**
     * 待跟进
     */
    private ArrayList<AppointmentWaitAssResDTO> waitFollowList;

    /**
     * Assigns a new empty ArrayList to all ten list fields, so calling it on a filled object
     * discards every earlier entry.
     */
    public void initList() {
        this.waitAssignList = new ArrayList<>();
        this.remarkList = new ArrayList<>();
        this.meetingList = new ArrayList<>();
        this.voiceList = new ArrayList<>();
        // waitMedList, visitList, waitPushList and both follow-up lists share the element type of
        // waitAssignList, so only the field an entry sits in shows its state.
        this.waitMedList = new ArrayList<>();
        this.visitList = new ArrayList<>();
        this.waitPushList = new ArrayList<>();
        this.orgWaitFollOWList = new ArrayList<>();
        this.waitFollowList = new ArrayList<>();
        this.bookList = new ArrayList<>();
    }
}
