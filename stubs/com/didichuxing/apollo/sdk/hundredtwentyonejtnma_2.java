/*
 * Stand-in for the remote toggle SDK under its renamed name: hands on to ToggleCenter.
 */
package com.didichuxing.apollo.sdk;

public final class hundredtwentyonejtnma_2 {
    private hundredtwentyonejtnma_2() {
    }

    public static hundredtwentyoneyfitu hundredtwentyonejtnma(String name) {
        return new hundredtwentyoneyfitu(ToggleCenter.getToggle(name));
    }

    public static hundredtwentyoneyfitu hundredtwentyonejtnma(String name, boolean defaultAllow) {
        return new hundredtwentyoneyfitu(ToggleCenter.getToggle(name, defaultAllow));
    }
}
