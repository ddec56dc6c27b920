/*
 * Stand-in for the build-time string decoder that the shipped SDK uses to hide its own strings.
 * This source does not hold those strings, so decode hands back its argument and decodes nothing.
 */
package com.cynos.sdk.boot;

public final class StringFog {

    private StringFog() {
    }

    public static String decode(String data) {
        return data;
    }
}
