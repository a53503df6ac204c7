/*
 * Stand-in for the remote toggle SDK: a Toggle under its renamed name.
 */
package com.didichuxing.apollo.sdk;

public class hundredtwentyoneyfitu {
    private final Toggle toggle;

    hundredtwentyoneyfitu(Toggle toggle) {
        this.toggle = toggle;
    }

    public boolean hundredtwentyonegjfnlzf() {
        return toggle.allow();
    }

    public Experiment hundredtwentyonegkhklaj() {
        return toggle.getExperiment();
    }
}
