/*
 * Reads and updates meeting discipline settings held as one MeetingDisciplineDTO, and neither call
 * takes a key.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.MeetingDisciplineDTO;

public interface MeetingDisciplineService {
    MeetingDisciplineDTO detail();

    void updateDetail(MeetingDisciplineDTO meetingDiscipline);
}
