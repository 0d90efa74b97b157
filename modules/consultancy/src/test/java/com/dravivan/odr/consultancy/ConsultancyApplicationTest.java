/*
 * Exercises the consultancy service with its real database and Redis in two areas: listing and
 * reading disputes, and indexing typical cases by word and then searching them. Setup inserts four
 * disputes of a fixed user and records each type's current hot-search score for WORD. Cleanup
 * deletes those rows, strips this run's case ids from the Redis word dictionary and puts each
 * score back, removing the word where it had none. The caseIds and hotScores fields carry this
 * state from setup and the tests into cleanup, so Redis only returns to its earlier state if
 * cleanUp runs after every test.
 */
package com.dravivan.odr.consultancy;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.api.TypicalCaseApi;
import com.dravivan.odr.consultancy.api.TypicalCaseTaskApi;
import com.dravivan.odr.consultancy.dao.mapper.TypicalCaseMapper;
import com.dravivan.odr.consultancy.domain.dto.redis.TypicalCaseRedisDTO;
import com.dravivan.odr.consultancy.domain.entity.TypicalCase;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.requestdto.HotWordsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.SearchTypicalCaseReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.dto.response.TypicalCaseResDTO;
import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;
import com.dravivan.odr.consultancy.service.base.CustomRedisService;
import com.dravivan.odr.consultancy.service.enums.ConsultancyRedisKey;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.jdbc.core.JdbcTemplate;

/** The program as java -jar starts it: its application.yml, MariaDB (schema.sql) and Redis on this machine, no other provider. */
@SpringBootTest
class ConsultancyApplicationTest {

    /**
     * USER creates all four disputes; CUSTOMER is the customer on the last two.
     */
    private static final String USER = "9101";
    private static final String CUSTOMER = "9102";
    private static final String WORD = "彩礼";
    /**
     * Titles of the cases this test inserts. Setup deletes rows with these titles, which removes
     * cases left by a stopped run.
     */
    private static final String[] CASE_TITLES = {"退还彩礼纠纷案", "婚约解除纠纷案", "婚约解除后彩礼的返还规定"};

    @Autowired
    private DisputesApi disputesApi;

    @Autowired
    private TypicalCaseApi typicalCaseApi;

    @Autowired
    private TypicalCaseTaskApi typicalCaseTaskApi;

    @Autowired
    private TypicalCaseMapper typicalCaseMapper;

    @Autowired
    private CustomRedisService redisService;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Ids of the cases inserted by the current test, filled by insertCase and read by cleanUp.
     */
    private final List<Long> caseIds = new ArrayList<>();

    /**
     * Score of WORD in each type's hot-search sorted set before the test, or null when the word
     * had no score there.
     */
    private final Map<TypicalCaseTypeEnums, Double> hotScores = new EnumMap<>(TypicalCaseTypeEnums.class);

    /**
     * Four disputes of one user: an INTELLIGENT one, then three PANDA_API ones, the last two taken by one customer.
     * Cases, and word-dictionary ids without a case, that a run stopped before its clean-up left are dropped first.
     */
    @BeforeEach
    void insertDisputes() {
        jdbc.update("DELETE FROM disputes WHERE create_user = ?", USER);
        jdbc.update("DELETE FROM typical_case WHERE case_title IN (?, ?, ?)", (Object[]) CASE_TITLES);
        // After the title delete, any dictionary id missing from this list points at a deleted
        // case, so it is dropped.
        List<Long> existing = jdbc.queryForList("SELECT id FROM typical_case", Long.class);
        dropFromDictionary(id -> !existing.contains(id));
        insertDispute("T-D0", "INTELLIGENT", "INIT", null, "2020-01-01");
        insertDispute("T-D1", "PANDA_API", "INIT", null, "2020-01-02");
        insertDispute("T-D2", "PANDA_API", "CUSTOMER_ACCPET", CUSTOMER, "2020-01-03");
        insertDispute("T-D3", "PANDA_API", "END", CUSTOMER, "2020-01-04");
        // The scores are captured after stale data is removed and before any search, so cleanUp
        // restores the values the environment had before the test.
        for (TypicalCaseTypeEnums type : TypicalCaseTypeEnums.values()) {
            hotScores.put(type, hotWords().score(hotKey(type), WORD));
        }
    }

    /** Removes the rows, this test's case ids from the word dictionary, and the search counts it added. */
    @AfterEach
    void cleanUp() {
        // consumerListsDisputesOverDubbo sets the app name, so it is cleared here before the next
        // test.
        AppNameContextHolder.clear();
        jdbc.update("DELETE FROM disputes WHERE create_user = ?", USER);
        dropFromDictionary(caseIds::contains);
        caseIds.forEach(id -> typicalCaseMapper.deleteByPrimaryKey(id));
        // A null score means the word was not in the set, so it is removed rather than added back
        // with a score.
        hotScores.forEach((type, score) -> {
            if (score == null) {
                hotWords().remove(hotKey(type), WORD);
            } else {
                hotWords().add(hotKey(type), WORD, score);
            }
        });
    }

    /**
     * Reads the whole WORD_DIC hash, removes matching ids from each entry's list and writes back
     * only the entries that changed: an entry left empty is deleted and the others are stored
     * again.
     */
    private void dropFromDictionary(Predicate<Long> drop) {
        Map<String, TypicalCaseRedisDTO> dictionary = redisService.hEntries(ConsultancyRedisKey.WORD_DIC);
        dictionary.forEach((field, entry) -> {
            if (entry.getCaseIds().removeIf(drop)) {
                if (entry.getCaseIds().isEmpty()) {
                    redisService.hDelete(ConsultancyRedisKey.WORD_DIC, field);
                } else {
                    redisService.hSet(ConsultancyRedisKey.WORD_DIC, field, entry);
                }
            }
        });
    }

    /** A consumer over Dubbo pages through a user's disputes of one origin, newest first; a customer lists those it has taken and not ended. */
    @Test
    void consumerListsDisputesOverDubbo() {
        ReferenceConfig<DisputesApi> reference = new ReferenceConfig<>();
        reference.setInterface(DisputesApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        AppNameContextHolder.setAppName("SJSODR");
        try {
            DisputesApi api = reference.get();
            // USER_LIST with origin PANDA_API leaves out T-D0, which is INTELLIGENT. That leaves
            // three rows; with page size 2 and newest create_time first, page 1 holds T-D3 and
            // T-D2 and page 2 holds T-D1.
            PageInfo<DisputesResDTO> first = api.queryDisputeList(listQuery("USER_LIST", USER, 1)).getData();
            assertThat(first.getTotalRows()).isEqualTo(3);
            assertThat(first.getList()).extracting(DisputesResDTO::getDisputeNo).containsExactly("T-D3", "T-D2");
            assertThat(api.queryDisputeList(listQuery("USER_LIST", USER, 2)).getData().getList())
                    .extracting(DisputesResDTO::getDisputeNo).containsExactly("T-D1");
            // CUSTOMER took both T-D2 and T-D3, but T-D3 is END, so CUSTOMER_ACCPET lists only
            // T-D2.
            assertThat(api.queryDisputeList(listQuery("CUSTOMER_ACCPET", CUSTOMER, 1)).getData().getList())
                    .extracting(DisputesResDTO::getDisputeNo).containsExactly("T-D2");
        } finally {
            reference.destroy();
        }
    }

    /** One dispute comes with its progress stage; an unknown id, or a dispute of another origin, gives a 404 result. */
    @Test
    void queryDisputeFindsOnlyPandaDisputes() {
        DisputesResDTO running = disputesApi.queryDispute(disputeId("T-D2")).getData();
        assertThat(running.getDisputeNo()).isEqualTo("T-D2");
        // Each progress stage is a map whose first value is a flag. For T-D2 only the second of
        // the three stages is true.
        assertThat(running.getProgress()).extracting(stage -> stage.values().iterator().next()).containsExactly(false, true, false);

        // -1 matches no row, and T-D0 exists but is INTELLIGENT. Both must give SOURCE_NOT_FOUND
        // with no data.
        for (long id : new long[] {-1L, disputeId("T-D0")}) {
            DubboResult<DisputesResDTO> missing = disputesApi.queryDispute(id);
            assertThat(missing.getCode()).isEqualTo(DubboResultCodeEnums.SOURCE_NOT_FOUND.value());
            assertThat(missing.getData()).isNull();
        }
    }

    /** Segmenting indexes new cases by the words of title and detail, per type; a search pages over the hits by id and counts the word. */
    @Test
    void segmentedCasesAreFoundByTheirWords() {
        long first = insertCase(TypicalCaseTypeEnums.CASE, CASE_TITLES[0], "男方要求女方退还彩礼");
        long second = insertCase(TypicalCaseTypeEnums.CASE, CASE_TITLES[1], "婚约解除后女方拒绝返还彩礼");
        long law = insertCase(TypicalCaseTypeEnums.LAW, CASE_TITLES[2], null);

        // The task must report success and set segment on all three new rows, including the LAW
        // case whose detail is null.
        assertThat(typicalCaseTaskApi.segmentCase().getData()).isTrue();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM typical_case WHERE segment AND id IN (?, ?, ?)",
                Integer.class, first, second, law)).isEqualTo(3);

        // Page size is 1. WORD occurs in both CASE rows, so the total is 2, with first on page 1
        // and second on page 2 in id order. The LAW case is found only under its own type.
        PageInfo<TypicalCaseResDTO> page = search(TypicalCaseTypeEnums.CASE, WORD, 1);
        assertThat(page.getTotalRows()).isEqualTo(2);
        assertThat(page.getList()).extracting(TypicalCaseResDTO::getId).containsExactly(first);
        assertThat(search(TypicalCaseTypeEnums.CASE, WORD, 2).getList()).extracting(TypicalCaseResDTO::getId).containsExactly(second);
        assertThat(search(TypicalCaseTypeEnums.LAW, WORD, 1).getList()).extracting(TypicalCaseResDTO::getId).containsExactly(law);
        assertThat(search(TypicalCaseTypeEnums.CASE, "宇宙飞船", 1).getTotalRows()).isZero();

        // The searches above count WORD in the CASE hot-search set, so it appears among the hot
        // words; cleanUp then restores the score.
        HotWordsReqDTO hot = new HotWordsReqDTO();
        hot.setType(TypicalCaseTypeEnums.CASE);
        assertThat(typicalCaseApi.getHotSearchList(hot).getData()).contains(WORD);
    }

    private PageInfo<TypicalCaseResDTO> search(TypicalCaseTypeEnums type, String word, int pageIndex) {
        SearchTypicalCaseReqDTO req = new SearchTypicalCaseReqDTO();
        req.setType(type);
        req.setWord(word);
        req.setPageIndex(pageIndex);
        req.setPageSize(1);
        return typicalCaseApi.searchTypicalCase(req).getData();
    }

    private static DisputeReqPageListDTO listQuery(String queryStatus, String userId, int pageIndex) {
        DisputeReqPageListDTO req = new DisputeReqPageListDTO();
        req.setDisputeQueryStatus(queryStatus);
        req.setUserId(userId);
        req.setOrigin("PANDA_API");
        req.setPageIndex(pageIndex);
        req.setPageSize(2);
        return req;
    }

    private void insertDispute(String disputeNo, String origin, String status, String customerId, String day) {
        jdbc.update("INSERT INTO disputes (dispute_no, origin, dispute_status, customer_id, create_user, create_time) VALUES (?, ?, ?, ?, ?, ?)",
                disputeNo, origin, status, customerId, USER, day);
    }

    /**
     * Matching on USER as well as the number keeps a dispute with the same number but another
     * creator from being picked.
     */
    private long disputeId(String disputeNo) {
        return jdbc.queryForObject("SELECT id FROM disputes WHERE dispute_no = ? AND create_user = ?", Long.class, disputeNo, USER);
    }

    /**
     * insertSelective leaves the new id on the entity. The id is recorded for cleanUp before it is
     * returned.
     */
    private long insertCase(TypicalCaseTypeEnums type, String title, String detail) {
        TypicalCase typicalCase = new TypicalCase();
        typicalCase.setCaseType(type);
        typicalCase.setCaseTitle(title);
        typicalCase.setCaseDetail(detail);
        typicalCaseMapper.insertSelective(typicalCase);
        caseIds.add(typicalCase.getId());
        return typicalCase.getId();
    }

    private ZSetOperations<String, Object> hotWords() {
        return redisService.getRedisTemplate().opsForZSet();
    }

    /**
     * Key of one type's hot-search sorted set, built from WORD_SEARCH_RATE and the type name.
     */
    private String hotKey(TypicalCaseTypeEnums type) {
        return redisService.getKey(ConsultancyRedisKey.WORD_SEARCH_RATE, type.name());
    }
}
