/*
 * Runs the big-data service against its configured database and checks three queries: letters
 * paged by area over a real Dubbo connection, letter counts per district, and eliminated
 * enterprises summed per quarter. Rows go straight into the tables through JdbcTemplate and carry
 * markers that cleanUp deletes by, before and after each test. Each test reads back through the
 * service API, either the injected bean or a Dubbo reference to the running provider port.
 */
package com.dravivan.odr.bigdata;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.bigdata.api.BigDataApi;
import com.dravivan.odr.bigdata.dto.request.EliminateEnterprisesReqDTO;
import com.dravivan.odr.bigdata.dto.request.LettersPageListReqDTO;
import com.dravivan.odr.bigdata.dto.response.BigDataCommonStaticResDTO;
import com.dravivan.odr.bigdata.dto.response.LettersListResDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The program as java -jar starts it: its application.yml and MariaDB (schema.sql) on this machine. */
@SpringBootTest
class BigDataApplicationTest {

    /**
     * Every inserted letter uses this place, which contains both the town searched for in the
     * paging test and the county whose count the district test expects to grow.
     */
    private static final String TOWN = "浙江省湖州市长兴县测试镇";

    @Autowired
    private BigDataApi bigDataApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Running before as well as after each test also removes rows that an interrupted run left
     * behind. The T- prefix and the zbnf value 1901 mark the test rows.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM stg_iot_t_lettervisit_lettervisit_mepb_y WHERE xfsxbh LIKE 'T-%'");
        jdbc.update("DELETE FROM stg_macroindex_js_eaib_q WHERE zbnf = '1901'");
    }

    /** A consumer over Dubbo pages the letters of an area, newest first, with the full count; no match gives an empty page. */
    @Test
    void consumerPagesLettersOverDubbo() {
        letter("T-1", "2023-01-05");
        letter("T-2", "2023-03-10");
        letter("T-3", "2023-02-01");
        // The reference connects directly to the provider's own port rather than through a
        // registry, so each call really crosses Dubbo. The finally block destroys it even when an
        // assertion fails.
        ReferenceConfig<BigDataApi> reference = new ReferenceConfig<>();
        reference.setInterface(BigDataApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            BigDataApi api = reference.get();
            // Page size is 2, so three letters give one page of two and one page of one. Newest
            // first by date puts T-2 then T-3 on page 1 and leaves T-1 for page 2.
            PageInfo<LettersListResDTO> first = api.getLetterPageList(letters("测试镇", 1)).getData();
            assertThat(first.getTotalRows()).isEqualTo(3);
            assertThat(first.getList()).extracting(LettersListResDTO::getXfsxbh).containsExactly("T-2", "T-3");
            assertThat(api.getLetterPageList(letters("测试镇", 2)).getData().getList())
                    .extracting(LettersListResDTO::getXfsxbh).containsExactly("T-1");

            PageInfo<LettersListResDTO> none = api.getLetterPageList(letters("无此镇", 1)).getData();
            assertThat(none.getTotalRows()).isZero();
            assertThat(none.getList()).isEmpty();
        } finally {
            reference.destroy();
        }
    }

    /** Letters count per fixed district of the city, always all six in order; a district matches anywhere in the place. */
    @Test
    void countsLettersPerDistrict() {
        // The test compares against a snapshot taken before the inserts because the table may hold
        // other rows. Only the county of TOWN should grow, by the two letters.
        Map<String, Integer> before = counts(bigDataApi.getLetterCountByAreaName().getData());
        letter("T-1", "2023-01-05");
        letter("T-2", "2023-03-10");
        Map<String, Integer> after = counts(bigDataApi.getLetterCountByAreaName().getData());

        assertThat(after.keySet()).containsExactly("吴兴区", "南浔区", "德清县", "长兴县", "安吉县", "南太湖新区");
        before.merge("长兴县", 2, Integer::sum);
        assertThat(after).isEqualTo(before);
    }

    /** Eliminated enterprises are summed per quarter of one region; a blank region means the whole city. */
    @Test
    void eliminatedEnterprisesDefaultToTheCity() {
        jdbc.update("INSERT INTO stg_macroindex_js_eaib_q (zbnf, zbjd, dqmc, zbz) VALUES"
                + " ('1901', '1', '湖州市', 2), ('1901', '1', '湖州市', 3), ('1901', '2', '吴兴区', 7)");

        // With no region, the city's own rows are summed: 2 + 3 = 5 under key 19011, which is 1901
        // joined with quarter 1. The district row of quarter 2 is left out, and the second query
        // finds only that row as 19012 = 7.
        assertThat(counts(bigDataApi.getEliminateEnterprises(new EliminateEnterprisesReqDTO()).getData()))
                .containsEntry("19011", 5).doesNotContainKey("19012");
        EliminateEnterprisesReqDTO district = new EliminateEnterprisesReqDTO();
        district.setRegion("吴兴区");
        assertThat(counts(bigDataApi.getEliminateEnterprises(district).getData())).containsEntry("19012", 7).doesNotContainKey("19011");
    }

    private void letter(String number, String date) {
        jdbc.update("INSERT INTO stg_iot_t_lettervisit_lettervisit_mepb_y (xfsxbh, xfrq, wtsd, nrfl) VALUES (?, ?, ?, '测试')",
                number, date, TOWN);
    }

    private static LettersPageListReqDTO letters(String areaName, int pageIndex) {
        LettersPageListReqDTO req = new LettersPageListReqDTO();
        req.setAreaName(areaName);
        req.setPageIndex(pageIndex);
        req.setPageSize(2);
        return req;
    }

    /**
     * Keys by name in the order returned so that containsExactly can check order. On a duplicate
     * name the first count wins.
     */
    private static Map<String, Integer> counts(List<BigDataCommonStaticResDTO> items) {
        return items.stream().collect(Collectors.toMap(BigDataCommonStaticResDTO::getName,
                BigDataCommonStaticResDTO::getCount, (a, b) -> a, LinkedHashMap::new));
    }
}
