/*
 * Exercises SuitInfoApi against real suit rows. Before each test, three suits of one user are
 * inserted through SuitMapper and the app name is set; after each test, the holder is cleared and
 * that user's rows are deleted with JdbcTemplate. One test calls through a Dubbo reference pointed
 * at the service's own protocol port, and the other calls the injected bean directly. cleanUp also
 * runs first in insertSuits, so rows left behind by an aborted run do not inflate the counts.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The program as java -jar starts it: its application.yml, MariaDB (schema.sql) and Redis on this machine, no other provider. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArbitrationApplicationTest {

    /**
     * The user id of every inserted row and the key of the delete; judicial() parses it to a Long.
     */
    private static final String USER = "9001";

    @Autowired
    private SuitInfoApi suitInfoApi;

    @Autowired
    private SuitMapper suitMapper;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used to build a direct URL, so the call goes over the Dubbo protocol rather than to the
     * local bean.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /** Two judicial confirmations (waiting, then confirmed) and one suit of one user. */
    @BeforeEach
    void insertSuits() {
        // Starts from no rows for USER even if an earlier run failed before its cleanup.
        cleanUp();
        // The created values 1000 < 2000 < 3000 make T-J2 newer than T-J1, which fixes the
        // newest-first order checked later.
        insert("T-J1", SuitTypeEnums.JUDICIAL, JudicialConfirmStatusEnums.WAIT_ACCEPT, SuitStatusEnum.SUCCESS, 1000);
        insert("T-J2", SuitTypeEnums.JUDICIAL, JudicialConfirmStatusEnums.CONFIRM_VALIDITY, SuitStatusEnum.FAILED, 2000);
        // A SUIT-type row with no confirmation status; it must be left out of the judicial listing
        // and counts.
        insert("T-S1", SuitTypeEnums.SUIT, null, SuitStatusEnum.SUCCESS, 3000);
        // Set after the inserts. countsAUsersSuits clears it to see the refusal.
        AppNameContextHolder.setAppName("SJSODR");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Removes only this user's rows.
        jdbc.update("DELETE FROM suit WHERE user_id = ?", USER);
    }

    /** A consumer over Dubbo lists a user's judicial confirmations, newest first, filtered by confirmation status. */
    @Test
    void consumerListsSuitsByStatusOverDubbo() {
        ReferenceConfig<SuitInfoApi> reference = new ReferenceConfig<>();
        reference.setInterface(SuitInfoApi.class);
        // Setting a URL connects point-to-point to this service, with no registry lookup.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            SuitInfoApi api = reference.get();
            PageInfo<SuitListResDTO> all = api.listSuit(judicial()).getData();
            // Two rows, because T-S1 is of type SUIT and is excluded.
            assertThat(all.getTotalRows()).isEqualTo(2);
            assertThat(all.getList()).extracting(SuitListResDTO::getCaseNo).containsExactly("T-J2", "T-J1");

            SuitListReqDTO waiting = judicial();
            // The filter takes enum names as strings.
            waiting.setJudicialConfirmStatus(Collections.singletonList(JudicialConfirmStatusEnums.WAIT_ACCEPT.name()));
            PageInfo<SuitListResDTO> page = api.listSuit(waiting).getData();
            assertThat(page.getTotalRows()).isEqualTo(1);
            assertThat(page.getList()).extracting(SuitListResDTO::getCaseNo).containsExactly("T-J1");
        } finally {
            // Releases the reference's connection whether or not the assertions passed.
            reference.destroy();
        }
    }

    /** Counts of a user's suits by type, by application type and status; no user, or no app name (the data source), is refused. */
    @Test
    void countsAUsersSuits() {
        assertThat(suitInfoApi.countUserSuit(USER, SuitTypeEnums.JUDICIAL).getData()).isEqualTo(2);
        assertThat(suitInfoApi.countUserSuit(USER, SuitTypeEnums.SUIT).getData()).isEqualTo(1);
        // JUDICIAL_CONFIRM_APPLY counts the same two rows as SuitTypeEnums.JUDICIAL.
        assertThat(suitInfoApi.countUserSuit(USER, ApplyTypeEnum.JUDICIAL_CONFIRM_APPLY).getData()).isEqualTo(2);
        assertThat(suitInfoApi.countUserSuitByStatus(USER, ApplyTypeEnum.JUDICIAL_CONFIRM_APPLY,
                Arrays.asList(SuitStatusEnum.SUCCESS.name())).getData()).isEqualTo(1);
        // A null user id is refused with PARAM_ERROR.
        assertThat(suitInfoApi.countUserSuit(null, SuitTypeEnums.SUIT).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());

        // With no app name the service reports SOURCE_NOT_FOUND and returns no data.
        AppNameContextHolder.clear();
        DubboResult<?> refused = suitInfoApi.countUserSuit(USER, SuitTypeEnums.SUIT);
        assertThat(refused.getCode()).isEqualTo(DubboResultCodeEnums.SOURCE_NOT_FOUND.value());
        assertThat(refused.getData()).isNull();
    }

    private static SuitListReqDTO judicial() {
        SuitListReqDTO req = new SuitListReqDTO();
        req.setType(SuitTypeEnums.JUDICIAL);
        req.setUserId(Long.valueOf(USER));
        return req;
    }

    private void insert(String caseNo, SuitTypeEnums type, JudicialConfirmStatusEnums confirmStatus, SuitStatusEnum status, long created) {
        Suit suit = new Suit(type);
        suit.setUserId(USER);
        suit.setCaseNo(caseNo);
        suit.setJudicialConfirmStatus(confirmStatus);
        suit.setSuitStatus(status);
        // created is scaled to milliseconds since the epoch: 1000 becomes 1,000,000,000 ms, about
        // 11.6 days after 1970-01-01. Only the relative order of the three rows matters.
        suit.setCreateTime(new Date(created * 1000000L));
        suitMapper.insert(suit);
    }
}
