/*
 * Declares insert, lookup, update and delete operations on AttachElectronicReport records: lookup
 * and delete take a Long id, and the writes take a whole report object.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.domain.entity.AttachElectronicReport;

public interface AttachElectronicReportMapper {

    int insert(AttachElectronicReport report);

    int insertSelective(AttachElectronicReport report);

    AttachElectronicReport selectByPrimaryKey(Long id);

    int updateByDocIdSelective(AttachElectronicReport report);

    int deleteByPrimaryKey(Long id);

    int updateByPrimaryKey(AttachElectronicReport attachElectronicReport);

    }
