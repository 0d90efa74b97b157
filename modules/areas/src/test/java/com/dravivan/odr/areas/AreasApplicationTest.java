/*
 * Checks the areas service in a full Spring Boot context through three doors: a Dubbo client on
 * the exported port, the AreaServiceApi bean called in-process, and the web routes through
 * TestRestTemplate. Before each test a small tree under code 99 is inserted through the mapper,
 * after a cleanup of any leftovers. After each test every area whose code starts with 99 is
 * deleted and areasService.deleteRedisAreasInfo is called. Answers are compared as result codes
 * and area codes, with codes() and lowerLevelNames() flattening them to lists.
 */
package com.dravivan.odr.areas;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeAndLevelNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.areas.dao.mapper.AreasMapper;
import com.dravivan.odr.areas.domain.Areas;
import com.dravivan.odr.areas.service.AreasService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** The program as java -jar starts it: its application.yml, MariaDB (schema.sql) and Redis on this machine. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AreasApplicationTest {

    @Autowired
    private AreasMapper areasMapper;

    @Autowired
    private AreaServiceApi areaServiceApi;

    @Autowired
    private AreasService areasService;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Port the application exports Dubbo on; the client connects to it directly.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /** Province 99 whose only child is a 市辖区 holding two districts. */
    @BeforeEach
    void insertAreas() {
        // Clears leftovers of an aborted run before inserting.
        cleanUp();
        insert("99", "测试省", 1, null);
        insert("9901", "市辖区", 2, "99");
        insert("990101", "甲区", 3, "9901");
        insert("990102", "乙区", 3, "9901");
    }

    @AfterEach
    void cleanUp() {
        // Matches every code beginning with 99, including the 9902 row one test adds.
        jdbc.update("DELETE FROM areas WHERE code LIKE '99%'");
        areasService.deleteRedisAreasInfo();
    }

    /** A consumer over Dubbo gets an area and its lower level, the lone 市辖区 skipped; an unknown code gives none. */
    @Test
    void consumerGetsLowerLevelAreasOverDubbo() {
        ReferenceConfig<AreaServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(AreaServiceApi.class);
        // A direct URL, so no registry lookup is needed.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            // get() builds the remote proxy; destroy in finally closes it.
            AreaServiceApi api = reference.get();
            DubboResult<AreasResDTO> result = api.getLowerLevelAreasInfo("99");
            assertThat(result.isSuccess()).isTrue();
            // containsExactly also pins the order: province first, then the districts.
            assertThat(codes(result.getData().getData())).containsExactly("99", "990101", "990102");
            // An unknown code is answered with an empty list, not an error.
            assertThat(api.getLowerLevelAreasInfo("98").getData().getData()).isEmpty();
        } finally {
            reference.destroy();
        }
    }

    /** searchAreasInfo ANDs the filters it gets and refuses a query without any. */
    @Test
    void searchCombinesFiltersAndRefusesAnEmptyQuery() {
        AreaReqDTO req = new AreaReqDTO();
        req.setParentCode("9901");
        req.setLevel(3);
        // parentCode 9901 with level 3 matches both districts; adding the code keeps one, and
        // level 2 with the same parent and code matches nothing.
        assertThat(codes(areaServiceApi.searchAreasInfo(req).getData().getData())).containsExactlyInAnyOrder("990101", "990102");
        req.setCode("990102");
        assertThat(codes(areaServiceApi.searchAreasInfo(req).getData().getData())).containsExactly("990102");
        req.setLevel(2);
        assertThat(areaServiceApi.searchAreasInfo(req).getData().getData()).isEmpty();

        // With no filter set the call answers INTERNAL_ERROR and no data.
        DubboResult<AreasResDTO> refused = areaServiceApi.searchAreasInfo(new AreaReqDTO());
        assertThat(refused.getCode()).isEqualTo(DubboResultCodeEnums.INTERNAL_ERROR.value());
        assertThat(refused.getData()).isNull();
    }

    /** One area by its fields, an unknown one refused; a page of areas of one name, with the total of all pages. */
    @Test
    void singleAreaAndAPageOfAreas() {
        AreaReqDTO req = new AreaReqDTO();
        req.setParentCode("9901");
        req.setCode("990102");
        assertThat(areaServiceApi.searchSingleAreasInfo(req).getData().getName()).isEqualTo("乙区");
        req.setCode("990109");
        // 990109 was never inserted, so the call answers PARAM_ERROR.
        assertThat(areaServiceApi.searchSingleAreasInfo(req).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());

        // A second 甲区, under parent 9902, which has no row of its own; two areas now share the
        // name.
        insert("990201", "甲区", 3, "9902");
        AreaPageReqDTO page = new AreaPageReqDTO();
        page.setAreaName("甲区");
        // Page 2 of size 1 holds the second match, 990201, while the total counts both.
        page.setPageIndex(2);
        page.setPageSize(1);
        PageInfo<AreasInfoDTO> second = areaServiceApi.searchAreasPageInfo(page).getData();
        assertThat(second.getTotalRows()).isEqualTo(2);
        assertThat(codes(second.getList())).containsExactly("990201");
    }

    /** Code-prefix lookups: the province of a district code, and the areas under the prefix of a level. */
    @Test
    void prefixLookupsFollowTheLevelOfTheCode() {
        // District 990102 leads to its province row 99.
        assertThat(areaServiceApi.selectProvinceByCode(new CodeNotEmptyReqDTO("990102")).getData().getCode()).isEqualTo("99");

        // Level 2 takes the city prefix of 990101: the answer, keyed by code, holds 9901 and both
        // its districts but not 99.
        JSONObject underCity = areaServiceApi.getCodeAreasMapByparentCodeWhitFuzzyLookup(new CodeAndLevelNotEmptyReqDTO(2, "990101")).getData();
        assertThat(underCity.keySet()).containsExactlyInAnyOrder("9901", "990101", "990102");
        assertThat(underCity.getJSONObject("990101").getString("name")).isEqualTo("甲区");

        // An unknown code in selectOne answers PARAM_ERROR.
        assertThat(areaServiceApi.selectOne(info("98")).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
    }

    /** The web lookup skips the lone 市辖区 and serves from the Redis cache until the cache is cleared. */
    @Test
    void webLookupIsCachedUntilCleared() {
        assertThat(lowerLevelNames("99")).containsExactlyInAnyOrder("甲区", "乙区");
        // Inserted through the mapper, so the cached answer stays and 丙区 is missing until the
        // cache is cleared.
        insert("990103", "丙区", 3, "9901");
        assertThat(lowerLevelNames("99")).containsExactlyInAnyOrder("甲区", "乙区");
        // Clearing over the web route lets the next lookup read the new row.
        rest.postForObject("/areas/area/deleteRedisAreasInfo", null, String.class);
        assertThat(lowerLevelNames("99")).containsExactlyInAnyOrder("甲区", "乙区", "丙区");
    }

    private List<String> lowerLevelNames(String parentCode) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String body = rest.postForObject("/areas/area/searchLowerLevelAreas",
                new HttpEntity<>("{\"parentCode\":\"" + parentCode + "\"}", headers), String.class);
        // fastjson yields the elements as Object, hence the cast before reading name.
        return JSON.parseObject(body).getJSONArray("data").stream()
                .map(o -> ((JSONObject) o).getString("name")).collect(Collectors.toList());
    }

    /**
     * Writes straight to the table through the mapper, past the service and its cache.
     */
    private void insert(String code, String name, int level, String parentCode) {
        Areas area = new Areas();
        area.setCode(code);
        area.setName(name);
        area.setLevel(level);
        area.setParentCode(parentCode);
        areasMapper.insert(area);
    }

    /**
     * Only the code is set.
     */
    private static AreasInfoDTO info(String code) {
        AreasInfoDTO dto = new AreasInfoDTO();
        dto.setCode(code);
        return dto;
    }

    private static List<String> codes(List<AreasInfoDTO> areas) {
        return areas.stream().map(AreasInfoDTO::getCode).collect(Collectors.toList());
    }
}
