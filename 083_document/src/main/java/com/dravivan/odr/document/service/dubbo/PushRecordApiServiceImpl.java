/*
 * Records and reads push-log rows keyed by document through a tk.mybatis mapper. Counting builds
 * an Example criterion on docId. Inserting converts the request DTO and returns the new id.
 * Updating marks one existing log as confirmed.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.PushRecordLogApi;
import com.dravivan.odr.document.dao.mapper.PushRecordLogMapper;
import com.dravivan.odr.document.domain.entity.PushRecordLog;
import com.dravivan.odr.document.dto.requestdto.PushRecordReqDTO;
import com.dravivan.odr.document.enums.ConfirmTypeEnum;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class PushRecordApiServiceImpl implements PushRecordLogApi {

    @Resource
    private PushRecordLogMapper pushRecordLogMapper;

    @Override
    public DubboResult<Integer> getPushLogCount(Long docId) {
        Example example = new Example(PushRecordLog.class);
        Example.Criteria criteria = example.createCriteria();
        // Matches on the entity property docId, not a column name, as tk.mybatis Example criteria
        // expect.
        criteria.andEqualTo("docId", docId);
        Integer count = pushRecordLogMapper.selectCountByExample(example);
        return DubboResultBuilder.success(count);
    }

    @Override
    public DubboResult<Long> insertPushLog(PushRecordReqDTO reqDTO) {
        PushRecordLog pushRecordLog = PushRecordLog.covertResponseDto(reqDTO);
        pushRecordLogMapper.insert(pushRecordLog);
        // Returns the id read from the entity after the insert.
        return DubboResultBuilder.success(pushRecordLog.getId());
    }

    @Override
    public DubboResult<Boolean> updatePushLog(Long id) {
        PushRecordLog pushRecordLog = pushRecordLogMapper.selectByPrimaryKey(id);
        // Only a row that exists and has a non-zero id is updated. A missing id leaves the table
        // untouched.
        if (pushRecordLog != null && null != pushRecordLog.getId() && !pushRecordLog.getId().equals(0L)) {
            PushRecordLog record = new PushRecordLog();
            // Copies the loaded row into a fresh object and changes only its confirm value, so the
            // selective update writes back the loaded values plus SIGN_YSE.
            BeanUtils.copyProperties(pushRecordLog, record);
            record.setConfirm(ConfirmTypeEnum.SIGN_YSE.name());
            pushRecordLogMapper.updateByPrimaryKeySelective(record);
        }
        // Reports TRUE whether or not a row was found and updated.
        return DubboResultBuilder.success(Boolean.TRUE);
    }
}
