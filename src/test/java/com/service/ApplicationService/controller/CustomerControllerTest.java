package com.service.ApplicationService.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import businesscentral.BusinessCentralStub;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CustomerControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @DynamicPropertySource
    static void businessCentral(final DynamicPropertyRegistry registry) throws IOException {
        HttpServer server = BusinessCentralStub.start(0, "webservice", "secret");
        registry.add("api.base_url", () -> "http://localhost:" + server.getAddress().getPort() + "/ODataV4/Company('CRONUS')/");
    }

    private String createCustomer(final String json) throws Exception {
        String body = mockMvc.perform(post("/customers").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isCreated()).andExpect(jsonPath("$.codeClient").isNotEmpty())
                .andReturn().getResponse().getContentAsString();
        // Returns the number the remote side assigned, read from codeClient, which Customer maps
        // from No.
        return JsonPath.read(body, "$.codeClient");
    }

    private void send(final String method, final String url, final String json, final int status) throws Exception {
        mockMvc.perform((method.equals("POST") ? post(url) : patch(url)).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().is(status));
    }

    @Test
    void createsCustomerWithDeliveryAddressAndGetsIt() throws Exception {
        String no = createCustomer("{\"name\":\"Anna Weber\",\"email\":\"anna@example.com\",\"city\":\"Bern\"}");
        send("POST", "/customers/addresses", "{\"customerNo\":\"" + no + "\",\"code\":\"HOME\",\"city\":\"Bern\"}", 201);

        // The test expects a lookup by number to bring the delivery addresses along.
        mockMvc.perform(get("/customers/" + no)).andExpect(status().isOk())
                .andExpect(jsonPath("$.name").value("Anna Weber"))
                .andExpect(jsonPath("$.deliveryAddress[0].code").value("HOME"));
        // Looks up the same customer by its E_Mail property instead of the default No.
        mockMvc.perform(get("/customers/anna@example.com").param("attribut", "E_Mail"))
                .andExpect(jsonPath("$.codeClient").value(no));
    }

    @Test
    void updatesCustomerAndDeliveryAddressKeepingWhatIsLeftOut() throws Exception {
        String no = createCustomer("{\"name\":\"Marc Petit\",\"webShopAllowed\":true,\"city\":\"Paris\"}");
        send("POST", "/customers/addresses", "{\"customerNo\":\"" + no + "\",\"code\":\"WORK\",\"city\":\"Paris\"}", 201);

        // Sends only city; the check below expects name and webShopAllowed to survive the PATCH.
        send("PATCH", "/customers/" + no, "{\"city\":\"Lyon\"}", 200);
        // WORK is the address code created above.
        send("PATCH", "/customers/" + no + "/addresses/WORK", "{\"city\":\"Nice\"}", 200);

        mockMvc.perform(get("/customers/" + no))
                .andExpect(jsonPath("$.city").value("Lyon"))
                .andExpect(jsonPath("$.name").value("Marc Petit"))
                .andExpect(jsonPath("$.webShopAllowed").value(true))
                .andExpect(jsonPath("$.deliveryAddress[0].city").value("Nice"));
    }

    @Test
    void listsAndFindsCustomersPageByPageWithSpacesAndQuotesInValues() throws Exception {
        String no = createCustomer("{\"name\":\"Jean Dupont\",\"city\":\"Brest\"}");
        // In a URL an unencoded & splits the query and # starts a fragment, and an OData string
        // literal needs its quote doubled. Each of these names checks that one of those cases
        // comes through intact.
        createCustomer("{\"name\":\"Sean O'Neil\",\"city\":\"Brest\"}");
        createCustomer("{\"name\":\"Smith & Sons #2\",\"city\":\"Brest\"}");

        // size 1 limits the list to one customer, whichever comes first.
        mockMvc.perform(get("/customers").param("offset", "0").param("size", "1"))
                .andExpect(jsonPath("$.length()").value(1));
        mockMvc.perform(get("/customers/search").param("criteria", "Name").param("value", "Jean Dupont"))
                .andExpect(jsonPath("$[0].codeClient").value(no));
        mockMvc.perform(get("/customers/search").param("criteria", "Name").param("value", "Sean O'Neil"))
                .andExpect(jsonPath("$[0].name").value("Sean O'Neil"));
        mockMvc.perform(get("/customers/search").param("criteria", "Name").param("value", "Smith & Sons #2"))
                .andExpect(jsonPath("$.length()").value(1));
        mockMvc.perform(get("/customers/search").param("criteria", "City").param("value", "Brest").param("offset", "1").param("size", "5"))
                .andExpect(jsonPath("$[0].name").value("Sean O'Neil"));
    }

    @Test
    void refusesAttributeThatIsNotAPropertyAndPassesOnErrorStatus() throws Exception {
        // An attribute holding a whole filter expression is expected to find no customer, giving
        // 404.
        mockMvc.perform(get("/customers/x").param("attribut", "No eq 'x' or Name")).andExpect(status().isNotFound());
        mockMvc.perform(get("/customers/search").param("criteria", "Name ne ''").param("value", "x"))
                .andExpect(jsonPath("$.length()").value(0));
        send("PATCH", "/customers/NOBODY", "{\"city\":\"Lyon\"}", 404);
        send("PATCH", "/customers/NOBODY/addresses/HOME", "{\"city\":\"Lyon\"}", 404);
    }
}
