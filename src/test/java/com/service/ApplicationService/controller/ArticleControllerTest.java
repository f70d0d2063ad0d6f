package com.service.ApplicationService.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import businesscentral.BusinessCentralStub;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class ArticleControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @DynamicPropertySource
    static void businessCentral(final DynamicPropertyRegistry registry) throws IOException {
        HttpServer server = BusinessCentralStub.start(0, "webservice", "secret");
        String baseUrl = "http://localhost:" + server.getAddress().getPort() + "/ODataV4/Company('CRONUS')/";
        registry.add("api.base_url", () -> baseUrl);
        RestTemplate businessCentral = new RestTemplateBuilder().basicAuthentication("webservice", "secret").build();
        // Dates are inclusive in the range test below: 1001 (2026-02-10) and 1002 (2026-03-05)
        // fall inside 2026-02-01 to 2026-03-05, while 1000 and 1003 fall outside.
        for (String[] item : new String[][] {{"1000", "2026-01-15"}, {"1001", "2026-02-10"}, {"1002", "2026-03-05"}, {"1003", "2026-04-20"}}) {
            businessCentral.postForObject(baseUrl + "EcomItems", "{\"itemNo\":\"" + item[0] + "\",\"Last_modification_date_api\":\"" + item[1] + "\"}", String.class);
        }
        // Only item 1001 gets a variant, so on the first page item 1000 shows an empty list and
        // item 1001 shows 75CL.
        businessCentral.postForObject(baseUrl + "EcomItemVariants", "{\"Item_No\":\"1001\",\"Code\":\"75CL\"}", String.class);
    }

    @Test
    void listsArticlesWithTheirVariantsAndLinksToTheNextPageUntilTheLast() throws Exception {
        mockMvc.perform(get("/articles").param("offset", "0").param("size", "3"))
                .andExpect(jsonPath("$.status").value("OK"))
                .andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.articles[0].variants").isEmpty())
                .andExpect(jsonPath("$.articles[1].variants[0].code").value("75CL"))
                .andExpect(jsonPath("$.nextLink").value("http://localhost:80/articles?offset=3&size=3"));
        // The last page holds only 1003, one item short of size, so no next link is expected.
        mockMvc.perform(get("/articles").param("offset", "3").param("size", "3"))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.articles[0].no").value("1003"))
                .andExpect(jsonPath("$.nextLink").doesNotExist());
    }

    @Test
    void listsOnlyTheArticlesModifiedBetweenTwoDates() throws Exception {
        // Two items fall in the range and size is 3, so the page is short and no link follows.
        mockMvc.perform(get("/articles").param("startDate", "2026-02-01").param("endDate", "2026-03-05").param("size", "3"))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.articles[0].no").value("1001"))
                .andExpect(jsonPath("$.nextLink").doesNotExist());
        // With size 1 the page is full, so the link is expected to carry both dates to keep the
        // filter on the next page.
        mockMvc.perform(get("/articles").param("startDate", "2026-02-01").param("endDate", "2026-03-05").param("size", "1"))
                .andExpect(jsonPath("$.nextLink").value("http://localhost:80/articles?offset=1&size=1&startDate=2026-02-01&endDate=2026-03-05"));
        // February 30 does not exist, so date binding fails and the request is expected to get
        // 400.
        mockMvc.perform(get("/articles").param("startDate", "2026-02-30").param("endDate", "2026-03-05")).andExpect(status().isBadRequest());
    }
}
