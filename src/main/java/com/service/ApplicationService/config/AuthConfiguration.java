/*
 * Supplies the HTTP Basic credentials for the remote API: it joins api.username and api.password
 * as user:password, encodes that as UTF-8 and then Base64, and puts "Basic " in front.
 */
package com.service.ApplicationService.config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AuthConfiguration {

    @Value("${api.username}")
    private String username;
    @Value("${api.password}")
    private String password;

    public String getAuthorization() {
        return "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }
}
