/*
 * Starts the Spring Boot application, scanning both com.talrora.app and com.athena for beans.
 */
package com.talrora.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = { "com.talrora.app", "com.athena" })
public class SurveyApplication {

    public static void main(String[] args) {
        SpringApplication.run(SurveyApplication.class, args);
    }
}
