/*
 * Holds MAIN_URL, an address ending in a slash, so relative paths without a leading slash append
 * to it.
 */
package com.quanelia.brashout.activities.webservices;

public class Urls {

    public static final String MAIN_URL = "https://api.example/public/api/";
}
